/*
 * Drives the real screen through its Composition tree: it signs in, waits for the root folder id,
 * then uses the folder picker, the create dialog, the settings sheet's rename and the upload
 * status row by clicking labels. Each step is checked against settings, the Drive files and the
 * printed tree. Every step waits with waitFor or idle, because the screen recomposes only after
 * each handler has run.
 */
package com.bravatro.cloudcamera;

import static com.bravatro.cloudcamera.SettingsSheetTest.settingsSheet;
import static com.bravatro.cloudcamera.SettingsSheetTest.shows;
import static com.bravatro.cloudcamera.SettingsSheetTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloud.core.upload.StreamingUploadSink;
import com.bravatro.cloudcamera.ui.MainActivity;

import composestub.Composition;
import composestub.Node;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.junit.Test;

import signinstub.SignInService;

/** The Drive folder picker and rename (JOBS.md 20) and the upload status row (7: the bytes still to send), used through the screen tree. */
public class DriveFolderTest extends UploadTestBase {

    /**
     * Polls for up to ten seconds for any node with this text, because a click's result shows only
     * after recomposition.
     */
    private static boolean seen(Composition c, String text) {
        return waitFor(10000, () -> c.find(text) != null);
    }

    /** Types into the screen's one text field (the rename dialog's has no label). */
    @SuppressWarnings("unchecked")
    private static void type(Node node, String text) {
        // Walks the whole tree depth first and gives every TextField it meets the text through
        // onValueChange. It then idles 100 ms so the next pass shows the new value.
        if (node.kind.equals("TextField")) {
            ((Function1<Object, Object>) node.onValueChange).invoke(text);
            idle(100);
            return;
        }
        for (Node child : node.children) {
            type(child, text);
        }
    }

    @Test
    public void pickerListsChoosesAndCreatesFoldersThenRootIsRenamedAndOpened() throws Exception {
        MainActivity activity = launchScreen();
        Composition c = Composition.of(activity);
        c.click("Continue");
        assertEquals(1, answerSignIn(activity, SignInService.deviceAccount()));
        // The root folder is found only after sign-in, and a folder can be created under it only
        // once its id is stored.
        assertTrue(waitFor(5000, () -> app().getSettings().current().rootFolderId != null));
        String rootId = app().getSettings().current().rootFolderId;
        // The folder is made directly through the app's Drive client, so the picker can only list
        // it by reading Drive.
        DriveFile trips = app().drive.createFolder("Trips", rootId);

        c.click("My Drive");
        assertTrue(c.print(), seen(c, "Trips"));
        shows(c, "Camera uploads (root)", "Folder name");
        tap(c, "Trips");
        assertEquals(trips.getId(), app().getSettings().current().albumId);
        // The dialog closes and the folder selector names the chosen folder.
        assertTrue(c.print(), waitFor(5000, () -> c.find("Folder name") == null && c.find("Trips") != null));

        c.click("Trips");
        assertTrue(seen(c, "Folder name"));
        c.type("Folder name", "Holidays");
        idle(100);
        c.click("Create");
        assertTrue(c.print(), waitFor(10000, () -> driveFiles("Holidays").size() == 1));
        JsonObject holidays = driveFiles("Holidays").get(0);
        // The new folder's parents JSON must hold the root id, so Create puts folders under the
        // root and not under the current album.
        assertTrue(holidays.toString(), holidays.get("parents").toString().contains(rootId));
        // The new folder becomes the upload target and the dialog closes.
        assertTrue(c.print(), waitFor(5000, () -> c.find("Folder name") == null && c.find("Holidays") != null));
        assertEquals(((JsonPrimitive) holidays.get("id")).getContent(), app().getSettings().current().albumId);

        c.click("Holidays");
        assertTrue(seen(c, "Trips"));
        // Picking the root entry sets albumId back to null, and the selector then shows My Drive
        // again.
        tap(c, "Camera uploads (root)");
        assertNull(app().getSettings().current().albumId);
        assertTrue(c.print(), seen(c, "My Drive"));

        settingsSheet(activity);
        c.click("Rename");
        idle(200);
        type(c.root(), "Clips");
        c.click("Save");
        // The rename is checked in two places: a Drive file named Clips, and the folderName
        // setting shown on screen.
        assertTrue(c.print(), waitFor(10000, () -> driveFiles("Clips").size() == 1));
        assertTrue(c.print(), waitFor(5000, () -> "Clips".equals(app().getSettings().current().folderName) && c.find("Clips") != null));

        c.click("Open in Drive");
        // The view intent's address ends with the root folder id; albumId is null by this point.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://drive.google.com/drive/folders/" + rootId, view.getDataString());
    }

    @Test
    public void statusRowShowsTheBytesStillToSend() throws Exception {
        signIn();
        network(true, true);
        Composition c = Composition.of(launchScreen());
        StreamingUploadSink open = startVideo("status");
        open.write(bytes(9 * MiB), 0, 9 * MiB);
        // The first 8 MiB chunk is confirmed; 1 MiB is still to send.
        assertTrue(waitFor(30000, () -> state(open).sent == 8 * MiB));
        // The row shows one upload and the 1 MiB not yet confirmed. A Unicode left-to-right
        // isolate comes before the size.
        assertTrue(c.print(), seen(c, "Uploading… 1 · \u20661.0MB"));
        open.close();
        // After close the last MiB is sent, no video stays active and the row goes away.
        assertTrue(c.print(), waitFor(20000, () -> summary().activeVideos == 0 && c.find("Uploading…") == null));
    }
}
