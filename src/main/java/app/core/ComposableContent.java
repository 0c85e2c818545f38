/*
 * Composable lambda that, unless the composer skips it, emits one layout node with a box measure
 * policy and a positioned copy of the given modifier, then composes the content block as that
 * node's child. The positioning callback is a kind-0 StateSetter kept in the composer's remembered
 * slot, so the same callback object survives recompositions, and that StateSetter stores each
 * LayoutHandle it receives into the shared state.
 */
package app.core;

import kotlin.Unit;
import boxes.BoxPolicies;
import composeaux.KeyHashOps;
import composeruntime.ComposeOps;
import composeruntime.ComposeSentinels;
import composeruntime.LocalsMap;
import composeruntime.ObservableState;
import composeruntime.UiComposer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableBlock;
import measure.MeasureRule;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeSetters;
import kotlin.jvm.internal.Intrinsics;
import ui.Alignments;
import ui.Modifiers;
import ui.UiModifier;

// Emits a single layout node whose modifier reports its placement into {@code state}
// and composes {@code content} inside it.
public final class ComposableContent implements Function2 {

    public final UiModifier modifier;
    public final ObservableState state;
    public final ComposableBlock content;

    public ComposableContent(UiModifier modifier, ObservableState state, ComposableBlock content) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        int changed = ((Number) p2).intValue();
        // The low two bits of changed decide the arguments: changed = 2 passes (0, false) and
        // changed = 3 passes (1, true); when shouldExecute returns false the whole group is
        // skipped below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object onGloballyPositioned = composer.rememberedValue();
            // EMPTY marks a slot never written, so the callback is created and stored only on the
            // first composition.
            if (onGloballyPositioned == ComposeSentinels.EMPTY) {
                onGloballyPositioned = new StateSetter(state, 0);
                composer.updateRememberedValue(onGloballyPositioned);
            }
            UiModifier positioned = androidx.compose.ui.layout.a_2.d(modifier, (Function1) onGloballyPositioned);
            MeasureRule measureLambda = BoxPolicies.boxPolicy(Alignments.defaultAlignment, true);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap compositionContext = composer.currentLocals();
            UiModifier materializeModifier = Modifiers.materialize(composer, positioned);
            NodeFactory applierFactory = NodeSetters.factory;
            composer.startReusableNode();
            // A fresh node is created while inserting; otherwise the existing node at this
            // position is reused.
            if (composer.inserting) composer.createNode(applierFactory);else {composer.useNode();}
            ComposeOps.applySetter(composer, NodeSetters.setMeasureRule, measureLambda);
            ComposeOps.applySetter(composer, NodeSetters.setLocals, compositionContext);
            NodeSetter setHash = NodeSetters.setKeyHash;
            // The key hash is pushed only when inserting or when the remembered value differs from
            // it, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {KeyHashOps.applyKeyHash(hash, composer, hash, setHash);}
            ComposeOps.applySetter(composer, NodeSetters.setModifier, materializeModifier);
            Integer i0 = 0;
            // Content receives changed flags of 0 rather than a value derived from this call's
            // flags.
            content.invoke(composer, i0);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
