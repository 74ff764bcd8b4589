/*
 * Renders a layout node whose modifier chain is built around a remembered AnimatedContainerState,
 * then runs the caller's Function3 content inside that node. renderAnimatedContainer works out
 * change flags and defaults for its parameters and gets the state from
 * rememberAnimatedContainerState. It chains three modifiers that each capture that state. The
 * state lives in a remembered slot and is rebuilt only when the float argument is reported changed
 * or the slot is empty. The modifier callbacks and the handler value given to the content
 * therefore share one instance across recompositions.
 */
package app.messaging;

import X.G8K;
import androidx.compose.runtime.ComposablesKt;
import X.GQz;
import X.GSb;
import androidx.compose.ui.node.ComposeUiNode;
import X.GVs;
import X.Ga2;
import X.GbM;
import X.GbR;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.ScopeUpdateScope;
import X.Zi6;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class AnimatedContainerComposables {
    /**
     * Flag slots are modifier 6, f 48 and function3 384. i2 & 1 defaults modifier to Modifier.Companion, and
     * i2 & 2 defaults f to 5.0F.
     */
    public static final void renderAnimatedContainer(Composer composer, Modifier modifier2, Function3 function3, float f, int i, int i2) {
        // Keeping the parameter separate lets the default be applied to this local copy, which the
        // restart lambda at the end receives.
        Modifier modifier = modifier2;
        // function3 has no default and is checked before the restart group opens, so a null fails
        // before any group is started.
        Preconditions2.checkNotNullArg(function3);
        composer.startRestartGroup(-104172410);
        // A set default bit makes the slot 6 without asking composer, because a defaulted argument
        // is never compared.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            // Only when the caller left slot 6 empty does composer decide whether modifier
            // changed.
            i4 = BrowserHelpers.changedStableFlagBit1(composer, modifier2) | i;
        } else {
            i4 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i4 |= 48;
        } else if ((i & 48) == 0) {
            i4 |= HatchMessageHelpers.pickFlag32Or16(composer, f);
        }
        // function3 has no default bit, so the only way its slot is filled without a check is by
        // the caller.
        if ((i & 384) == 0) {
            i4 |= BrowserHelpers.changedInstanceFlagBit8(composer, function3);
        }
        // The body runs when flagBit returns true given whether i4 & 147 differs from 146. For
        // example, i4 = 146 passes false and i4 = 147 passes true. A skip falls to the else
        // branch.
        if (LayoutHelpers.flagBit(composer, i4, MessagingHelpers2.notEqual(i4 & 147, 146))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            if (i5 != 0) {
                f = 5.0F;
            }
            // The state factory takes a nullable Float, so f is boxed here after its default is
            // applied.
            Float boxedValue = f;
            // Shifting by 3 moves each slot down one place. For example, f's flag 48 becomes 6,
            // read through i6 & 14, and function3's flag 384 becomes 48, read through i6 & 112 at
            // the content call.
            int i6 = i4 >> 3;
            // Passing 0 as the default mask keeps f rather than replacing it with null.
            AnimatedContainerState animatedContainerState = rememberAnimatedContainerState(composer, boxedValue, i6 & 14, 0);
            Preconditions2.checkParamNotNull(modifier, 0);
            Preconditions2.checkNotNullState(animatedContainerState);
            Unit unit = Unit.INSTANCE;
            // The first modifier layer builds a fresh callback on each composition. The next two
            // reuse remembered ones.
            Modifier modifier2WithScroll = GQz.A00(modifier, new ScrollCallback(animatedContainerState, 19), unit);
            boolean zChangedObject = composer.changed(animatedContainerState);
            Composer composerImpl = (Composer) composer;
            // Each rememberedValue call consumes the next slot, so these reads must stay in the
            // same order on every composition or they would pick up each other's values.
            Object objectRememberedValue = composerImpl.rememberedValue();
            // The input lambda is rebuilt only when the state instance changed or the slot is
            // still empty. Otherwise the stored one is reused.
            Modifier modifierWithInput = LayoutHelpers.applyInput(modifier2WithScroll, zChangedObject || objectRememberedValue == Composer.Companion.getEmpty() ? ScrollCallback.create(composerImpl, animatedContainerState, 18) : objectRememberedValue, unit);
            boolean zChangedObject2 = composer.changed(animatedContainerState);
            Object objectRememberedValue2 = composerImpl.rememberedValue();
            // Same reuse rule as the previous layer, applied to the third modifier layer.
            Modifier modifierSelect = GVs.A01(modifierWithInput, zChangedObject2 || objectRememberedValue2 == Composer.Companion.getEmpty() ? HatchDispatchFunction2.createAndRegister(composerImpl, animatedContainerState, 114) : objectRememberedValue2);
            MeasurePolicy layoutPolicyVisibleSpec = LayoutHelpers.visibleSpec(false);
            int iHashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierSelect);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Emitting the node needs an applier. Without one the method throws instead of
            // creating the node.
            if (composerImpl.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeConstructor);
            GbR.A06(composer, layoutPolicyVisibleSpec, compositionLocalMap, materializedModifier, iHashLongField);
            // The content gets the handler's current value and function3's flag moved to the
            // callee's slot 48.
            BrowserHelpers.invokeWithChange(composerImpl, animatedContainerState.handler.getValue(), composer, function3, i6 & 112);
        } else {
            // Skip path: nothing is emitted and the remembered slots stay as they were.
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        // The restart lambda receives the original i and i2, so defaults are applied again on each
        // restart.
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new HatchFileSizeLambda(modifier, function3, f, i, i2, 9));
    }

    /**
     * i carries f's change flag in slot 6, and i2 & 1 replaces f with null.
     */
    public static final AnimatedContainerState rememberAnimatedContainerState(Composer composer, Float f, int i, int i2) {
        int changedValue = 1;
        if ((i2 & 1) != 0) {
            f = null;
        }
        Composer composerImpl = (Composer) composer;
        Object objectRememberedValue = composerImpl.rememberedValue();
        Object composerEmpty = Composer.Companion.getEmpty();
        // The coroutine scope occupies the first remembered slot and comes before the state's
        // slot.
        CoroutineScope coroutineScope = (CoroutineScope) BrowserHelpers.rememberOrElse(composer, composerImpl, objectRememberedValue, composerEmpty, objectRememberedValue);
        // changed is 1 when (i & 6) == 4, or when (i & 14) ^ 6 exceeds 4 and composer reports f
        // changed. Otherwise it is 0. For example, i = 4 forces a rebuild without asking composer.
        int changed = ((i & 14 ^ 6) <= 4 || !composer.changed(f)) && (i & 6) != 4 ? 0 : changedValue;
        Object objectRememberedValue2 = composerImpl.rememberedValue();
        // A new state is built on a reported change or on the first composition, when the slot
        // holds the empty marker.
        if (changed != 0 || objectRememberedValue2 == composerEmpty) {
            Preconditions2.checkNotNull(coroutineScope);
            AnimatedContainerState state = new AnimatedContainerState();
            objectRememberedValue2 = state;
            state.coroutineScope = coroutineScope;
            state.initialValue = f;
            // The animatable starts from GbM.A05(0L) with converter G8K.A06, and scale starts at
            // 1.0F.
            GbM zeroOffset = GbM.A05(0L);
            TwoWayConverter offsetConverter = G8K.A06;
            state.animatable = new Ga2(offsetConverter, zeroOffset, null);
            state.scale = GSb.A00(1.0F);
            // The handler's lambda captures the state object itself, so it must be created after
            // the state exists.
            ChatDispatchLambda chatDispatchLambda = ChatDispatchLambda.create(objectRememberedValue2, 94);
            state.handler = new Zi6(null, chatDispatchLambda);
            // target and value start equal, both taken from one packedUnitValue call.
            state.target = state.value = BrowserHelpers.packedUnitValue();
            // This volatile write comes after every field assignment and before the state is
            // stored, so the field writes are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(objectRememberedValue2);
        }
        // The result is either the new state or the one stored on an earlier composition.
        return (AnimatedContainerState) objectRememberedValue2;
    }
}
