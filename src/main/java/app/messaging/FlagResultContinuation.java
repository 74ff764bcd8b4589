/*
 * A three-argument suspend lambda that carries one value and one boolean flag and, selected by
 * caseIndex, turns them into a result. invoke copies its arguments into a fresh instance with the
 * same index and calls invokeSuspend on that copy directly, so the receiving instance serves only
 * as a template. Only case 0 launches work and can suspend, using suspendState to tell a first run
 * from a resume. Every other case treats a nonzero suspendState as an illegal state and returns
 * without suspending.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class FlagResultContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public final int caseIndex;
    public Object value;
    /**
     * Zero on first entry; case 0 sets it to 1 before launching, so the resumed call returns the
     * launch result instead of launching again.
     */
    public int suspendState;

    /**
     * Arity 3 matches Function3; flag and value keep their defaults here and are filled in by
     * invoke before invokeSuspend runs.
     */
    @NeverInline
    public FlagResultContinuation(int caseIndex, Continuation completion) {
        super(3, completion);
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        int nextCase;
        boolean flagArg;
        Continuation completion;
        switch (this.caseIndex) {
            case 0:
                // In every case except 4, the first argument becomes the value, the second is
                // coerced to the flag, and the third is the completion.
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 0;
                break;
            case 1:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 1;
                break;
            case 2:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 2;
                break;
            case 3:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 3;
                break;
            case 4: {
                // Here the flag comes first and the value second.
                boolean firstFlag = CollectionFactory.asBoolean(p1);
                Continuation firstCompletion = (Continuation) p3;
                FlagResultContinuation swapped = new FlagResultContinuation(4, firstCompletion);
                swapped.flag = firstFlag;
                swapped.value = p2;
                return swapped.invokeSuspend(Unit.INSTANCE);
            }
            case 5:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 5;
                break;
            case 6:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 6;
                break;
            case 7:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 7;
                break;
            default:
                flagArg = CollectionFactory.asBoolean(p2);
                completion = (Continuation) p3;
                nextCase = 8;
        }

        // Index 8 stands for any index not listed, so an unknown index runs the default branch of
        // invokeSuspend.
        FlagResultContinuation next = new FlagResultContinuation(nextCase, completion);
        next.value = p1;
        next.flag = flagArg;
        return next.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean outcome;
        switch (this.caseIndex) {
            case 0: {
                Object state = this.value;
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A nonzero suspendState means this call is the resume after the launch suspended,
                // so the launch result is passed back as is.
                if (this.suspendState != 0) {
                    ResultUnwrapper2.unwrap(result);
                    return result;
                }

                ResultUnwrapper2.unwrap(result);
                CoroutineDispatcher dispatcher = DispatcherProvider.getDefault();
                StateEffect deliveryEffect = new StateEffect(state, null, 1, flag);
                // The value is cleared before suspending so this continuation stops referencing it
                // while the launched effect runs; the flag is kept.
                this.value = null;
                this.flag = flag;
                this.suspendState = 1;
                // If launch suspends, the caller gets COROUTINE_SUSPENDED and this method is
                // entered again later with suspendState 1.
                Object launched = CoroutineLauncher2.launch(this, dispatcher, deliveryEffect);
                if (launched == suspended) {
                    return suspended;
                }

                return launched;
            }
            case 1: {
                Object item = this.value;
                boolean itemFlag = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                // Cases 1, 2, 3 and 5 share this body: they pair the value and flag through
                // AsyncLoadArgs.box and return at once.
                return AsyncLoadArgs.box(item, itemFlag);
            }
            case 2: {
                Object item = this.value;
                boolean itemFlag = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                return AsyncLoadArgs.box(item, itemFlag);
            }
            case 3: {
                Object item = this.value;
                boolean itemFlag = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                return AsyncLoadArgs.box(item, itemFlag);
            }
            case 4: {
                boolean enabledCheck = this.flag;
                AudienceDialState dialState = (AudienceDialState) this.value;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                // With the flag false the result is true whatever the dial state; with it true the
                // dial's enabled field decides, so flag true and enabled false gives false.
                if (enabledCheck) {
                    outcome = dialState.enabled;
                    break;
                }

                return true;
            }
            case 5: {
                Object item = this.value;
                boolean itemFlag = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                return AsyncLoadArgs.box(item, itemFlag);
            }
            case 6: {
                List policies = (List) this.value;
                boolean aiDataTraining = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                } else {
                    ResultUnwrapper2.unwrap(result);
                    Preconditions2.checkNotNullValue(policies);
                    ConfigBuilder consentConfig = new ConfigBuilder();
                    consentConfig.policies = policies;
                    consentConfig.aiDataTraining = aiDataTraining;
                    // The volatile write comes after the field stores, so the built config is
                    // published with its fields set before it is returned.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return consentConfig;
                }
            }
            case 7: {
                List list = (List) this.value;
                boolean listFlag = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                } else {
                    ResultUnwrapper2.unwrap(result);
                    Preconditions2.checkNotNullValue(list);
                    ListAndBooleanHolder listAndBooleanHolder = new ListAndBooleanHolder();
                    listAndBooleanHolder.list = list;
                    listAndBooleanHolder.value = listFlag;
                    // Same publication step as case 6, for the list holder.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return listAndBooleanHolder;
                }
            }
            default: {
                Object item = this.value;
                outcome = this.flag;
                if (this.suspendState != 0) {
                    throw CoroutineErrors.illegalState();
                }

                ResultUnwrapper2.unwrap(result);
                // The result is true when the value is SentinelHolder.instance; otherwise the flag
                // is returned, so a non-sentinel value with flag false yields false.
                if (!Preconditions2.areEqual(item, SentinelHolder.instance)) {
                    break;
                }

                return true;
            }
        }

        // Reached only from case 4 with the flag set and from the default case with a non-sentinel
        // value.
        return outcome;
    }
}
