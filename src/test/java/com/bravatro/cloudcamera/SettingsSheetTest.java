/*
 * Exercises the settings sheet and sign-in through the Composition tree, and holds the lookup
 * helpers that DriveFolderTest imports. A label is found by a depth-first path from the root. Its
 * control is the nearest node on that path, or a direct child of one, that has a checked value.
 * tap invokes that control's handler and idles so the next pass shows the change. The tests cover
 * what the sheet offers for the registered encoders, that choices survive a new process, and the
 * account flow.
 */
package com.bravatro.cloudcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodecInfo.CodecProfileLevel;

import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;
import app.camera.settings.VideoCodec;

import com.bravatro.cloudcamera.ui.MainActivity;

import composestub.Composition;
import composestub.Node;

import encoderstub.EncoderStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaCodecList;

import signinstub.SignInService;

/** The settings sheet (JOBS.md 18) and sign-in (19), used through the screen tree. */
public class SettingsSheetTest extends UploadTestBase {

    /** The checkable control for a label: the chip holding the text, or the switch or radio button beside it. */
    static Node control(Composition c, String label) {
        List<Node> path = new ArrayList<>();
        assertTrue(label + " in\n" + c.print(), pathTo(c.root(), label, path));
        // Works outwards from the label's node, so the innermost control wins. First the node
        // holding the text or one of its children, then its siblings, then nodes further out.
        for (int i = path.size() - 1; i >= 0; i--) {
            if (path.get(i).checked != null) {
                return path.get(i);
            }
            for (Node n : path.get(i).children) {
                if (n.checked != null) {
                    return n;
                }
            }
        }
        throw new AssertionError("no control beside " + label + " in\n" + c.print());
    }

    private static boolean pathTo(Node node, String text, List<Node> path) {
        // A backtracking depth-first search. path holds the nodes from the root to the current one
        // and is trimmed on each failed branch, so on success it ends at the first node with the
        // text.
        path.add(node);
        if (text.equals(node.text)) {
            return true;
        }
        for (Node child : node.children) {
            if (pathTo(child, text, path)) {
                return true;
            }
        }
        path.remove(path.size() - 1);
        return false;
    }

    static boolean checked(Composition c, String label) {
        // control returns only nodes whose checked is not null, so this unboxing never sees null.
        return control(c, label).checked;
    }

    /** Taps the control for a label (its onCheckedChange, or onClick) and lets the next pass run. */
    @SuppressWarnings("unchecked")
    static void tap(Composition c, String label) {
        Node n = control(c, label);
        // A switch gets the flipped value through onValueChange; a chip or radio without that
        // handler is clicked.
        if (n.onValueChange != null) {
            ((kotlin.jvm.functions.Function1<Object, Object>) n.onValueChange).invoke(!n.checked);
        } else {
            ((kotlin.jvm.functions.Function0<Object>) n.onClick).invoke();
        }
        idle(200);
    }

    static void shows(Composition c, String... texts) {
        for (String text : texts) {
            assertNotNull(text + " in\n" + c.print(), c.find(text));
        }
    }

    static Composition settingsSheet(MainActivity activity) {
        Composition c = Composition.of(activity);
        c.click("Settings");
        idle(200);
        return c;
    }

    @Test
    public void sheetOffersSupportedSizesAndEveryChoiceOutlivesARestart() {
        // An AVC encoder up to level 4.2 takes 1080p60 but not 2160p, an HEVC one up to level 4 only 1080p30;
        // the camera has all three sizes.
        ShadowMediaCodecList.reset();
        ShadowMediaCodecList.addCodec(EncoderStandIn.info("c2.limited.avc", "video/avc", CodecProfileLevel.AVCProfileHigh, CodecProfileLevel.AVCLevel42));
        ShadowMediaCodecList.addCodec(EncoderStandIn.info("c2.limited.hevc", "video/hevc", CodecProfileLevel.HEVCProfileMain, CodecProfileLevel.HEVCMainTierLevel4));
        Composition c = settingsSheet(launchScreen());
        shows(c, "720p", "1080p", "30fps", "60fps", "AVC", "HEVC", "Record audio", "Wi-Fi only", "Shutter sound", "Grid lines");
        // 2160p is missing because neither registered encoder reaches it.
        assertNull(c.print(), c.find("2160p"));

        // The bitrate estimate follows each choice; 60fps is offered once the codec can encode it.
        String estimate = c.find("Mbit/s").text;
        for (String chip : new String[] {"1080p", "AVC", "60fps"}) {
            // 60fps is still disabled when AVC's turn comes. Because the estimate changes on that
            // tap, the codec was HEVC, which reaches only 1080p30. 60fps must be enabled by its
            // own turn.
            assertEquals(chip, chip.equals("60fps"), control(c, "60fps").enabled);
            tap(c, chip);
            assertNotEquals(chip, estimate, c.find("Mbit/s").text);
            estimate = c.find("Mbit/s").text;
        }
        assertTrue(checked(c, "1080p") && checked(c, "60fps") && checked(c, "AVC") && !checked(c, "HEVC"));
        // Each switch row: the app's handler writes the setting and the next pass shows it.
        for (String row : new String[] {"Record audio", "Wi-Fi only", "Shutter sound", "Grid lines"}) {
            boolean was = checked(c, row);
            tap(c, row);
            assertEquals(row, !was, checked(c, row));
        }
        // The header's close button dismisses the sheet.
        c.click("Close");
        idle(200);
        assertNull(c.print(), c.find("Shutter sound"));

        // A restart: the activity ends, a new process reads prefs "settings", the sheet opens again.
        screen.pause().stop().destroy();
        newProcess();
        // Read in a fresh process, so these values come from the stored settings and not from
        // memory.
        CameraSettings settings = app().getSettings().current();
        assertEquals(Resolution.FHD, settings.resolution);
        assertEquals(VideoCodec.AVC, settings.codec);
        c = settingsSheet(launchScreen());
        assertTrue(checked(c, "1080p") && checked(c, "60fps") && checked(c, "AVC"));
        // The estimate must equal the one left after the last chip tap.
        assertEquals(estimate, c.find("Mbit/s").text);
        // Each switch was tapped once, so the values read back are the opposite of the defaults:
        // audio off, Wi-Fi only on, shutter sound off, grid on.
        assertFalse(checked(c, "Record audio"));
        assertTrue(checked(c, "Wi-Fi only"));
        assertFalse(checked(c, "Shutter sound"));
        assertTrue(checked(c, "Grid lines"));
    }

    @Test
    public void laterThenSignInConsentSwitchAccountAndSignOut() {
        // A static switch on SignInService; while it is set, the first account also has to pass
        // the Allow Drive access step.
        SignInService.askConsent = true;
        MainActivity activity = launchScreen();
        Composition c = Composition.of(activity);
        shows(c, "Record straight to Drive", "Continue", "Later");
        c.click("Later");
        idle(200);
        // Later dismisses the welcome prompt without signing in.
        assertNull(c.find("Record straight to Drive"));

        settingsSheet(activity);
        shows(c, "Not signed in");
        c.click("Sign in");
        assertEquals(1, answerSignIn(activity, SignInService.deviceAccount()));
        shows(c, SignInService.deviceAccount(), "Switch account", "Sign out", "Allow access to Google Drive to upload your photos and videos.");
        c.click("Allow Drive access");
        assertEquals(1, answerSignIn(activity, SignInService.deviceAccount()));
        assertTrue(waitFor(5000, () -> c.find("Allow Drive access") == null));
        // Only after access is granted can the app obtain a token.
        assertNotNull(app().auth.token());
        // Once signed in, the app finds (or makes) the account's root folder on Drive.
        assertTrue(waitFor(5000, () -> app().getSettings().current().rootFolderId != null));
        String firstRoot = app().getSettings().current().rootFolderId;

        // The next account consents at once (the stand-in counts a consent asked for once as given).
        SignInService.askConsent = false;
        c.click("Switch account");
        assertEquals(1, answerSignIn(activity, "other@example.com"));
        shows(c, "other@example.com");
        assertEquals("other@example.com", app().auth.signedIn.getValue());
        // Its Drive calls carry its token, so it gets its own root folder.
        assertTrue(firstRoot + " " + app().getSettings().current(), waitFor(5000, () -> !firstRoot.equals(app().getSettings().current().rootFolderId)));
        String otherRoot = app().getSettings().current().rootFolderId;
        // The new root is a Drive file named Camera uploads whose JSON holds its id and the second
        // account's name.
        assertTrue(driveFiles("Camera uploads").stream().anyMatch(f -> f.toString().contains(otherRoot) && f.toString().contains("other@example.com")));

        c.click("Sign out");
        idle(200);
        shows(c, "Not signed in");
        assertNull(app().auth.signedIn.getValue());
        // Signing out clears the account, the root folder id and the album choice.
        assertNull(app().getSettings().current().rootFolderId);
        assertNull(app().getSettings().current().albumId);
    }
}
