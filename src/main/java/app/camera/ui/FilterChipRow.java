/*
 * Fills a FlowRow with chips, each with a click action kept in a remembered slot and built from
 * the app and that chip's Resolution. Each loop step reads the current CameraSettings afresh, then
 * reuses or rebuilds the action. It also passes a label lambda made by LambdaFactory around a
 * SettingsLabelContent for the same resolution.
 */
package app.camera.ui;

import androidx.compose.foundation.layout.FlowRowScope;

import app.camera.settings.CameraSettings;
import app.camera.settings.Resolution;

import com.bravatro.cloudcamera.CameraApp;

import composables.LambdaFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import material.FilterChip;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draws one filter chip per Resolution in the list, in list order, and marks the one equal to the
 * current resolution as selected.
 */
public final class FilterChipRow implements Function3 {
    public final CameraApp app;
    public final List items;
    public final MutableState selectedState;
    /**
     * The list is stored as given and iterated again on every invocation, so its order at that
     * moment is the chip order.
     */
    public FilterChipRow(List dimensList, CameraApp app, MutableState mutableState) {
        this.items = dimensList;
        this.app = app;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object flowRowScope, Object composer, Object personaliseStateId) {
        FlowRowScope flowRowScope2 = (FlowRowScope) flowRowScope;
        Composer composer2 = (Composer) composer;
        int personaliseStateId2 = ((Integer) personaliseStateId).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope2, "$this$FlowRow");
        if (composer2.shouldExecute(personaliseStateId2 & 1, (personaliseStateId2 & 17) != 16)) {
            // An empty list draws no chips at all.
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                Resolution dimens = (Resolution) it.next();
                // This is an identity comparison, so the stored resolution must be the same Resolution
                // instance as the list entry.
                boolean z2 = ((CameraSettings) this.selectedState.getValue()).resolution == dimens;
                CameraApp camera = this.app;
                // The action is rebuilt when the app instance or the resolution's ordinal differs
                // from the last pass. The non-short-circuit | runs both checks every time.
                boolean changed = composer2.changedInstance(camera) | composer2.changedInt(dimens.ordinal());
                Object dimensItemId = composer2.rememberedValue();
                // EMPTY means nothing is remembered in this slot yet, which also forces a new
                // action to be created.
                if (changed || dimensItemId == ComposerConstants.EMPTY) {
                    dimensItemId = new SettingsSheetAction(16, camera, dimens);
                    composer2.updateRememberedValue(dimensItemId);
                }
                FilterChip.render(z2, (Function0) dimensItemId, LambdaFactory.create(-696625177, new SettingsLabelContent(6, dimens), composer2), null, false, null, null, null, null, composer2, 384, 4088);
            }
        } else {
            // Skipping keeps the chips emitted before instead of drawing them again.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
