/*
 * Composable lambda that emits a box layout node and composes the stored block and the collector's
 * content inside it. The node's modifier is combined with a remembered StateSetter over the
 * coordinates state. The content receives a remembered StateAccessor over the same state. invoke
 * follows the composer protocol: skip when nothing changed; otherwise read or create remembered
 * objects, create or reuse the node, apply its setters, compose the children, then end the node.
 */
package providers;

import helpers.ComposeHelpers;

import app.core.StateAccessor;
import app.core.StateSetter;

import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.UpdateInline;

import kotlin.Unit;

import modifiers.Alignments;
import modifiers.ModifierChain;
import modifiers.ModifierMaterializer;

import composables.ComposableBlock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import layouts.BoxPolicies;

import measure.LayoutPolicy;

import nodes.KeyHashSetter;
import nodes.NodeConstructor;
import nodes.NodeSetters;

public final class ComposeContent implements Function2 {
    public final ModifierChain modifier;
    public final MutableState coordinates;
    public final ComposableBlock store;
    public final ContentCollector content;

    public ComposeContent(ModifierChain modifier, MutableState coordinates,
                   ComposableBlock store, ContentCollector content) {
        this.modifier = modifier;
        this.coordinates = coordinates;
        this.store = store;
        this.content = content;
    }

    @Override
    public final Object invoke(Object A, Object $composer) {
        Composer composer = (Composer)A;
        int changed = ((Number)$composer).intValue();
        // The body runs unless the low two bits of changed are exactly 0b10; in that case the
        // group is skipped to its end.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            Object setter = composer.rememberedValue();
            MutableState coordinates = this.coordinates;
            EmptyMarker empty = ComposerConstants.EMPTY;
            // On first composition the slot holds the EMPTY marker, so the StateSetter is created
            // once and stored. Later passes reuse the remembered instance, which keeps the
            // modifier input stable.
            if(setter == empty) {
                setter = new StateSetter(coordinates, 2);
                composer.updateRememberedValue(setter);
            }

            ModifierChain modifier = androidx.compose.ui.layout.a_2.d(this.modifier, (Function1)setter);

            // Emit a box layout node that hosts the stored block and the collected content.
            LayoutPolicy measurePolicy = BoxPolicies.measurePolicyFor(Alignments.defaultAlignment, true);
            // The compound key hash is folded to an int. It is written to the node only when
            // inserting, or when it differs from the remembered value.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            // When inserting, a new node is built with the constructor. On recomposition the
            // existing node in that position is reused.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash and modifier are all set on the node before any
            // child is composed.
            UpdateInline.update(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            UpdateInline.update(composer, NodeSetters.SET_LOCALS, locals);
            KeyHashSetter keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            UpdateInline.update(composer, NodeSetters.SET_MODIFIER, materialized);

            // The children are composed between node setup and end(true), so they fall inside this
            // node's group.
            store.invoke(composer, 0);

            // Remembered values are matched by call order. Moving this read, or the reads above
            // it, changes which slot each one gets.
            Object getter = composer.rememberedValue();
            if(getter == empty) {
                getter = new StateAccessor(coordinates, 2);
                composer.updateRememberedValue(getter);
            }
            content.Content((Function0)getter, composer, 6);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
