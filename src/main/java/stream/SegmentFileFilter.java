/*
 * Matches by name prefix and suffix only. A regular file named seg_x.bin passes, while a directory
 * with that name or a file named seg_0.tmp does not.
 */
package stream;

import java.io.File;
import java.io.FileFilter;

// Accepts the spill files of a streaming upload, seg_<offset>.bin.
public final class SegmentFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName();
        return file.isFile() && name.startsWith("seg_") && name.endsWith(".bin");
    }
}
