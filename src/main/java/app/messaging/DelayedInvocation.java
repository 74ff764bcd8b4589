/*
 * Runs one of four delayed actions as a Kotlin suspend lambda. invokeSuspend first suspends for
 * delayMillis through DelayHelper.delay, then, when resumed, performs the action that kind selects
 * against target. Kind 0 runs a ConditionalInvoker's cancelAction and kind 1 clears a
 * MessagingFragment's loading state. Kind 2 and every other value build a FragmentArgument for an
 * MsysThreadViewFragment and run it once that fragment's visibility lifecycle is at least RESUMED.
 * create copies the delay, target and kind into a fresh instance bound to a new completion, and
 * invoke starts such an instance with Unit as its first result.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.Lifecycle;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelayedInvocation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Coroutine resume state: 0 before the delay, 1 after it.
    public int label;
    /**
     * Pause length handed to DelayHelper.delay before the action runs; create copies it unchanged.
     */
    public final long delayMillis;
    // Selects which action runs once the delay has passed.
    public final int kind;
    /**
     * Its runtime type must suit kind (ConditionalInvoker, MessagingFragment or
     * MsysThreadViewFragment), since the cast happens only after the delay has passed.
     */
    public final Object target;

    @NeverInline
    public DelayedInvocation(Object target, Continuation continuation, int kind, long delayMillis) {
        // Arity 2 matches Function2; continuation is the completion resumed when invokeSuspend
        // returns a final value.
        super(2, continuation);
        this.kind = kind;
        this.delayMillis = delayMillis;
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Function0 action;
        int i = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        switch (i) {
            case 0: {
                // On the first call label is 0, and it is set to 1 before delaying, so that when
                // the delay resumes this continuation invokeSuspend goes straight to the action
                // instead of delaying again.
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    long delayMillis = this.delayMillis;
                    this.label = 1;
                    // If delay suspended, the marker is returned so the caller knows the coroutine
                    // is parked; otherwise the delay finished inline and this same call falls
                    // through to the action.
                    if (DelayHelper.delay(this, delayMillis) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // Resumed path: the result delivered by the delay is checked here before the
                    // action runs, just as the initial result is on the first pass.
                    ResultUnwrapper2.throwOnFailure(result);
                }
                action = ((ConditionalInvoker) this.target).cancelAction;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                if (state == 0) {
                    // Kind 1 checks results with ProviderFactory.throwOnFailure instead of
                    // ResultUnwrapper2, but otherwise follows the same two-state pattern as kind
                    // 0.
                    ProviderFactory.throwOnFailure(result);
                    long delayMillis = this.delayMillis;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMillis) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ProviderFactory.throwOnFailure(result);
                }
                MessagingFragment.setLoadingState((MessagingFragment) this.target, false);
                return Unit.INSTANCE;
            }
            case 2: {
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    long delayMillis = this.delayMillis;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMillis) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                MsysThreadViewFragment msysThreadViewFragment = (MsysThreadViewFragment) this.target;
                // The FragmentArgument built with 63 is the Function0 that is either run now or
                // handed to the lifecycle observer.
                action = new FragmentArgument(msysThreadViewFragment, 63);
                // Defer the action until the fragment is resumed.
                if (!msysThreadViewFragment.visibilityLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    // When the fragment is below RESUMED, the action is handed to a
                    // LifecycleEventDispatcher observer and this call returns Unit without running
                    // it.
                    msysThreadViewFragment.visibilityLifecycle.getLifecycle().addObserver(new LifecycleEventDispatcher(action, 1));
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                if (state == 0) {
                    ResultUnwrapper2.throwOnFailure(result);
                    long delayMillis = this.delayMillis;
                    this.label = 1;
                    if (DelayHelper.delay(this, delayMillis) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                }
                MsysThreadViewFragment msysThreadViewFragment = (MsysThreadViewFragment) this.target;
                // Same deferred-run logic as kind 2, but the FragmentArgument is built with 67;
                // every kind outside 0 to 2, negatives included, lands here.
                action = new FragmentArgument(msysThreadViewFragment, 67);
                if (!msysThreadViewFragment.visibilityLifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    msysThreadViewFragment.visibilityLifecycle.getLifecycle().addObserver(new LifecycleEventDispatcher(action, 1));
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      long delay = this.delayMillis;
      Object owner = this.target;
      int copyKind;
      // Kinds 0 to 2 are copied as they are and every other value becomes 3; because invokeSuspend
      // sends all of those values to its default branch, the copy behaves like the original.
      switch (this.kind) {
         case 0:
            copyKind = 0;
            break;
         case 1:
            copyKind = 1;
            break;
         case 2:
            copyKind = 2;
            break;
         default:
            copyKind = 3;
            break;
      }

      return new DelayedInvocation(owner, completion, copyKind, delay);
   }

   @Override
   public Object invoke(Object first, Object second) {
      // CoroutineUtils.createFor receives the two arguments in swapped order; the resulting
      // instance is started with Unit, and the return is either the suspension marker or Unit.
      return ((DelayedInvocation) CoroutineUtils.createFor(second, first, this)).invokeSuspend(Unit.INSTANCE);
   }
}
