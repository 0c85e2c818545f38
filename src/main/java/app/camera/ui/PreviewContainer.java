/*
 * Builds the camera preview inside a BoxWithConstraints as one box node, sized with aspectRatio
 * and carrying a pointer-input gesture handler. The node holds an interop view from a remembered
 * factory and up to four optional layers: a grid overlay, a range selector at the focus point, a
 * black dim while blink is true, and a large countdown number. Each optional layer opens a replace
 * group with a fixed key in both branches and closes it with end(false); the node itself is closed
 * with end(true) last. The gesture handler, view factory and range callback live in remembered
 * slots and are rebuilt only when their own inputs change.
 */
package app.camera.ui;

import android.view.View;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import app.camera.engine.CameraEngine;
import app.camera.engine.CaptureMode;
import app.camera.engine.EngineState;
import app.recording.RecordingStatus;
import app.camera.settings.AspectRatio;
import app.camera.settings.CameraSettings;

import composition.KeyHashes;

import fonts.TextWeight;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import geometry.PackedPoint;

import graphics.Colors;
import graphics.GraphicsValues;

import interop.ViewFactoryCallback;

import layout.BoxLayout;

import material.LabelText;

import measure.MeasureRule;

import modifiers.ModifierOffsets;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import pointer.PointerSetting;
import pointer.PointerSupport;

import kotlin.ranges.IntRange;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.IntState;
import runtime.LocalValueMap;
import runtime.MutableState;
import runtime.ScrollStateHolder;
import runtime.StateValue;
import runtime.Updater;

import ui.AlignmentValue;
import ui.Alignments;
import ui.ModifierMaterializer;
import ui.ModifierRoot;
import ui.UiModifier;

import units.TextUnits;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Invoked with the BoxWithConstraints scope, a Composer and changed flags boxed as an Integer;
 * every other input is captured by the constructor.
 */
public final class PreviewContainer implements Function3 {

    public final float aspectRatio;
    public final CameraEngine host;
    public final MutableState recordingState;
    public final StateValue modeState;
    public final View view;
    public final MutableState settingsState;
    /**
     * Holds a PackedPoint or null, and is also handed to the gesture handler.
     */
    public final MutableState focusPoint;
    /**
     * focusTime and zoomTime are both handed to the gesture handler.
     */
    public final IntState focusTime;
    public final IntState zoomTime;
    public final int rotation;
    public final MutableState previewHolder;
    public final MutableState blink;
    public final ScrollStateHolder countdown;

    public PreviewContainer(float f, CameraEngine cameraEngine, MutableState mutableState, StateValue stateValue, View view, MutableState mutableState2, MutableState mutableState3, IntState intState, IntState intState2, int i, MutableState mutableState4, MutableState mutableState5, ScrollStateHolder scrollStateHolder) {
        this.aspectRatio = f;
        this.host = cameraEngine;
        this.recordingState = mutableState;
        this.modeState = stateValue;
        this.view = view;
        this.settingsState = mutableState2;
        this.focusPoint = mutableState3;
        this.focusTime = intState;
        this.zoomTime = intState2;
        this.rotation = i;
        this.previewHolder = mutableState4;
        this.blink = mutableState5;
        this.countdown = scrollStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int flags;
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int rawSet = ((Integer) obj3).intValue();
        AlignmentValue center = Alignments.CENTER;
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If the bits under mask 6 are clear, the scope is compared with composer.changed, and 4
        // (changed) or 2 (unchanged) is ORed in; otherwise the caller's bits are used as they are.
        // Example: rawSet 0 with a changed scope gives flags 4.
        if ((rawSet & 6) == 0) {
            flags = rawSet | (composer.changed(boxWithConstraintsScope) ? 4 : 2);
        } else {
            flags = rawSet;
        }
        // Example: flags 4 gives 4 & 19 = 0, not 18, so the second argument is true; flags 18
        // gives 18 & 19 = 18, making it false.
        if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
            // Padding is 96 only in Photo mode with photoAspect R4_3; any other mode or aspect
            // gives 0.
            float topPaddingFor4x3 = ((EngineState) this.modeState.getValue()).mode == CaptureMode.Photo && ((CameraSettings) this.settingsState.getValue()).photoAspect == AspectRatio.R4_3 ? (float) 96 : 0;
            // Example: Photo with R4_3 gives 96, which is above 0, so the box aligns TOP_CENTER;
            // otherwise it stays CENTER.
            AlignmentValue alignment = Float.compare(topPaddingFor4x3, 0) > 0 ? Alignments.TOP_CENTER : center;
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            UiModifier previewModifier = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.a_2.l(boxScope.a(ModifierRoot.INSTANCE, alignment), 0.0f, topPaddingFor4x3, 0.0f, 0.0f, 13).then(androidx.compose.foundation.layout.c_2.a), this.aspectRatio);
            CaptureMode captureMode = ((EngineState) this.modeState.getValue()).mode;
            Boolean recording = ((RecordingStatus) this.recordingState.getValue()).active;
            CameraEngine cameraEngine = this.host;
            // The remembered gesture handler is rebuilt only when the engine, recordingState, modeState
            // or view instance changes. focusPoint, focusTime and zoomTime are not compared.
            boolean handlerInputsChanged = composer.changedInstance(cameraEngine) | composer.changed(this.recordingState) | composer.changed(this.modeState);
            View view = this.view;
            boolean handlerChanged = handlerInputsChanged | composer.changedInstance(view);
            Object gestureHandler = composer.rememberedValue();
            // EMPTY means nothing is remembered in this slot yet, which also forces a new handler
            // to be built.
            if (handlerChanged || gestureHandler == ComposerConstants.EMPTY) {
                gestureHandler = new GestureInputHandler(cameraEngine, this.focusPoint, this.focusTime, this.zoomTime, this.recordingState, this.modeState, view);
                composer.updateRememberedValue(gestureHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) gestureHandler;
            PointerSetting pointerSetting = PointerSupport.DEFAULT;
            // Mode and recording are read at this composition and go into the pointer element
            // together with the remembered handler.
            UiModifier inputModifier = previewModifier.then(new SuspendPointerInputElement(captureMode, recording, handler, 4));
            MeasureRule measureRule = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localValues = composer.currentLocals();
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, inputModifier);
            UiNode.COMPANION.getClass();
            NodeFactory nodeFactory = NodeOps.CONSTRUCTOR;
            // A new node is created while inserting. Otherwise the node already at this position
            // is reused, and the setters below write into it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, NodeOps.SET_MEASURE_POLICY, measureRule);
            Updater.set(composer, NodeOps.SET_LOCAL_MAP, localValues);
            NodeSetter keyHashSetter = NodeOps.SET_COMPOSITE_KEY_HASH;
            // The key hash is written on insert, or when the remembered slot holds a value other
            // than compoundKeyHash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                KeyHashes.update(compoundKeyHash, composer, compoundKeyHash, keyHashSetter);
            }
            Updater.set(composer, NodeOps.SET_MODIFIER, materializedModifier);
            boolean engineChanged = composer.changedInstance(cameraEngine);
            Object viewFactory = composer.rememberedValue();
            // The view factory is keyed on the engine instance alone, so a new previewHolder instance
            // does not rebuild it.
            if (engineChanged || viewFactory == ComposerConstants.EMPTY) {
                viewFactory = new ViewFactoryCallback(6, cameraEngine, this.previewHolder);
                composer.updateRememberedValue(viewFactory);
            }
            Function1 valueAction = (Function1) viewFactory;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            androidx.compose.ui.viewinterop.a_2.b(valueAction, fillElement, null, composer, 48);
            // Both branches leave a replace group open, and the end(false) after the if/else
            // closes whichever was opened. The key -149681848 is the empty-branch key shared by
            // the grid, blink and countdown layers.
            if (((CameraSettings) this.settingsState.getValue()).grid) {
                composer.startReplaceGroup(826872487);
                HomeComposablesKt.Overlay(0, composer);
            } else {
                composer.startReplaceGroup(-149681848);
            }
            composer.end(false);
            PackedPoint point = (PackedPoint) this.focusPoint.getValue();
            // The range selector appears only while focusPoint holds a point.
            if (point == null) {
                // With no point, an empty group is opened and closed at once, so nothing is drawn
                // here.
                composer.startReplaceGroup(-136707729);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-136707728);
                long packedPoint = point.packed;
                // ev and evRange come from the engine state read at this composition.
                int rangeValue = ((EngineState) this.modeState.getValue()).ev;
                IntRange valueRange = ((EngineState) this.modeState.getValue()).evRange;
                boolean engineChanged2 = composer.changedInstance(cameraEngine);
                Object rangeCallback = composer.rememberedValue();
                // Only a new engine instance rebuilds the callback; a new focusTime instance alone
                // keeps the old one.
                if (engineChanged2 || rangeCallback == ComposerConstants.EMPTY) {
                    // The range callback writes its timestamp into focusTime.
                    rangeCallback = new CameraControlAction(cameraEngine, this.focusTime, 0);
                    composer.updateRememberedValue(rangeCallback);
                }
                HomeComposablesKt.RangeSelector(packedPoint, rangeValue, valueRange, (Function1) rangeCallback, composer, 0);
                composer.end(false);
            }
            if (((Boolean) this.blink.getValue()).booleanValue()) {
                composer.startReplaceGroup(826879104);
                // Dims the whole box with black at 0.6 alpha while blink is true.
                BoxLayout.render(androidx.compose.foundation.a_2.a(fillElement, Colors.withAlpha(0.6f, Colors.BLACK), GraphicsValues.RECTANGLE), composer, 6);
            } else {
                composer.startReplaceGroup(-149681848);
            }
            composer.end(false);
            // The countdown text shows only for values above zero, turned by the negated
            // rotation.
            if (this.countdown.getIntValue() > 0) {
                composer.startReplaceGroup(-136438834);
                String countText = String.valueOf(this.countdown.getIntValue());
                long textColor = Colors.WHITE;
                // Example: a countdown of 3 draws "3" in white at 120 sp, centred in the box.
                long fontSize = TextUnits.sp(120);
                TextWeight fontWeight = TextWeight.COUNTER_WEIGHT;
                UiModifier counterModifier = ModifierOffsets.offset(boxScope.a(ModifierRoot.INSTANCE, center), -(float) this.rotation);
                LabelText.render(countText, counterModifier, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131024);
            } else {
                composer.startReplaceGroup(-149681848);
            }
            composer.end(false);
            // end(true) closes the node opened by startNode, after the interop view and the four
            // layer groups.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
