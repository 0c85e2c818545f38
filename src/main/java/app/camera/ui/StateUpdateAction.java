/*
 * One action class with two jobs, chosen by the constructor used. The navigator form sets isSaving
 * true and launches a SaveSettingsJob. The holder form refreshes a SaveableHolder's registry, key,
 * saver, value and inputs, and re-registers it when the registry or key changed. The six Object
 * fields are shared slots whose meaning depends on kind, so each branch must cast them in the
 * layout its constructor stored.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.CameraApp;

import kotlin.jvm.functions.Function0;

import registry.EntryHandle;

import runtime.MutableState;

import saveable.RegistryEntry;
import saveable.SaveableHolder;
import saveable.StateRegistry;
import saveable.StateSaver;

import tasks.Launcher;
import tasks.Navigator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements h3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Layout for kind 0: navigator in first, the first state in second, the other two states in
     * third and fourth, cameraApp in fifth and clickAction in sixth.
     */
    public StateUpdateAction(Navigator navigator, MutableState mutableState, CameraApp cameraApp, Function0 clickAction, MutableState mutableState2, MutableState mutableState3) {
        this.kind = 0;
        this.first = navigator;
        this.second = mutableState;
        this.fifth = cameraApp;
        this.sixth = clickAction;
        this.third = mutableState2;
        this.fourth = mutableState3;
    }
    /**
     * Layout for kind 1: holder, saver, registry, key, value and inputs in first through sixth.
     */
    public StateUpdateAction(SaveableHolder holder, StateSaver saver, StateRegistry registry, String str, Object obj, Object[] objArr) {
        this.kind = 1;
        this.first = holder;
        this.second = saver;
        this.third = registry;
        this.fourth = str;
        this.fifth = obj;
        this.sixth = objArr;
    }
    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                Navigator scope = (Navigator) this.first;
                MutableState isSaving = (MutableState) this.second;
                CameraApp app = (CameraApp) this.fifth;
                Function0 onSaved = (Function0) this.sixth;
                MutableState photoSettings = (MutableState) this.third;
                MutableState filesRefresh = (MutableState) this.fourth;
                // isSaving is already true before the job starts, and the job also receives
                // isSaving.
                isSaving.setValue(Boolean.TRUE);
                Launcher.launch(scope, null, null, new SaveSettingsJob(app, onSaved, photoSettings, isSaving, filesRefresh, null), 3);
                return Unit.INSTANCE;
            default:
                SaveableHolder holder = (SaveableHolder) this.first;
                StateSaver newInputs = (StateSaver) this.second;
                StateRegistry lc = (StateRegistry) this.third;
                String impressionId = (String) this.fourth;
                Object[] keys = (Object[]) this.sixth;
                boolean stateChanged = false;
                // The registry is compared by identity and the key by equality; only these two
                // count as a change.
                if (holder.registry != lc) {
                    holder.registry = lc;
                    stateChanged = true;
                }
                if (!Intrinsics.areEqual(holder.key, impressionId)) {
                    holder.key = impressionId;
                    stateChanged = true;
                }
                // saver, value and inputs are replaced on every call without counting as a change.
                holder.saver = newInputs;
                holder.value = this.fifth;
                holder.inputs = keys;
                RegistryEntry job = holder.entry;
                // Re-registration needs an existing entry and a changed registry or key; with no
                // entry, nothing is registered here. Example: same registry, key changed, entry
                // present gives unregister, clear, register.
                if (job != null && stateChanged) {
                    ((EntryHandle) job).unregister();
                    holder.entry = null;
                    holder.register();
                }
                return Unit.INSTANCE;
        }
    }
}
