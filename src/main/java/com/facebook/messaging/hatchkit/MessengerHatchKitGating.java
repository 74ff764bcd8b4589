/*
 * Gates the feature on one boolean config value and helps callers wait until that value is really
 * loaded rather than a default. A value counts as loaded when its source is neither of two
 * defaults: no data on disk, or accessed before config init. createGatedFlow returns null once the
 * value is loaded and otherwise builds a flow wrapping the caller's function.
 * awaitMobileConfigReady polls the value with delays between reads. The two isHatchKitEnabled
 * methods read the boolean itself, either globally or for one session.
 */
package com.facebook.messaging.hatchkit;

import app.messaging.AwaitReadyContinuation;
import app.messaging.BlockFlow;
import app.messaging.ConfigContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper;
import app.messaging.FlowFactory;
import app.messaging.GateFlowBlock;
import app.messaging.GateFlowCollector;
import app.messaging.GatedFlow;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.SwitchingFlow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.mobileconfig.factory.MobileConfigValueSource;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class MessengerHatchKitGating {
    /**
     * Shared instance, made with the int constructor.
     */
    public static final MessengerHatchKitGating INSTANCE = new MessengerHatchKitGating(0);

    public MessengerHatchKitGating() {}

    public static final GatedFlow createGatedFlow(FbUserSession fbUserSession, Function1 function1) {
        MobileConfigOptions baseOption = MobileConfigOptions.BASE_OPTION;
        Preconditions2.requireNonNull(baseOption);
        // Works on a copy so that forceRead is not set on the shared base option.
        MobileConfigOptions copyOf = MobileConfigOptions.copyOf(baseOption);
        copyOf.forceRead = true;
        ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).fetchValue(copyOf, 36322422458173076L);
        MobileConfigValueSource source = copyOf.valueInfo.source;
        // hasValue is false only for the two default sources, meaning no real value has been read
        // yet.
        boolean hasValue = (source == MobileConfigValueSource.DEFAULT__NO_DATA_ON_DISK || source == MobileConfigValueSource.DEFAULT__ACCESSED_BEFORE_MC_INIT) ? false : true;
        // A real value is already available, so no gating flow is needed
        if (hasValue) {
            return null;
        }
        // Otherwise a block-based flow for the session is wrapped in a collector and then a
        // switching flow, and handed with the caller's function to GatedFlow.
        BlockFlow blockFlow = FlowFactory.fromBlock(new GateFlowBlock(fbUserSession, null));
        GateFlowCollector collector = new GateFlowCollector(fbUserSession, blockFlow, 0);
        SwitchingFlow switchingFlow = new SwitchingFlow(collector, 1);
        return new GatedFlow(fbUserSession, function1, switchingFlow);
    }

    public static final Object awaitMobileConfigReady(FbUserSession fbUserSession, MessengerHatchKitGating gating, Continuation continuation) {
        Object session = fbUserSession;
        AwaitReadyContinuation awaitContinuation;
        resolve: {
            // A continuation passed back with the top bit of its label set is reused after that
            // bit is cleared; any other continuation is wrapped in a new AwaitReadyContinuation.
            if (continuation instanceof AwaitReadyContinuation) {
                awaitContinuation = (AwaitReadyContinuation) continuation;
                int label = awaitContinuation.label;
                if ((label & 0x80000000) != 0) {
                    awaitContinuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            awaitContinuation = new AwaitReadyContinuation(gating, continuation);
        }
        Object result = awaitContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = awaitContinuation.label;
        int attempt;
        int maxAttempts;
        // Resuming after a delay restores the count and the session, then either moves to the next
        // attempt or gives up.
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unexpectedState();
            }
            attempt = awaitContinuation.I$1;
            maxAttempts = awaitContinuation.I$0;
            session = awaitContinuation.L$0;
            ResultUnwrapper2.throwOnFailure(result);
            if (++attempt >= maxAttempts) {
                return false;
            }
        } else {
            ResultUnwrapper2.throwOnFailure(result);
            attempt = 0;
            // With ten attempts, a value that never loads costs ten reads and ten 200 ms waits,
            // about two seconds, before false is returned.
            maxAttempts = 10;
        }
        // Poll the config value, waiting 200 ms between attempts
        do {
            MobileConfigOptions options = MobileConfigOptions.copyOf(MobileConfigOptions.DEFAULT_OPTION);
            options.forceRead = true;
            ((MobileConfigUnsafeContext) MobileConfigProvider.getContext()).fetchValue(options, 36322422458173076L);
            MobileConfigValueSource source = options.valueInfo.source;
            if (source != MobileConfigValueSource.DEFAULT__NO_DATA_ON_DISK
                    && source != MobileConfigValueSource.DEFAULT__ACCESSED_BEFORE_MC_INIT) {
                return true;
            }
            // State is saved before each delay so that a suspended call resumes in the label 1
            // branch.
            awaitContinuation.L$0 = session;
            awaitContinuation.I$0 = maxAttempts;
            awaitContinuation.I$1 = attempt;
            awaitContinuation.I$2 = attempt;
            awaitContinuation.I$3 = 0;
            awaitContinuation.label = 1;
            // When the delay completes without suspending, the loop's own increment moves on to
            // the next attempt.
            if (DelayHelper.delay(awaitContinuation, 200L) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } while (++attempt < maxAttempts);
        return false;
    }

    @NeverInline
    public static final boolean isHatchKitEnabled() {
        ConfigContext configContext = MobileConfigProvider.getContext();
        // Reads the flag through the global config context with the session option.
        return CoroutineUtils.getBooleanValue(MobileConfigOptions.SESSION_OPTION, configContext, 36322422458173076L);
    }

    @NeverInline
    public static final boolean isHatchKitEnabledForSession(FbUserSession fbUserSession) {
        // Reads the same flag from the config tied to the given session.
        return CoroutineUtils.getBooleanFor(CoroutineUtils.configFor(fbUserSession), 36322422458173076L);
    }

    public MessengerHatchKitGating(int i) {}
}
