/*
 * Builds the camera app's Compose prompts: a folder picker dialog, a settings bottom sheet with an
 * inline rename dialog, a welcome screen, two kinds of setting rows and a section caption, plus
 * two text formatters. The dialogs and the welcome screen get the app object from
 * AppServices.current(). Both dialogs observe its settings state through r0.d_2.M. Derived values
 * are cached by comparing the composer's stored slot with the marker P.l_2.a, then passed as
 * captured arguments to content lambdas for dialog, sheet and button calls. Every composable ends
 * by attaching a lambda carrying its own arguments and the caller's $changed to the scope returned
 * by t(), when one is returned. The static X.e_2 fields at the end supply the fixed titles and
 * labels some of these calls use.
 */
package app.camera.ui;

import M.M0_2;
import M.e1;
import M.g1_2;
import M.g2_2;

import P.x0_2;

import android.content.Context;
import android.util.Size;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.camera.engine.CameraInfo;
import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;
import app.core.StateAccessor;
import services.AppServices;
import app.transform.PendingCallback;

import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Composable dialogs, sheets and setting rows, plus size and duration formatters.
 */
public abstract class CameraPrompts {

    /**
     * Dialog whose content is built from the settings state and two remembered states
     * filled by a launched effect.
     */
    public static final void showFolderPicker(final h3.a_2 onDismiss, P.r_2 $composer, final int $changed) {
        i3.k_2.e(onDismiss, "onDismiss");
        $composer.a0(1395036954);
        // The second argument is false only when bit 0 is clear and onDismiss's two low bits equal
        // 2. For example, $changed = 2 gives (2 & 3) == 2, so false is passed.
        if ($composer.R($changed & 1, ($changed & 3) != 2)) {
            CameraApp instance = CameraApp.instance;
            final CameraApp app = AppServices.current();
            final P.e0_2 settings = r0.d_2.M((w3.A_2) app.getSettings().state, $composer);
            // Each slot below follows one pattern. Read the stored value with O(); if it equals
            // the marker, create the value and store it with i0. Later passes then get the same
            // object back, which is why the order of these reads must stay fixed.
            Object value = $composer.O();
            P.Z_2 emptyMarker = P.l_2.a;
            if (value == emptyMarker) {
                value = P.y_2.r(null);
                $composer.i0(value);
            }
            // folders and loadError are the only states handed to backgroundSyncJob.
            // DriveFolderPanel also gets them, along with folderName and creating, which nothing
            // else in this method writes.
            final P.e0_2 folders = (P.e0_2) value;
            Object value2 = $composer.O();
            if (value2 == emptyMarker) {
                value2 = P.y_2.r(null);
                $composer.i0(value2);
            }
            final P.e0_2 loadError = (P.e0_2) value2;
            Object value3 = $composer.O();
            if (value3 == emptyMarker) {
                value3 = P.y_2.r("");
                $composer.i0(value3);
            }
            final P.e0_2 folderName = (P.e0_2) value3;
            Object value4 = $composer.O();
            if (value4 == emptyMarker) {
                value4 = P.y_2.r(Boolean.FALSE);
                $composer.i0(value4);
            }
            final P.e0_2 creating = (P.e0_2) value4;
            Object value5 = $composer.O();
            if (value5 == emptyMarker) {
                // nav is made by P.y_2.j from the composer, stored once, and only handed to
                // DriveFolderPanel.
                value5 = P.y_2.j($composer);
                $composer.i0(value5);
            }
            final t3.s_2 nav = (t3.s_2) value5;
            // The effect lambda is recreated when h(app) returns true or the slot is still empty.
            // Otherwise the stored lambda, with the app it first captured, is reused.
            boolean invalid = $composer.h(app);
            Object value6 = $composer.O();
            if (invalid
                    || value6 == emptyMarker) {
                // folders and loadError both start as null, and folderName starts as an empty
                // string.
                value6 = (h3.e_2) (scope, cont) -> BackgroundSyncJobKt.backgroundSyncJob(app, (androidx.compose.runtime.MutableState) folders, (androidx.compose.runtime.MutableState) loadError, (kotlin.coroutines.Continuation) cont);
                $composer.i0(value6);
            }
            // The key given here is the constant Unit.INSTANCE, so the key itself is identical on
            // every pass.
            P.y_2.d($composer, (h3.e_2) value6, Unit.INSTANCE);
            X.e_2 closeButton = X.k_2.d(-196454958, new FolderPickerLambda(onDismiss), $composer);
            // The panel receives app, onDismiss, the observed settings and every value created
            // above. All the state it works with is held in this method's slots.
            X.e_2 content = X.k_2.d(392824685, new DriveFolderPanel(app, onDismiss, settings, loadError, folders, nav, folderName, creating), $composer);
            // onDismiss is passed both as the dialog's own dismiss argument and inside both
            // lambdas. folderPickerTitle is the shared static slot defined at the end of the
            // class.
            g1_2.a(onDismiss, closeButton, null, null, folderPickerTitle, content, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1769526, 16284);
        } else {
            $composer.U();
        }
        // The lambda set here carries onDismiss and the caller's $changed, so a re-run starts from
        // the bits the caller first gave.
        x0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FolderPickerLambda(onDismiss, $changed);
        }
    }

    /**
     * A row with a leading selection control followed by a weight-filled title.
     */
    public static final void showRadioRow(final String title, final boolean checked, final h3.a_2 onCheckedChange, P.r_2 $composer, final int $changed) {
        $composer.a0(1395626171);
        // Each parameter owns a three-bit slot above bit 0: title in bits 1-3, checked in bits
        // 4-6, onCheckedChange in bits 7-9. A true result from f, g or h sets the higher value (4,
        // 32, 256) and false sets the lower (2, 16, 128). OR-ing with $changed keeps the caller's
        // bits.
        int changed1 = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(checked) ? 32 : 16) | ($composer.h(onCheckedChange) ? 256 : 128);
        // 0x93 keeps bit 0 and each slot's lowest bit. If all three calls return false and
        // $changed is 0, changed1 = 2|16|128 = 146, the masked value equals 146, and false is
        // passed. With a true for title, 4|16|128 = 148 masks to 144, so true is passed.
        if ($composer.R(changed1 & 1, (changed1 & 0x93) != 146)) {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            b0.g_2 verticalAlignment = b0.c_2.o;
            s.f0_2 measurePolicy = s.e0_2.a(s.h_2.a, verticalAlignment, $composer, 48);
            // The node set-up calls run in a fixed order: measure policy, composition context,
            // compound key hash, then the materialized modifier. The two child calls sit between
            // this set-up and p(true).
            int compoundKeyHash = Long.hashCode($composer.T);
            P.s0_2 compositionContext = $composer.l();
            b0.p_2 materialized = b0.a_2.c($composer, fillMaxWidth);
            z0.g_2 constructor = z0.h_2.b;
            $composer.b0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            P.y_2.w($composer, z0.h_2.f, measurePolicy);
            P.y_2.w($composer, z0.h_2.e, compositionContext);
            z0.f_2 setCompoundKeyHash = z0.h_2.g;
            // The key hash is written only when S is set or the stored slot differs from
            // compoundKeyHash, so an equal stored hash is left as is.
            if ($composer.S
                    || !i3.k_2.a($composer.O(), Integer.valueOf(compoundKeyHash))) {
                A0.H_2.s(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            P.y_2.w($composer, z0.h_2.d, materialized);
            // changed1 >> 3 & 0x7e moves checked from bits 4-6 to 1-3 and the callback from bits
            // 7-9 to 4-6, matching their places as e1.a's first two arguments. For example, 146 >>
            // 3 = 18, and 18 & 0x7e = 18.
            e1.a(checked, onCheckedChange, null, false, null, $composer, changed1 >> 3 & 0x7e);
            // a layout weight must be positive
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // changed1 & 0xe forwards only title's slot, since title is this call's first
            // argument. Weight 1.0 with fill true gives the title the width left after the
            // control.
            g2_2.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, changed1 & 0xe, 0, 131068);
            $composer.p(true);
        } else {
            $composer.U();
        }
        x0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // ModeSwitchContent is shared with showToggleSettingRow, which passes 2 where this
            // passes 1, and an h3.c_2 callback where this passes an h3.a_2.
            endRestartGroup.d = new ModeSwitchContent(title, checked, onCheckedChange, $changed, 1);
        }
    }

    /**
     * Caption text padded below.
     */
    public static final void showSectionHeader(final String text, P.r_2 $composer, final int $changed) {
        $composer.a0(-2126096843);
        // Only text has a slot here, so the test needs bit 0 clear and bits 0-1 equal to 2.
        int changed1 = $changed | ($composer.f(text) ? 4 : 2);
        if ($composer.R(changed1 & 1, (changed1 & 3) != 2)) {
            O0.k_2 fontWeight = O0.k_2.j;
            // The caption is drawn at size 15 with weight O0.k_2.j, on b0.m_2.a padded by 6 below.
            long fontSize = T1.v_2.w(15);
            g2_2.b(text, androidx.compose.foundation.layout.a_2.l(b0.m_2.a, 0.0F, 0.0F, 0.0F, 6, 7), 0L, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, $composer, changed1 & 0xe | 0x30c30, 0, 131028);
        } else {
            $composer.U();
        }
        x0_2 scopeUpdateScope = $composer.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new SettingsLabelContent($changed, 7, text);
        }
    }

    /**
     * Bottom sheet listing the resolutions the camera supports, with a text dialog shown
     * on demand.
     */
    public static final void showSettingsSheet(final h3.a_2 onDismiss, final h3.a_2 onSignIn, P.r_2 $composer, final int $changed) {
        i3.k_2.e(onDismiss, "onDismiss");
        i3.k_2.e(onSignIn, "onSignIn");
        $composer.a0(-1534008099);
        // Only onSignIn goes through h (bits 4-6). onDismiss's slot holds only what the caller put
        // in $changed, so the test is false when bit 0 is clear and bits 1 and 4 are set. For
        // example, $changed = 2 with h false gives 2|16 = 18.
        final int i = $changed | ($composer.h(onSignIn) ? 32 : 16);
        if ($composer.R(i & 1, (i & 0x13) != 18)) {
            CameraApp instance = CameraApp.instance;
            CameraApp app = AppServices.current();
            // settings and signedIn are observed states. The resolution list ignores both, while
            // the two support flags and the rename dialog read settings.
            final P.e0_2 settings = r0.d_2.M((w3.A_2) app.getSettings().state, $composer);
            final P.e0_2 signedIn = r0.d_2.M(app.getAuth().signedIn, $composer);
            Context context = (Context) $composer.j(A0.e0_2.b);
            Object value = $composer.O();
            P.Z_2 instance2 = P.l_2.a;
            if (value == instance2) {
                // The default camera is looked up only while the slot is empty and is never
                // reloaded by this method. A null result makes every check below treat sizes as
                // unknown.
                value = app.getCameraEngine().getDefaultCamera();
                $composer.i0(value);
            }
            final CameraInfo cameraInfo = (CameraInfo) value;
            Object value2 = $composer.O();
            // The list has no key, so it is built once and kept. It reflects cameraInfo as first
            // remembered and keeps the declaration order of Resolution.entries.
            if (value2 == instance2) {
                value2 = new ArrayList();
                b3.b_2 entries = Resolution.entries;
                U2.q_2 dimensIterator = new U2.q_2(4, entries);
                // Traced cases: with cameraInfo null, every entry except UHD is added. With a
                // camera but findSize returning null, only UHD is dropped. With a size found, the
                // entry is added only when the width matches and the h_2.J check passes.
                while (dimensIterator.hasNext()) {
                    Object next = dimensIterator.next();
                    final Resolution dimens = (Resolution) next;
                    // with a known camera size, keep only sizes of matching width that can be encoded as AVC at 30 fps
                    if (cameraInfo != null) {
                        Size size = cameraInfo.findSize(dimens.width, dimens.height, 30);
                        if (size != null) {
                            if (size.getWidth() != dimens.width || !com.google.android.gms.internal.auth.h_2.J(dimens.width, dimens.height, 30, "video/avc")) {
                                continue;
                            }
                        } else if (dimens == Resolution.UHD) {
                            continue;
                        }
                    } else if (dimens == Resolution.UHD) {
                        continue;
                    }
                    ((ArrayList) value2).add(next);
                }
                $composer.i0(value2);
            }
            List resolutions = (List) value2;
            // Keyed on the resolution and codec ordinals, as the check reads both.
            boolean invalid = $composer.d(((CameraSettings) settings.getValue()).resolution.ordinal()) | $composer.d(((CameraSettings) settings.getValue()).codec.ordinal());
            Object value3 = $composer.O();
            if (invalid
                    || value3 == instance2) {
                // True only when cameraInfo exists, findSize finds a size for the selected
                // resolution at 60, and J accepts that width, height, 60 and the selected codec's
                // mimeType. The && chain stops at the first false, so findSize is never called
                // without a camera.
                value3 = Boolean.valueOf((cameraInfo != null) && cameraInfo.findSize(((CameraSettings) settings.getValue()).resolution.width, ((CameraSettings) settings.getValue()).resolution.height, 60) != null && com.google.android.gms.internal.auth.h_2.J(((CameraSettings) settings.getValue()).resolution.width, ((CameraSettings) settings.getValue()).resolution.height, 60, ((CameraSettings) settings.getValue()).codec.mimeType));
                $composer.i0(value3);
            }
            boolean supports60Fps = (Boolean) value3;
            // Only the resolution ordinal is used as a key, since this check uses a fixed 30 and
            // "video/hevc" and never reads the codec.
            boolean invalid2 = $composer.d(((CameraSettings) settings.getValue()).resolution.ordinal());
            Object value4 = $composer.O();
            if (invalid2
                    || value4 == instance2) {
                value4 = Boolean.valueOf(com.google.android.gms.internal.auth.h_2.J(((CameraSettings) settings.getValue()).resolution.width, ((CameraSettings) settings.getValue()).resolution.height, 30, "video/hevc"));
                $composer.i0(value4);
            }
            boolean supportsHevc = (Boolean) value4;
            Object instance3 = $composer.O();
            if (instance3 == instance2) {
                instance3 = P.y_2.r(Boolean.FALSE);
                $composer.i0(instance3);
            }
            // renameDialogOpen goes into the sheet content lambda and to the dialog block below,
            // where it feeds closeDialog, the save slot and the cancel slot.
            final P.e0_2 renameDialogOpen = (P.e0_2) instance3;
            Object instance4 = $composer.O();
            if (instance4 == instance2) {
                instance4 = P.y_2.j($composer);
                $composer.i0(instance4);
            }
            tasks.Navigator navigator = (tasks.Navigator) instance4;
            // M0_2.f($composer, 6, 2) is evaluated on each pass and given as the sheet's third
            // argument. The content lambda receives app, context, both callbacks, signedIn, the
            // filtered list, settings, both support flags and renameDialogOpen.
            M0_2.a(onDismiss, null, M0_2.f($composer, 6, 2), 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null, X.k_2.d(-70682950, new SettingsSheetContent(app, context, onDismiss, onSignIn, signedIn, resolutions, settings, supports60Fps, supportsHevc, renameDialogOpen), $composer), $composer, 6);
            // The rename dialog is composed only while renameDialogOpen holds true; it starts false.
            if ((Boolean) renameDialogOpen.getValue()) {
                $composer.Z(-1177777204);
                Object state = $composer.O();
                if (state == instance2) {
                    // nameDraft starts from the folderName held in settings when the slot is first
                    // filled. No key is checked here, so later settings changes do not overwrite a
                    // stored draft.
                    state = P.y_2.r(((CameraSettings) settings.getValue()).folderName);
                    $composer.i0(state);
                }
                P.e0_2 nameDraft = (P.e0_2) state;
                Object state2 = $composer.O();
                if (state2 == instance2) {
                    // closeDialog wraps renameDialogOpen, is created once, and is passed as the
                    // dialog's dismiss argument. The cancel slot gets its own RenameDialogContent
                    // over the same state.
                    state2 = new StateAccessor(renameDialogOpen, 8);
                    $composer.i0(state2);
                }
                h3.a_2 closeDialog = (h3.a_2) state2;
                // Only the save and name-field lambdas receive nameDraft. Save also gets settings,
                // the open flag, app and navigator.
                X.e_2 saveButton = X.k_2.d(978090224, new CameraScreenLambda(settings, nameDraft, renameDialogOpen, app, navigator), $composer);
                X.e_2 cancelButton = X.k_2.d(-1072318674, new RenameDialogContent(renameDialogOpen, 1), $composer);
                X.e_2 nameField = X.k_2.d(-2000448373, new RenameDialogContent(nameDraft, 2), $composer);
                g1_2.a(closeDialog, saveButton, null, cancelButton, renameDialogTitle, nameField, null, 0L, 0L, 0L, 0L, 0.0F, null, $composer, 1772598, 16276);
            } else {
                // Both branches call Z with different keys and are followed by the same p(false),
                // so either path makes one matching pair of calls.
                $composer.Z(-1185675291);
            }
            $composer.p(false);
        } else {
            $composer.U();
        }
        x0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DualActionHost(onDismiss, onSignIn, $changed, 0);
        }
    }

    /**
     * A row with a weight-filled title followed by a trailing toggle control.
     */
    public static final void showToggleSettingRow(final String title, final boolean checked, final h3.c_2 onCheckedChange, P.r_2 $composer, final int $changed) {
        $composer.a0(6628893);
        // The same slot layout and test as showRadioRow apply here, with an h3.c_2 callback in
        // bits 7-9.
        int changed1 = $changed | ($composer.f(title) ? 4 : 2) | ($composer.g(checked) ? 32 : 16) | ($composer.h(onCheckedChange) ? 256 : 128);
        if ($composer.R(changed1 & 1, (changed1 & 0x93) != 146)) {
            b0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 1);
            b0.g_2 verticalAlignment = b0.c_2.o;
            s.f0_2 measurePolicy = s.e0_2.a(s.h_2.a, verticalAlignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.T);
            P.s0_2 compositionContext = $composer.l();
            b0.p_2 materialized = b0.a_2.c($composer, rowModifier);
            z0.g_2 constructor = z0.h_2.b;
            $composer.b0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            P.y_2.w($composer, z0.h_2.f, measurePolicy);
            P.y_2.w($composer, z0.h_2.e, compositionContext);
            z0.f_2 setCompoundKeyHash = z0.h_2.g;
            if ($composer.S
                    || !i3.k_2.a($composer.O(), Integer.valueOf(compoundKeyHash))) {
                A0.H_2.s(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            P.y_2.w($composer, z0.h_2.d, materialized);
            // a layout weight must be positive
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // The order is reversed from showRadioRow: the weighted title comes first and the
            // material3 control follows. The control takes the same shifted bits, checked in 1-3
            // and the callback in 4-6.
            g2_2.b(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, changed1 & 0xe, 0, 131068);
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false, null, $composer, changed1 >> 3 & 0x7e);
            $composer.p(true);
        } else {
            $composer.U();
        }
        x0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ModeSwitchContent(title, checked, onCheckedChange, $changed, 2);
        }
    }

    /**
     * Full-screen prompt: an icon, a title, a message, a primary and a secondary action,
     * a note, and a link action that uses the current context.
     */
    public static final void showWelcomePrompt(final h3.a_2 onContinue, final h3.a_2 onLater, P.r_2 $composer, final int $changed) {
        i3.k_2.e(onContinue, "onContinue");
        i3.k_2.e(onLater, "onLater");
        $composer.a0(1384614441);
        // onContinue uses bits 1-3 and onLater bits 4-6, both through h. The test below is false
        // when the masked value is 18, for example 2 | 16 with bit 0 clear.
        final int i = $changed | ($composer.h(onContinue) ? 4 : 2) | ($composer.h(onLater) ? 32 : 16);
        if ($composer.R(i & 1, (i & 0x13) != 18)) {
            // This context is later the key for the cached PrivacyOpener.
            Context context = (Context) $composer.j(A0.e0_2.b);
            b0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.i(b0.a_2.a(b0.a_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.b,
                    i0.B_2.d(4279243028L), i0.B_2.a), new s.o0_2(2)), new s.o0_2(1)), 28);
            b0.f_2 horizontalAlignment = b0.c_2.q;
            s.t_2 measurePolicy = s.r_2.a(s.h_2.d, horizontalAlignment, $composer, 54);
            int compoundKeyHash = Long.hashCode($composer.T);
            P.s0_2 compositionContext = $composer.l();
            b0.p_2 materialized = b0.a_2.c($composer, columnModifier);
            z0.g_2 constructor = z0.h_2.b;
            $composer.b0();
            if ($composer.S) {
                $composer.k(constructor);
            } else {
                $composer.l0();
            }
            P.y_2.w($composer, z0.h_2.f, measurePolicy);
            P.y_2.w($composer, z0.h_2.e, compositionContext);
            z0.f_2 setCompoundKeyHash = z0.h_2.g;
            if ($composer.S
                    || (!i3.k_2.a($composer.O(), Integer.valueOf(compoundKeyHash)))) {
                A0.H_2.s(compoundKeyHash, $composer, compoundKeyHash, setCompoundKeyHash);
            }
            P.y_2.w($composer, z0.h_2.d, materialized);
            M.a0_2.b(a.a_2.p(), null, androidx.compose.foundation.layout.c_2.h(b0.m_2.a, 88), i0.B_2.d(4287280376L), $composer, 3504, 0);
            // Spacers of 24, 16, 36, 8 and 24 separate, in order: icon, title, message, primary
            // button, secondary button and note.
            s.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(b0.m_2.a, 24));
            g2_2.b(r0.d_2.Z(R.string.welcome_title), null, i0.o_2.e, T1.v_2.w(26), O0.k_2.j, 0L, new V0.k_2(3), T1.v_2.w(32), 0, false, 0, 0, null, $composer, 200064, 6, 129490);
            s.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(b0.m_2.a, 16));
            CameraApp instance = CameraApp.instance;
            // The folderName here comes straight from settings.current(), not from an observed
            // state as in the two dialogs.
            g2_2.b(r0.d_2.Z(R.string.welcome_message, AppServices.current().getSettings().current().folderName), null, i0.B_2.d(4292533472L), T1.v_2.w(17), null, 0L, new V0.k_2(3), T1.v_2.w(24), 0, false, 0, 0, null, $composer, 3456, 6, 129522);
            s.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(b0.m_2.a, 36));
            // i & 0xe forwards onContinue's bits as the button's first-argument slot. The button
            // is given height 56.
            g1_2.b(onContinue, androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 56), false, null, null, null, null, null, continueLabel, $composer, i & 0xe | 0x30000030, 508);
            s.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(b0.m_2.a, 8));
            // i >> 3 & 0xe moves onLater's bits 4-6 down to 1-3. For example, i = 18 gives 18 >> 3
            // = 2, and 2 & 0xe = 2.
            g1_2.g(onLater, null, false, null, null, null, laterLabel, $composer, i >> 3 & 0xe | 0x30000000, 510);
            s.b_2.d($composer, androidx.compose.foundation.layout.c_2.c(b0.m_2.a, 24));
            g2_2.b(r0.d_2.Z(R.string.welcome_note), null, i0.B_2.d(4288323750L), T1.v_2.w(13), null, 0L, new V0.k_2(3), 0L, 0, false, 0, 0, null, $composer, 3456, 0, 130546);
            // PrivacyOpener is rebuilt when h(context) returns true or the slot is empty, so a new
            // context yields a new opener.
            boolean invalid = $composer.h(context);
            Object obj = $composer.O();
            if (invalid
                    || obj == P.l_2.a) {
                obj = new PrivacyOpener(context, 1);
                $composer.i0(obj);
            }
            g1_2.g((Function0) obj, null, false, null, null, null, privacyLinkLabel, $composer, 805306368, 510);
            $composer.p(true);
        } else {
            $composer.U();
        }
        x0_2 endRestartGroup = $composer.t();
        if (endRestartGroup != null) {
            // DualActionHost is shared with showSettingsSheet, which passes 0 where this passes 1.
            endRestartGroup.d = new DualActionHost(onContinue, onLater, $changed, 1);
        }
    }

    /**
     * Formats a byte count as B, KB, MB or GB, wrapped in left-to-right isolate marks.
     */
    public static final String formatFileSize(long bytes) {
        // The limits are 2^20, 2^30 and 2^10, checked largest first, and Locale.US keeps '.' as
        // the decimal point. 5000000 is below 2^30 but at least 2^20, so 5000000 / 1048576 ≈ 4.77
        // gives "4.8MB". 1536 >> 10 = 1 gives "1KB", with the shift truncating. 1610612736 gives
        // "1.50GB". 1023 and any negative count fall through to the plain "B" form.
        final long l = 1048576l;
        final long l2 = 1073741824l;
        final long l3 = 1024l;
        final double d2 = 1.073741824E9d;
        final double d = 1.048576E6d;
        return A0.H_2.l("\u2066", bytes >= l2
                ? String.format(Locale.US, "%.2fGB", new Object[]{Double.valueOf((double) bytes / d2)}) :
            (bytes >= l ? String.format(Locale.US, "%.1fMB", new Object[]{Double.valueOf((double) bytes / d)}) : (bytes >= l3 ? String.format(Locale.US, "%dKB", new Object[]{Long.valueOf(bytes >> 10)}) : bytes + "B")), "\u2069");
    }

    /**
     * Formats seconds as h:mm:ss, or mm:ss under an hour, wrapped in left-to-right isolate marks.
     */
    public static final String formatDuration(long seconds) {
        final long l2 = 3600;
        // Hours are not capped, so 90000 gives "25:00:00". Minutes come from the remainder within
        // the hour and seconds from the remainder within the minute. For 3725: 3725 / 3600 = 1,
        // 3725 % 3600 = 125, 125 / 60 = 2, and 3725 % 60 = 5, giving "1:02:05". For 59, hours are
        // 0, giving "00:59".
        final long l3 = seconds / l2;
        final long l4 = seconds % l2;
        final long l6 = l4 / 60;
        final long l5 = seconds % 60l;
        return A0.H_2.l("\u2066", l3 > 0
                ? String.format(Locale.US, "%d:%02d:%02d", new Object[]{Long.valueOf(l3), Long.valueOf(l6), Long.valueOf(l5)})
                : String.format(Locale.US, "%02d:%02d", new Object[]{Long.valueOf(l6), Long.valueOf(l5)}), "\u2069");
    }

    /**
     * Static slots with fixed int keys. Within this class, folderPickerTitle, renameDialogTitle,
     * continueLabel, laterLabel and privacyLinkLabel are passed to the dialogs and buttons above.
     * ButtonLabelLambda, MultiActionBiFunction and PendingCallback each get a distinct int per
     * field.
     */
    public static final X.e_2 grantAccessLabel = new X.e_2(291767999, new ButtonLabelLambda(0), false);

    public static final X.e_2 closeSheetIcon = new X.e_2(-1977375389, new PendingCallback(27, (byte) 0), false);

    public static final X.e_2 signOutLabel = new X.e_2(177256748, new ButtonLabelLambda(6), false);

    public static final X.e_2 fps30Label = new X.e_2(-1756203243, new MultiActionBiFunction(1), false);

    public static final X.e_2 fps60Label = new X.e_2(-162152642, new MultiActionBiFunction(2), false);

    public static final X.e_2 renameLabel = new X.e_2(1372918793, new ButtonLabelLambda(7), false);

    public static final X.e_2 openInDriveLabel = new X.e_2(1421277537, new ButtonLabelLambda(8), false);

    public static final X.e_2 privacyPolicyLabel = new X.e_2(1619694119, new ButtonLabelLambda(1), false);

    public static final X.e_2 saveLabel = new X.e_2(-2052786157, new ButtonLabelLambda(2), false);

    public static final X.e_2 cancelLabel = new X.e_2(191772241, new ButtonLabelLambda(3), false);

    public static final X.e_2 renameDialogTitle = new X.e_2(1172239724, new PendingCallback(28, (byte) 0), false);

    public static final X.e_2 closeLabel = new X.e_2(-581731595, new ButtonLabelLambda(4), false);

    public static final X.e_2 folderPickerTitle = new X.e_2(-1443018162, new PendingCallback(29, (byte) 0), false);

    public static final X.e_2 folderNameLabel = new X.e_2(311466873, new MultiActionBiFunction(0), false);

    public static final X.e_2 createLabel = new X.e_2(1583218614, new ButtonLabelLambda(5), false);

    public static final X.e_2 continueLabel = new X.e_2(-595745521, new ButtonLabelLambda(9), false);

    public static final X.e_2 laterLabel = new X.e_2(-785295716, new ButtonLabelLambda(10), false);

    public static final X.e_2 privacyLinkLabel = new X.e_2(1707262035, new ButtonLabelLambda(11), false);
}
