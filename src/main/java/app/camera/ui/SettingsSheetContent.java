/*
 * Emits the whole settings sheet in one call of d, reading the account, settings and rename-dialog
 * states it was built with. Every row and column is opened with the same emission sequence and
 * closed by a matching composer.p(true), so these calls must stay paired and in order. Buttons and
 * toggles get action objects that are stored with composer.i0 and reused from composer.O() unless
 * a check on app, context, codec or folder id returns true. Those actions write back through
 * CameraApp or use the context.
 */
package app.camera.ui;

import M.g1_2;
import M.g2_2;

import P.Y0_2;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.camera.settings.SettingsAction;
import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;
import app.camera.settings.VideoCodec;

import app.core.StateAccessor;


import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Settings sheet content. It has a header with dismiss and title, an account row with a sign-in
 * button, chip rows for resolution, fps and codec, and a bitrate estimate. Then come the audio,
 * Wi-Fi-only, folder, shutter-sound and grid toggles, and a final button built from PrivacyOpener.
 */
public final class SettingsSheetContent implements h3.f_2 {
    /**
     * Passed to every settings action built here: SettingsAction codes 5, 6 and 7,
     * SettingsSheetAction 14 and SettingToggleListener options 0 to 3. composer.h(app) decides
     * whether each of them is rebuilt.
     */
    public final CameraApp app;
    /**
     * Used for the open-in-Drive action and PrivacyOpener, and checked with composer.h before
     * either is rebuilt.
     */
    public final Context context;
    /**
     * Given to g1_2.d next to the close icon in the header row.
     */
    public final h3.a_2 onDismiss;
    /**
     * Given to the account row's button whether or not an account is set.
     */
    public final h3.a_2 onSignIn;
    /**
     * Null means no account, and the row then shows the not_signed_in string.
     */
    public final Y0_2 account;
    /**
     * Passed unread to FilterChipRow, together with app and settingsState, to build the resolution
     * chips.
     */
    public final List resolutions;
    /**
     * Read and cast to CameraSettings separately for each control, so every getValue call sees the
     * value current at that point.
     */
    public final P.e0_2 settingsState;
    public final boolean supports60Fps;
    public final boolean supportsHevc;
    /**
     * Wrapped in StateAccessor with code 9 as the Rename button's action.
     */
    public final P.e0_2 renameDialogOpen;

    public SettingsSheetContent(CameraApp app, Context context, h3.a_2 onDismissClickAction, h3.a_2 onSignIn, P.e0_2 account, List resolutions, P.e0_2 settingsState, boolean supports60Fps, boolean supportsHevc, P.e0_2 renameDialogOpen) {
        this.app = app;
        this.context = context;
        this.onDismiss = onDismissClickAction;
        this.onSignIn = onSignIn;
        this.account = account;
        this.resolutions = resolutions;
        this.settingsState = settingsState;
        this.supports60Fps = supports60Fps;
        this.supportsHevc = supportsHevc;
        this.renameDialogOpen = renameDialogOpen;
    }

    @Override
    public final Object d(Object p1, Object p2, Object p3) {
        P.r_2 composer = (P.r_2) p2;
        int changed = (Integer) p3;
        b0.g_2 verticalAlignment = b0.c_2.o;
        b0.f_2 horizontalAlignment = b0.c_2.p;
        // The body is emitted only when composer.R returns true. It receives the low bit and
        // whether bits 0x01 and 0x10 differ from just 0x10, e.g. changed 16 gives (0, false) and
        // changed 17 gives (1, true).
        if (composer.R(changed & 1, (changed & 0x11) != 16)) {
            b0.p_2 sheetModifier = b0.a_2.a(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.c_2.a,
                    androidx.compose.foundation.a_2.h(composer)), 20, 0.0F, 2), new s.o0_2(1));
            s.t_2 columnPolicy = s.r_2.a(s.h_2.c, horizontalAlignment, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR of its halves, e.g.
            // 0x1_0000_0002 gives 3; each layout below takes its key the same way.
            int columnKey = Long.hashCode(composer.T);
            P.s0_2 columnLocals = composer.l();
            b0.p_2 columnModifier = b0.a_2.c(composer, sheetModifier);
            z0.g_2 nodeFactory = z0.h_2.b;
            // Opening sequence shared by every row and column in this method: b0, then
            // k(nodeFactory) when composer.S is true or l0 otherwise, then the measure policy,
            // local map, composite key and modifier in that order.
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            z0.f_2 setMeasurePolicy = z0.h_2.f;
            P.y_2.w(composer, setMeasurePolicy, columnPolicy);
            z0.f_2 setLocalMap = z0.h_2.e;
            P.y_2.w(composer, setLocalMap, columnLocals);
            z0.f_2 setCompositeKey = z0.h_2.g;
            // The composite key is written only when composer.S is true or when i3.k_2.a finds
            // that composer.O() does not match the key.
            if (composer.S || !i3.k_2.a(composer.O(), columnKey)) {
                A0.H_2.s(columnKey, composer, columnKey, setCompositeKey);
            }
            z0.f_2 setModifier = z0.h_2.d;
            P.y_2.w(composer, setModifier, columnModifier);
            s.K arrangement = s.h_2.a;
            s.f0_2 headerPolicy = s.e0_2.a(arrangement, verticalAlignment, composer, 48);
            int headerKey = Long.hashCode(composer.T);
            P.s0_2 headerLocals = composer.l();
            b0.m_2 emptyModifier = b0.m_2.a;
            b0.p_2 headerModifier = b0.a_2.c(composer, emptyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, headerPolicy);
            P.y_2.w(composer, setLocalMap, headerLocals);
            if (composer.S || !i3.k_2.a(composer.O(), headerKey)) {
                A0.H_2.s(headerKey, composer, headerKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, headerModifier);
            X.e_2 composableSlot = CameraPrompts.closeSheetIcon;
            g1_2.d(onDismiss, null, false, null, composableSlot, composer, 196608, 30);
            g2_2.b(r0.d_2.Z(R.string.settings), null, 0L, T1.v_2.w(22), O0.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            // Pairs with the header row's b0 above.
            composer.p(true);
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 16));
            CameraPrompts.showSectionHeader(r0.d_2.Z(R.string.google_account), composer, 0);
            s.f0_2 labelRowPolicy = s.e0_2.a(arrangement, verticalAlignment, composer, 48);
            int labelRowKey = Long.hashCode(composer.T);
            P.s0_2 labelRowLocals = composer.l();
            b0.p_2 labelRowModifier = b0.a_2.c(composer, emptyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, labelRowPolicy);
            P.y_2.w(composer, setLocalMap, labelRowLocals);
            if (composer.S || !i3.k_2.a(composer.O(), labelRowKey)) {
                A0.H_2.s(labelRowKey, composer, labelRowKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, labelRowModifier);
            Y0_2 account = this.account;
            String value = (String) account.getValue();
            if (value == null) {
                value = r0.d_2.Z(R.string.not_signed_in);
            }
            // The guard calls t.a_2.a only for a non-positive weight; the fixed 1.0 passes it.
            double weight = 1.0F;
            if (!(weight > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted element with fill set gives the account text the row's remaining width,
            // leaving the sign-in button at the end.
            g2_2.b(value, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, 131068);
            // The button label is a ButtonLabelContent built from the same account state as the
            // text beside it.
            X.e_2 composableSlotLabel = X.k_2.d(1921553239, new ButtonLabelContent(account, 1), composer);
            g1_2.f(onSignIn, null, false, null, null, null, null, composableSlotLabel, composer, 805306368, 510);
            composer.p(true);
            // The account is read again here instead of reusing value, because value already holds
            // the fallback string and would never be null.
            String signedIn = (String) account.getValue();
            CameraApp app = this.app;
            P.Z_2 empty = P.l_2.a;
            // Both branches open a group, under different keys, so the slot layout stays aligned;
            // composer.p(false) below closes either one. The extra button exists only while a
            // signed-in account is set.
            if (signedIn != null) {
                composer.Z(1738260455);
                // SettingsAction 5 is rebuilt only when composer.h(app) returns true or
                // composer.O() returns the empty marker P.l_2.a; otherwise the stored instance is
                // reused. The same check guards each action below.
                boolean changedApp = composer.h(app);
                Object value2 = composer.O();
                if (changedApp || value2 == empty) {
                    value2 = new SettingsAction(app, 5);
                    composer.i0(value2);
                }
                g1_2.g((h3.a_2) value2, null, false, null, null, null, CameraPrompts.signOutLabel, composer, 805306368, 510);
            } else {
                composer.Z(-1953164226);
            }
            composer.p(false);
            // Vertical padding shared by the three section dividers.
            float dividerPadding = 12;
            g1_2.c(androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0F, dividerPadding, 1), 0.0F, 0L, composer, 6);
            CameraPrompts.showSectionHeader(r0.d_2.Z(R.string.video), composer, 0);
            g2_2.b(r0.d_2.Z(R.string.resolution), null, 0L, T1.v_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131062);
            // Gap used by the resolution, fps and codec chip rows and by the spacer after the
            // Wi-Fi hint.
            float spacing = 8;
            P.e0_2 settingsState = this.settingsState;
            s.b_2.b(null, s.h_2.g(spacing), null, null, 0, 0, X.k_2.d(585632255, new FilterChipRow(resolutions, app, settingsState), composer), composer, 1572912);
            String fpsLabel = r0.d_2.Z(R.string.frame_rate);
            long fontSize = T1.v_2.w(13);
            Y0_2 settings = settingsState;
            g2_2.b(fpsLabel, null, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
            s.e_2 chipArrangement = s.h_2.g(spacing);
            b0.g_2 topAlignment = b0.c_2.n;
            s.f0_2 fpsRowPolicy = s.e0_2.a(chipArrangement, topAlignment, composer, 6);
            int fpsRowKey = Long.hashCode(composer.T);
            P.s0_2 fpsRowLocals = composer.l();
            b0.p_2 fpsRowModifier = b0.a_2.c(composer, emptyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, fpsRowPolicy);
            P.y_2.w(composer, setLocalMap, fpsRowLocals);
            if (composer.S || !i3.k_2.a(composer.O(), fpsRowKey)) {
                A0.H_2.s(fpsRowKey, composer, fpsRowKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, fpsRowModifier);
            // Selection is an exact match, so an fps that is neither 30 nor 60, such as 24, leaves
            // both chips unselected.
            boolean is30 = ((CameraSettings) settings.getValue()).fps == 30;
            boolean changed30 = composer.h(app);
            Object value3 = composer.O();
            if (changed30 || value3 == empty) {
                // Code 6 backs the 30 fps chip and code 7 the 60 fps chip, each checked against
                // app.
                value3 = new SettingsAction(app, 6);
                composer.i0(value3);
            }
            M.F_2.a(is30, (h3.a_2) value3, CameraPrompts.fps30Label, null, false, null, null, null, null, composer, 384, 4088);
            boolean is60 = ((CameraSettings) settings.getValue()).fps == 60;
            boolean changed60 = composer.h(app);
            Object value4 = composer.O();
            if (changed60 || value4 == empty) {
                value4 = new SettingsAction(app, 7);
                composer.i0(value4);
            }
            // The 60 fps chip is enabled only when supports60Fps is set.
            M.F_2.a(is60, (h3.a_2) value4, CameraPrompts.fps60Label, null, supports60Fps, null, null, null, null, composer, 384, 4072);
            // Closes the fps row.
            composer.p(true);
            g2_2.b(r0.d_2.Z(R.string.codec), null, 0L, T1.v_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131062);
            s.f0_2 codecRowPolicy = s.e0_2.a(s.h_2.g(spacing), topAlignment, composer, 6);
            int codecRowKey = Long.hashCode(composer.T);
            P.s0_2 codecRowLocals = composer.l();
            b0.p_2 codecRowModifier = b0.a_2.c(composer, emptyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, codecRowPolicy);
            P.y_2.w(composer, setLocalMap, codecRowLocals);
            if (composer.S || !i3.k_2.a(composer.O(), codecRowKey)) {
                A0.H_2.s(codecRowKey, composer, codecRowKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, codecRowModifier);
            // This group around the loop is closed by the composer.p(false) after it, before the
            // codec row's own p(true).
            composer.Z(-1772033449);
            // One chip per VideoCodec entry, wrapped in its own group. HEVC is selectable only
            // when supportsHevc is true.
            for (VideoCodec codec : (Iterable<VideoCodec>) VideoCodec.entries) {
                // Identity comparison works because VideoCodec entries are enum constants.
                boolean selected = ((CameraSettings) settings.getValue()).codec == codec;
                boolean codecEnabled = codec != VideoCodec.HEVC || supportsHevc;
                // The non-short-circuit | runs both composer.h(app) and composer.d(ordinal) on
                // every pass, and the action is rebuilt if either returns true.
                boolean changedCodec = composer.h(app) | composer.d(codec.ordinal());
                Object value5 = composer.O();
                if (changedCodec || value5 == empty) {
                    value5 = new SettingsSheetAction(14, app, codec);
                    composer.i0(value5);
                }
                // The chip label is a SettingsLabelContent with code 5 over the codec.
                M.F_2.a(selected, (Function0) value5, X.k_2.d(-218499243, new SettingsLabelContent(5, codec), composer), null, codecEnabled, null, null, null, null,
                        composer, 384, 4072);
            }
            composer.p(false);
            composer.p(true);
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 6));
            // Estimated Mbit/s and GB per recorded hour.
            Object[] estimateArgs = new Object[2];
            CameraSettings current = (CameraSettings) settings.getValue();
            Resolution resolution = current.resolution;
            // Mbit/s is the estimateBitrate result for the current width and height divided by
            // 1E06, e.g. 10,000,000 gives 10.0.
            estimateArgs[0] = current.estimateBitrate(resolution.width, resolution.height) / 1E06;
            CameraSettings current2 = (CameraSettings) settings.getValue();
            Resolution resolution2 = current2.resolution;
            // For GB per hour, 192000 is added to the same bitrate, which is then multiplied by
            // 3600 seconds and divided by 8 for bytes and by 1E09. For example, (10,000,000 +
            // 192,000) × 3600 / 8 / 1E09 ≈ 4.59.
            estimateArgs[1] = (current2.estimateBitrate(resolution2.width, resolution2.height) + 192000) * 3600.0 / 8 / 1E09;
            // Both numbers fill the arguments of the bitrate_estimate string resource.
            g2_2.b(r0.d_2.Z(R.string.bitrate_estimate, estimateArgs), null, 0L, T1.v_2.w(13), O0.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    199680, 0, 131030);
            String recordAudio = r0.d_2.Z(R.string.record_with_audio);
            boolean audio = ((CameraSettings) settings.getValue()).audio;
            boolean changedAudio = composer.h(app);
            Object value6 = composer.O();
            if (changedAudio || value6 == empty) {
                // Option 2 makes SettingToggleListener update with SettingsCopier code 2.
                value6 = new SettingToggleListener(app, 2);
                composer.i0(value6);
            }
            CameraPrompts.showToggleSettingRow(recordAudio, audio, (h3.c_2) value6, composer, 0);
            g1_2.c(androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0F, dividerPadding, 1), 0.0F, 0L, composer, 6);
            CameraPrompts.showSectionHeader(r0.d_2.Z(R.string.upload), composer, 0);
            String wifiOnlyLabel = r0.d_2.Z(R.string.wifi_only);
            boolean wifiOnly = ((CameraSettings) settings.getValue()).wifiOnly;
            boolean changedWifi = composer.h(app);
            Object value7 = composer.O();
            if (changedWifi || value7 == empty) {
                // Option 3 reaches the listener's default branch, which uses SettingsCopier code
                // 3.
                value7 = new SettingToggleListener(app, 3);
                composer.i0(value7);
            }
            CameraPrompts.showToggleSettingRow(wifiOnlyLabel, wifiOnly, (h3.c_2) value7, composer, 0);
            g2_2.b(r0.d_2.Z(R.string.wifi_only_hint), null, 0L, T1.v_2.w(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                    131062);
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, spacing));
            // The folder row holds a weighted column with the drive_folder caption and folderName,
            // then the Rename button and, when a root folder id exists, an extra button.
            s.f0_2 folderRowPolicy = s.e0_2.a(s.h_2.a, verticalAlignment, composer, 48);
            int folderRowKey = Long.hashCode(composer.T);
            P.s0_2 folderRowLocals = composer.l();
            b0.p_2 folderRowModifier = b0.a_2.c(composer, emptyModifier);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, folderRowPolicy);
            P.y_2.w(composer, setLocalMap, folderRowLocals);
            if (composer.S || !i3.k_2.a(composer.O(), folderRowKey)) {
                A0.H_2.s(folderRowKey, composer, folderRowKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, folderRowModifier);
            if (!(weight > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The column takes the row's remaining width, so both buttons follow it at the end.
            LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
            s.t_2 folderColumnPolicy = s.r_2.a(s.h_2.c, horizontalAlignment, composer, 0);
            int folderColumnKey = Long.hashCode(composer.T);
            P.s0_2 folderColumnLocals = composer.l();
            b0.p_2 folderColumnModifier = b0.a_2.c(composer, element);
            composer.b0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, setMeasurePolicy, folderColumnPolicy);
            P.y_2.w(composer, setLocalMap, folderColumnLocals);
            if (composer.S || !i3.k_2.a(composer.O(), folderColumnKey)) {
                A0.H_2.s(folderColumnKey, composer, folderColumnKey, setCompositeKey);
            }
            P.y_2.w(composer, setModifier, folderColumnModifier);
            g2_2.b(r0.d_2.Z(R.string.drive_folder), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            g2_2.b(((CameraSettings) settings.getValue()).folderName, null, 0L, T1.v_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3072, 0, 131062);
            // Closes the text column; the buttons that follow belong to the folder row.
            composer.p(true);
            Object value8 = composer.O();
            // Unlike the other actions, this one has no key check. It is built only while the slot
            // holds P.l_2.a, so a later renameDialogOpen object would not replace it.
            if (value8 == empty) {
                value8 = new StateAccessor(this.renameDialogOpen, 9);
                composer.i0(value8);
            }
            g1_2.g((h3.a_2) value8, null, false, null, null, null, CameraPrompts.renameLabel, composer, 805306374, 510);
            String rootFolderId = ((CameraSettings) settings.getValue()).rootFolderId;
            Context context = this.context;
            // A null rootFolderId emits only an empty group, so no open-in-Drive button appears.
            if (rootFolderId == null) {
                composer.Z(1024704654);
                composer.p(false);
            } else {
                composer.Z(1024704655);
                // Both context and the folder id are checked, again with | so that both calls
                // always run; a new id rebuilds SettingsSheetAction 13.
                boolean changedFolder = composer.h(context) | composer.f(rootFolderId);
                Object value9 = composer.O();
                if (changedFolder || value9 == empty) {
                    value9 = new SettingsSheetAction(13, context, rootFolderId);
                    composer.i0(value9);
                }
                g1_2.g((Function0) value9, null, false, null, null, null, CameraPrompts.openInDriveLabel, composer, 805306368, 510);
                composer.p(false);
            }
            // Closes the folder row.
            composer.p(true);
            g1_2.c(androidx.compose.foundation.layout.a_2.k(emptyModifier, 0.0F, dividerPadding, 1), 0.0F, 0L, composer, 6);
            CameraPrompts.showSectionHeader(r0.d_2.Z(R.string.general), composer, 0);
            String shutterSoundLabel = r0.d_2.Z(R.string.shutter_sound);
            boolean shutterSound = ((CameraSettings) settings.getValue()).shutterSound;
            boolean changedShutter = composer.h(app);
            Object value10 = composer.O();
            if (changedShutter || value10 == empty) {
                // Option 0 maps to SettingsCopier code 1, and the grid row's option 1 maps to code
                // 0.
                value10 = new SettingToggleListener(app, 0);
                composer.i0(value10);
            }
            CameraPrompts.showToggleSettingRow(shutterSoundLabel, shutterSound, (h3.c_2) value10, composer, 0);
            String gridLabel = r0.d_2.Z(R.string.grid_lines);
            boolean grid = ((CameraSettings) settings.getValue()).grid;
            boolean changedGrid = composer.h(app);
            Object value11 = composer.O();
            if (changedGrid || value11 == empty) {
                value11 = new SettingToggleListener(app, 1);
                composer.i0(value11);
            }
            CameraPrompts.showToggleSettingRow(gridLabel, grid, (h3.c_2) value11, composer, 0);
            boolean changedContext = composer.h(context);
            Object value12 = composer.O();
            if (changedContext || value12 == empty) {
                // PrivacyOpener with code 0 is rebuilt when composer.h(context) returns true.
                value12 = new PrivacyOpener(context, 0);
                composer.i0(value12);
            }
            g1_2.g((Function0) value12, null, false, null, null, null, CameraPrompts.privacyPolicyLabel, composer, 805306368, 510);
            // Bottom spacer of 24 before the outer column closes.
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 24));
            // Closes the outer column opened by the first b0.
            composer.p(true);
        } else {
            // Reached when composer.R returned false; nothing is emitted and composer.U() is
            // called instead.
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
