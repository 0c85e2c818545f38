/*
 * Builds a scrollable column where the user picks a Drive folder for the camera settings or
 * creates a new one. A root row comes first. Next comes an error message, a loading message, or
 * one radio row per entry of foldersState. The last row holds a name field bound to nameState and
 * a create button, which runs a StateUpdateAction built from scope, app, onClick, nameState and
 * errorState. The states are passed in by the caller and shared with it, and a message in
 * errorState takes priority over the folder list.
 */
package app.camera.ui;

import M.Z0_2;
import M.g1_2;
import M.g2_2;

import P.Y0_2;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.bravatro.cloud.core.drive.DriveFile;
import com.bravatro.cloudcamera.CameraApp;
import com.bravatro.cloudcamera.R;

import app.camera.settings.CameraSettings;

import app.core.StateSetter;

import java.util.List;
import kotlin.Unit;

public final class DriveFolderPanel implements h3.e_2 {
    public final CameraApp app;
    public final h3.a_2 onClick;
    public final Y0_2 settingsState;
    public final P.e0_2 errorState;
    public final P.e0_2 foldersState;
    public final t3.s_2 scope;
    public final P.e0_2 nameState;
    public final P.e0_2 isLoading;

    public DriveFolderPanel(CameraApp cameraApp, h3.a_2 onClickAction, P.e0_2 mutableState, P.e0_2 mutableState2, P.e0_2 mutableState3, t3.s_2 coroutineScope, P.e0_2 mutableState4, P.e0_2 mutableState5) {
        this.app = cameraApp;
        this.onClick = onClickAction;
        this.settingsState = mutableState;
        this.errorState = mutableState2;
        this.foldersState = mutableState3;
        this.scope = coroutineScope;
        this.nameState = mutableState4;
        this.isLoading = mutableState5;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        P.r_2 composer = (P.r_2) obj;
        int changed = (Integer) obj2;
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            n.p0_2 scrollState = androidx.compose.foundation.a_2.h(composer);
            b0.m_2 emptyModifier = b0.m_2.a;
            b0.p_2 scrollModifier = androidx.compose.foundation.a_2.i(emptyModifier, scrollState);
            s.t_2 columnPolicy = s.r_2.a(s.h_2.c, b0.c_2.p, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            P.s0_2 localMap = composer.l();
            b0.p_2 materialized = b0.a_2.c(composer, scrollModifier);
            z0.i_2.d.getClass();
            z0.g_2 constructor = z0.h_2.b;
            // The column node is created when composer.S is true and reused otherwise. Its policy,
            // locals, compound key and modifier are then written in that order, and the compound
            // key is rewritten only when the stored slot value differs from compoundKey.
            composer.b0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, z0.h_2.f, columnPolicy);
            P.y_2.w(composer, z0.h_2.e, localMap);
            z0.f_2 setCompoundKey = z0.h_2.g;
            if (composer.S || !i3.k_2.a(composer.O(), compoundKey)) {
                A0.H_2.s(compoundKey, composer, compoundKey, setCompoundKey);
            }
            P.y_2.w(composer, z0.h_2.d, materialized);
            Object[] formatArgs = new Object[1];
            Y0_2 settingsState = this.settingsState;
            // The current folderName is formatted into the my_drive_root string to label the root
            // row.
            formatArgs[0] = ((CameraSettings) settingsState.getValue()).folderName;
            String str = r0.d_2.Z(R.string.my_drive_root, formatArgs);
            // The root row counts as selected only while no albumId is set, so a null albumId
            // always points at the root.
            boolean rootSelected = ((CameraSettings) settingsState.getValue()).albumId == null;
            CameraApp app = this.app;
            boolean appChanged = composer.h(app);
            h3.a_2 onClick = this.onClick;
            // The RootFolderAction is kept in the composer slot and rebuilt only when app or
            // onClick changed or the slot still holds the empty marker. Recomposing with the same
            // inputs therefore reuses the same action object.
            boolean invalid = appChanged | composer.f(onClick);
            Object rootAction = composer.O();
            P.Z_2 empty = P.l_2.a;
            if (invalid || rootAction == empty) {
                rootAction = new RootFolderAction(15, app, onClick);
                composer.i0(rootAction);
            }
            CameraPrompts.showRadioRow(str, rootSelected, (h3.a_2) rootAction, composer, 0);
            P.e0_2 errorState = this.errorState;
            // The error branch is checked first, so once a message is set the folder rows are
            // hidden even if a list was loaded earlier.
            if ((String) errorState.getValue() != null) {
                composer.Z(-216113162);
                String msg = (String) errorState.getValue();
                i3.k_2.b(msg);
                g2_2.b(msg, null, 0L, T1.v_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                composer.p(false);
            } else {
                Y0_2 foldersState = this.foldersState;
                // A null list is shown as still loading. An empty list goes to the loop below and
                // simply renders no folder rows.
                if ((List) foldersState.getValue() == null) {
                    composer.Z(-216110910);
                    g2_2.b(r0.d_2.Z(R.string.loading_folders), null, 0L, T1.v_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3072, 0, 131062);
                    composer.p(false);
                } else {
                    composer.Z(1890581014);
                    Iterable folders = (List) foldersState.getValue();
                    i3.k_2.b(folders);
                    for (DriveFile folder : (Iterable<DriveFile>) folders) {
                        String name = folder.getName();
                        // A folder row is selected when its id equals albumId. With albumId null
                        // no folder row matches, and only the root row is marked.
                        boolean selected = i3.k_2.a(((CameraSettings) settingsState.getValue()).albumId, folder.getId());
                        // Each row's PipOrFolderAction is rebuilt when app, that folder object or
                        // onClick changed, so every row keeps its own cached action.
                        boolean folderChanged = composer.h(app) | composer.h(folder) | composer.f(onClick);
                        Object rememberedValue = composer.O();
                        if (folderChanged || rememberedValue == empty) {
                            rememberedValue = new PipOrFolderAction(app, onClick, folder, 3);
                            composer.i0(rememberedValue);
                        }
                        CameraPrompts.showRadioRow(name, selected, (h3.a_2) rememberedValue, composer, 0);
                    }
                    composer.p(false);
                }
            }
            s.b_2.d(composer, androidx.compose.foundation.layout.c_2.c(emptyModifier, 8));
            b0.g_2 verticalAlignment = b0.c_2.o;
            s.f0_2 rowPolicy = s.e0_2.a(s.h_2.a, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            P.s0_2 rowLocalMap = composer.l();
            b0.p_2 rowModifier = b0.a_2.c(composer, emptyModifier);
            z0.i_2.d.getClass();
            z0.g_2 rowConstructor = z0.h_2.b;
            composer.b0();
            if (composer.S) {
                composer.k(rowConstructor);
            } else {
                composer.l0();
            }
            P.y_2.w(composer, z0.h_2.f, rowPolicy);
            P.y_2.w(composer, z0.h_2.e, rowLocalMap);
            z0.f_2 rowSetCompoundKey = z0.h_2.g;
            if (composer.S || !i3.k_2.a(composer.O(), rowKey)) {
                A0.H_2.s(rowKey, composer, rowKey, rowSetCompoundKey);
            }
            P.y_2.w(composer, z0.h_2.d, rowModifier);
            P.e0_2 nameState = this.nameState;
            String str2 = (String) nameState.getValue();
            if (!(1.0F > 0.0)) {
                t.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill set lets the name field take the row width the create button
            // leaves free.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
            Object onNameChange = composer.O();
            // Unlike the other cached actions, this setter is checked only against the empty
            // marker. It is built once for its slot and is not rebuilt for a different nameState.
            if (onNameChange == empty) {
                onNameChange = new StateSetter(nameState, 5);
                composer.i0(onNameChange);
            }
            Z0_2.a(str2, (h3.c_2) onNameChange, layoutWeightElement, false, null, CameraPrompts.folderNameLabel, null,
                    null, null, true, 0, 0, null, null, composer, 1572912, 8257464);
            boolean blank = q3.i_2.b0((String) nameState.getValue());
            P.e0_2 isLoading = this.isLoading;
            // The button needs a non-blank name and no load in progress. For example, "  " gives
            // false; "Trips" with isLoading false gives true; "Trips" while isLoading is true
            // gives false.
            boolean enabled = !blank && !(Boolean) isLoading.getValue();
            t3.s_2 scope = this.scope;
            // The submit action is rebuilt only when scope, app or onClick change. The scope must
            // also be a tasks.Navigator, because the constructor call casts it to one.
            boolean submitChanged = composer.h(scope) | composer.h(app) | composer.f(onClick);
            Object rememberedValue2 = composer.O();
            if (submitChanged || rememberedValue2 == empty) {
                StateUpdateAction stateUpdateAction = new StateUpdateAction((tasks.Navigator) scope, isLoading, app, onClick, nameState,
                        errorState);
                composer.i0(stateUpdateAction);
                rememberedValue2 = stateUpdateAction;
            }
            g1_2.g((h3.a_2) rememberedValue2, null, enabled, null, null, null, CameraPrompts.createLabel, composer,
                    805306368, 506);
            // The first close ends the row opened above and the second ends the outer column, in
            // reverse order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
