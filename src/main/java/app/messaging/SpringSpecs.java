/*
 * Declares spring presets and composable helpers that animate a remembered value toward a target.
 * animateValue remembers, in fixed order, a state, an AnimatableHolder, a channel, a sender
 * rebuilt on target changes and a launcher started as an effect keyed on the channel. The float
 * helpers pick a preset and a threshold and then delegate to it. Every preset uses damping 1.0 and
 * stiffness 1500, so they differ only in their first argument.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public abstract class SpringSpecs {
    public static final SpringConfig defaultSpring = new SpringConfig(null, 1.0f, 1500.0f);
    public static final SpringConfig tintSpring = new SpringConfig(FloatComparator.of(0.4f), 1.0f, 1500.0f);
    public static final SpringConfig rotationSpring;
    public static final SpringConfig sizeSpring;
    public static final SpringConfig offsetSpring;
    public static final SpringConfig intSpring;
    public static final SpringConfig pairSpring;
    public static final SpringConfig pairBounceSpring;

    static {
        long oneBits = LayoutHelpers.floatBits(1.0f);
        // Two 1.0f values packed into one long.
        long packedOnes = oneBits << 32 | oneBits & 0xffffffffL;
        rotationSpring = new SpringConfig(new OffsetValue(packedOnes), 1.0f, 1500.0f);
        sizeSpring = new SpringConfig(LongPacked.pack(packedOnes), 1.0f, 1500.0f);
        offsetSpring = new SpringConfig(ZeroOffset.INSTANCE, 1.0f, 1500.0f);
        intSpring = new SpringConfig(1, 1.0f, 1500.0f);
        long packedIntOnes = 1L | 1L << 32;
        pairSpring = new SpringConfig(new IntSizeValue(packedIntOnes), 1.0f, 1500.0f);
        pairBounceSpring = new SpringConfig(DurationHolder.fromBits(packedIntOnes), 1.0f, 1500.0f);
    }

    public static final ConnectorStateHolder animateValue(MotionSpec spec, ActionMenuShape converter, Composer composer, Object targetValue, Object threshold, Function1 onFinished, int defaults) {
        // Bit 8 of defaults discards the caller's threshold; animateFloat always passes 8.
        if ((defaults & 8) != 0) {
            threshold = null;
        }
        Composer composerImpl = (Composer) composer;
        Object rememberedState = composerImpl.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // A remembered state is reused; otherwise MutableStates.remember supplies one starting at
        // null.
        MutableState state = (MutableState) (rememberedState == empty ? MutableStates.remember(composerImpl, null) : rememberedState);
        Object rememberedHolder = composerImpl.rememberedValue();
        if (rememberedHolder == empty) {
            rememberedHolder = new AnimatableHolder(converter, targetValue, threshold);
            composerImpl.updateRememberedValue(rememberedHolder);
        }
        AnimatableHolder holder = (AnimatableHolder) rememberedHolder;
        MutableState listenerState = StateHelpers.rememberUpdated(composer, onFinished);
        // A spring whose visibility threshold differs from the requested one is replaced by a copy
        // with the same damping and stiffness and the new threshold; other spec types keep theirs.
        if (threshold != null && spec instanceof SpringConfig) {
            SpringConfig springConfig = (SpringConfig) spec;
            if (!ObjectChecks.areEqual(springConfig.visibilityThreshold, threshold)) {
                spec = new SpringConfig(threshold, springConfig.dampingRatio, springConfig.stiffness);
            }
        }
        // The spec and listener are passed to the launcher as remembered states rather than raw
        // values.
        MutableState specState = StateHelpers.rememberUpdated(composer, spec);
        Object channel = composerImpl.rememberedValue();
        if (channel == empty) {
            channel = CompletableDeferredFactory.create(LazyMode.DEFAULT, null, -1);
            composerImpl.updateRememberedValue(channel);
        }
        boolean channelChanged = composer.changed(channel);
        // The sender is rebuilt when the target or the channel changed, so each new target
        // produces a fresh SwitchedInvoker.
        boolean keysChanged = IteratorUtil.toBoolean(composer.changed(targetValue) ? 1 : 0) | channelChanged;
        Object sender = composerImpl.rememberedValue();
        if (keysChanged || sender == empty) {
            sender = new SwitchedInvoker(channel, targetValue, 0);
            composerImpl.updateRememberedValue(sender);
        }
        LayoutHelpers.setContentLambda(composer, sender);
        // The launcher is rebuilt when the holder, either updated state or the channel changed,
        // and the effect below is keyed on the channel.
        boolean launcherChanged = ChangeMasks.changedAnyOf(composer, holder, specState, listenerState, composer.changed(channel));
        Object launcher = composerImpl.rememberedValue();
        if (launcherChanged || launcher == empty) {
            launcher = new AnimationLauncher(holder, specState, listenerState, channel, null, 0);
            composerImpl.updateRememberedValue(launcher);
        }
        LayoutHelpers.launchEffect(composer, launcher, channel);
        ConnectorStateHolder value = (ConnectorStateHolder) state.getValue();
        // A non-null value in the remembered state wins; otherwise the holder's current value is
        // returned.
        return value == null ? holder.currentValue : value;
    }

    public static final ConnectorStateHolder animateFloat(MotionSpec spec, Composer composer, float target, int defaults) {
        // Bit 2 of defaults selects tintSpring; the threshold is dropped because 8 is passed.
        MotionSpec resolvedSpec = (defaults & 2) != 0 ? tintSpring : spec;
        FloatComparator value = FloatComparator.of(target);
        return animateValue(resolvedSpec, XStream.COMPARATOR, composer, value, null, null, 8);
    }

    public static final ConnectorStateHolder animateFloatWithCallback(MotionSpec spec, Composer composer, Function1 onFinished, float target, int defaults) {
        Function1 listener = onFinished;
        MotionSpec resolvedSpec = spec;
        if ((defaults & 2) != 0) {
            resolvedSpec = defaultSpring;
        }
        if ((defaults & 0x10) != 0) {
            listener = null;
        }
        int flags;
        // This is a reference comparison: only the defaultSpring instance itself is swapped, so an
        // equal but separate SpringConfig takes the other branch.
        if (resolvedSpec == defaultSpring) {
            // The two branches open replace groups with different keys so the remembered slot of
            // one branch is never read by the other.
            composer.startReplaceGroup(1144089983);
            boolean thresholdChanged = IteratorUtil.toBoolean(composer.changed(0.01f) ? 1 : 0);
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            if (thresholdChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = SpringConfig.of(0.01f);
                composerImpl.updateRememberedValue(remembered);
            }
            resolvedSpec = (SpringConfig) remembered;
            flags = 0;
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.startReplaceGroup(1144199909);
            flags = ResetHelpers.finishGroup(composer) ? 1 : 0;
        }
        Float boxedTarget = target;
        // flags is 0 or 1, neither of which has bit 8 set, so the 0.01 threshold always reaches
        // animateValue.
        return animateValue(resolvedSpec, XStream.FLOAT, composer, boxedTarget, 0.01f, listener, flags);
    }
}
