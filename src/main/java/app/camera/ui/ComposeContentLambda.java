/*
 * Bundles five unrelated callbacks in one Function2, picked by kind. Kind 0 builds a sign-in row
 * with a prompt and a button. Kind 1 handles drag events and tracks the node's screen shift. Kind
 * 2 is a scroll step that dispatches the unconsumed part of a requested distance. Kinds 3 and
 * above forward to a box and to a text-field root box. The three Object fields are cast per case,
 * so first, second and third mean something different for each kind. Only kind 0 reads the
 * incoming changed bits. Kinds 1 and 2 take a pointer change and a delta, or a float, instead of a
 * composer.
 */
package app.camera.ui;

import com.bravatro.cloudcamera.R;

import kotlin.Unit;
import channels.EventChannel;
import kotlin.jvm.functions.Function2;
import composables.ComposableFactory;
import kotlin.jvm.functions.Function0;
import geometry.OffsetBox;
import gestures.DragDelta;
import gestures.DragNode;
import gestures.ScrollLogic;
import gestures.ScrollScopeImpl;
import graphics.Colors;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import keys.KeyHashes;
import layout.Arrangements;
import layout.Layouts;
import layout.RowPolicies;
import layout.RowPolicy;
import material.ActionButton;
import material.ButtonStyles;
import material.LabelText;
import modifiers.Alignments;
import modifiers.BoxAlignment;
import modifiers.EmptyModifier;
import modifiers.ModifierMaterializer;
import modifiers.UiModifier;
import modifiers.VerticalAlignment;
import node.NodeCoordinates;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import node.UiNodes;
import pointer.PointerChange;
import app.res.Strings;
import runtime.CompositionContext;
import runtime.Composer;
import runtime.StateValue;
import runtime.Updater;
import selection.SelectionManager;
import text.TextFieldBoxes;
import textunits.TextUnits;
import velocity.VelocityTracker;

public final class ComposeContentLambda implements Function2 {
    public final int kind;
    public final Object first, second, third;

    /**
     * The dummy int is ignored, and this form keeps the Function2 content in third.
     */
    public ComposeContentLambda(UiModifier first, Object second, Function2 content, int dummy, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = content;
    }

    public ComposeContentLambda(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.first = p0;
        this.second = p1;
        this.third = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Function0 onAction = (Function0) first;
                Function0 onPrimaryAction = (Function0) second;
                StateValue state = (StateValue) third;
                Composer composer = (Composer) p1;
                int changed = (int) p2;
                // Skipping happens only when the low two bits of changed equal 2. In every other
                // case the row is emitted.
                if (composer.shouldExecute(((changed) & 1), ((changed) & 3) != 2)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a_2.j(EmptyModifier.INSTANCE, 14, 8);
                    VerticalAlignment alignment = Alignments.centerVertically;
                    RowPolicy policy = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment, composer, 48);
                    // The compound key hash is folded into an int. It is written to the node only
                    // when it differs from the remembered value or the node is new.
                    int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionContext compositeKeyHash2 = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    UiNodes.COMPANION.getClass();
                    NodeFactory factory = NodeSetters.factory;
                    // startReusableNode opens the node that composer.end(true) closes after the
                    // button. The row's text, spacer and button are emitted between the two calls.
                    composer.startReusableNode();

                    // A node is created only while inserting. On later passes the existing node is
                    // reused, and the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, NodeSetters.setMeasurePolicy, policy);
                    Updater.set(composer, NodeSetters.setLocals, compositeKeyHash2);
                    NodeSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        KeyHashes.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                    }
                    Updater.set(composer, NodeSetters.setModifier, materialized);
                    String prompt = null;
                    // A null state value selects the sign-in prompt, and any non-null string
                    // selects the drive access prompt. The button below makes the matching choice
                    // between onAction and onPrimaryAction.
                    if ((String) state.getValue() == null) {
                        prompt = Strings.get(R.string.sign_in_prompt);
                    } else {
                        prompt = Strings.get(R.string.drive_access_prompt);
                    }
                    String msg = prompt;
                    LabelText.text(msg, null, Colors.contentColor, TextUnits.sp(14), null, 0, null, 0, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    Layouts.spacer(composer, androidx.compose.foundation.layout.c_2.k(10));
                    Function0 action = null;
                    if ((String) state.getValue() != null) {
                        action = onPrimaryAction;
                    } else {
                        action = onAction;
                    }
                    // The button label is a ButtonLabelContent over the same state, passed through
                    // ComposableFactory.remember with a fixed key.
                    ActionButton.button(action, null, false, null, null, null, null, ButtonStyles.contentPadding, ComposableFactory.remember(672530390, new ButtonLabelContent(state, 0), composer), composer, 805306368, 382);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Here first is the drag node, second the last screen position seen and third a
                // velocity tracker. p1 is the pointer change and p2 the drag delta.
                DragNode $this$verticalScroll = (DragNode) first;
                LongRef previousPosition = (LongRef) second;
                VelocityTracker node = (VelocityTracker) third;
                PointerChange s = (PointerChange) p1;
                OffsetBox delta = (OffsetBox) p2;
                // the node's on-screen shift since the last event is added to the drag offset
                long position = NodeCoordinates.requireCoordinates($this$verticalScroll).localToScreen(0L);
                // Example: previous position (0, 100), now (0, 80). The shift (0, -20) is added to
                // dragOffset, so the offset follows the node if it moves on screen during the
                // drag.
                if (!((OffsetBox.isEqual(position, previousPosition.element)))) {
                    long shift = OffsetBox.minus(position, previousPosition.element);
                    $this$verticalScroll.dragOffset = OffsetBox.plus($this$verticalScroll.dragOffset, shift);
                }
                // Updated even when nothing moved, so the next event measures its shift from this
                // position.
                previousPosition.element = position;
                com.google.android.gms.internal.auth.h_2.g(node, s, $this$verticalScroll.dragOffset);
                EventChannel channel = $this$verticalScroll.eventChannel;
                // While the node has no channel, the delta is not sent anywhere.
                if (!(channel == null)) {
                    channel.trySend(new DragDelta(delta.packedValue));
                }
                break;
            }
            case 2: {
                // consumed accumulates what the scroll logic has used so far. value is the total
                // distance asked for, so only value - consumed.element is dispatched.
                FloatRef consumed = (FloatRef) first;
                ScrollLogic density = (ScrollLogic) second;
                ScrollScopeImpl scope = (ScrollScopeImpl) third;
                float value = (Float) p1;
                long offset = density.toOffset(density.reverseIfNeeded(value - consumed.element));
                // The conversions use the ScrollLogic passed as second, while the dispatch goes
                // through scope.logic and its outerScope.
                ScrollLogic logic = scope.logic;
                // The result goes through reverseIfNeeded again, so consumed stays in the caller's
                // direction. Example: with value 30 and consumed 10, 20 is dispatched. If 15 is
                // used, consumed becomes 25.
                float used = density.reverseIfNeeded(density.toFloat(logic.dispatchScroll(logic.outerScope, offset, 1)));
                consumed.element += used;
                break;
            }
            case 3: {
                UiModifier modifier = (UiModifier) first;
                BoxAlignment horizontalArrangement = (BoxAlignment) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) p1;
                // Kinds 3 and above ignore the changed int and pass fixed flags.
                Layouts.box(modifier, horizontalArrangement, content, composer, Updater.updateChangedFlags(3079));
                break;
            }
            default: {
                // Any kind above 3 lands here, and second holds a SelectionManager for the root
                // box.
                UiModifier modifier = (UiModifier) first;
                SelectionManager onAction = (SelectionManager) second;
                Function2 content = (Function2) third;
                Composer composer = (Composer) p1;
                TextFieldBoxes.rootBox(modifier, onAction, content, composer, Updater.updateChangedFlags(385));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
