/*
 * Turns a CameraSettings value into a copy that records one DriveFile as a destination. Mode 0
 * stores the file's name and id as folderName and rootFolderId, while any other mode stores them
 * as albumName and albumId, and the copy mask carries every other setting over.
 */
package app.camera.settings;

import com.bravatro.cloud.core.drive.DriveFile;

public final class DriveFileSettingsMapper implements h3.c_2 {

    public final int mode;
    public final DriveFile driveFile;

    public DriveFileSettingsMapper(DriveFile file, int mode) {
        this.mode = mode;
        this.driveFile = file;
    }

    @Override
    public final java.lang.Object g(java.lang.Object value) {
        // The incoming value must be a CameraSettings, or the cast in each branch throws.
        int mode = this.mode;
        DriveFile file = this.driveFile;
        switch (mode) {
            case 0: {
                // Mask 16287 replaces only folderName and rootFolderId.
                CameraSettings it = (CameraSettings) value;
                String id = file.getId();
                return CameraSettings.copy(it, null, 0, null, false, false, file.getName(), id, null, null, null, false, 0, null, false, 16287);
            }
            case 1: {
                // Mask 15999 replaces only albumId and albumName.
                CameraSettings it = (CameraSettings) value;
                return CameraSettings.copy(it, null, 0, null, false, false, null, null, file.getId(), file.getName(), null, false, 0, null, false, 15999);
            }
            // Modes other than 0 and 1 repeat mode 1's album update.
            default:
                return CameraSettings.copy((CameraSettings) value, null, 0, null, false, false, null, null, file.getId(), file.getName(), null, false, 0, null, false, 15999);
        }
    }
}
