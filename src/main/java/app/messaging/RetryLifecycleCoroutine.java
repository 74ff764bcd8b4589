/*
 * Implements a two-argument suspend lambda whose behavior is fixed by the variant field at
 * construction. Variant 0 holds a retry request's inputs and hands a single attempt to
 * retryWithBackoff on the stored policy, passing itself as the continuation. Variant 1 registers a
 * RepeatingObserver on a Lifecycle, suspends on a pending continuation, and on both success and
 * failure cancels any Job left in the first ObjectRef and removes the observer. invoke always goes
 * through create, so each run gets a fresh instance, and the mutable fields it overwrites while
 * suspended belong to that run only.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import com.meta.mdcore.retry.MDCoreRetryManager$attemptRequestBlocking$1$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Suspend lambda with two variants: variant 0 runs one retry attempt through a {@link RetryPolicy2},
 * variant 1 runs a block while a {@link Lifecycle} is at least in a given state.
 */
public final class RetryLifecycleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Chosen by the constructor: 0 for the retry form, 1 for the lifecycle form; create and
   * invokeSuspend branch on it.
   */
  public final int variant;
  public final Object block;
  /**
   * In variant 0 these mutable fields hold constructor inputs; in variant 1 invokeSuspend reuses
   * them to save the ObjectRefs and locals so they survive a suspension.
   */
  public Object handler;
  public final Object lifecycle;
  public final Object request;
  public final Object state;
  public Object owner;
  public Object reference;
  public Object policy;
  public Object flag;
  public Object failure;
  public int attempt;
  /**
   * 0 on first entry; set to 1 just before a possible suspension, so a resume skips setup and goes
   * straight to completion or cleanup.
   */
  public int label;

  /**
   * The field mapping is not positional: lifecycleOuter goes into lifecycle, stateFn into state
   * and ref into reference, and create and invokeSuspend cast them back by this same mapping, so
   * the three must change together.
   */
  public RetryLifecycleCoroutine(NetworkCallbackHolder networkCallbackHolder, RetryPolicy2 retryPolicy,
      RetryPolicy2 lifecycleOuter, RequestContext ref, AttemptPolicy attemptPolicy, Boolean flagBool,
      Throwable th, Continuation continuation, Function1 blockFn, Function1 stateFn,
      CoroutineScope coroutineScope2, int attemptCount) {
    super(2, continuation);
    this.variant = 0;
    this.owner = retryPolicy;
    this.request = networkCallbackHolder;
    this.failure = th;
    this.attempt = attemptCount;
    this.block = blockFn;
    this.policy = attemptPolicy;
    this.handler = coroutineScope2;
    this.lifecycle = lifecycleOuter;
    this.reference = ref;
    this.flag = flagBool;
    this.state = stateFn;
  }

  public RetryLifecycleCoroutine(Lifecycle lifecycle, Lifecycle.State state, CoroutineScope coroutineScope2,
      SuspendFunction2 suspendFunction2, Continuation continuation) {
    super(2, continuation);
    this.variant = 1;
    this.lifecycle = lifecycle;
    this.state = state;
    this.request = coroutineScope2;
    this.block = suspendFunction2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    if (this.variant != 0) {
      return new RetryLifecycleCoroutine((Lifecycle) this.lifecycle, (Lifecycle.State) this.state, (CoroutineScope) this.request, (SuspendFunction2) this.block, continuation);
    }
    NetworkCallbackHolder networkCallbackHolder = (NetworkCallbackHolder) this.request;
    Throwable th = (Throwable) this.failure;
    Function1 function1 = (Function1) this.block;
    return new RetryLifecycleCoroutine(networkCallbackHolder, (RetryPolicy2) this.owner, (RetryPolicy2) this.lifecycle, (RequestContext) this.reference, (AttemptPolicy) this.policy, (Boolean) this.flag, th, continuation, function1, (Function1) this.state, (CoroutineScope) this.handler, this.attempt);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    // The object returned by createWith is cast to this class, so it must be a
    // RetryLifecycleCoroutine; it is then started with Unit as its initial result.
    return ((RetryLifecycleCoroutine) LambdaSupport.createWith(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object outer) {
    try {
      if (this.variant != 0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ObjectRef objectRef2;
        ObjectRef objectRef;
        finish: {
          Throwable error;
          // Resume path: restores the refs saved before suspending. A failed result is caught and
          // goes to the cleanup below; success breaks to the same cleanup after the block.
          if (this.label != 0) {
            objectRef2 = (ObjectRef) this.reference;
            objectRef = (ObjectRef) this.owner;
            try {
              ResultUnwrapper2.throwOnFailure(outer);
              break finish;
            } catch (Throwable th) {
              error = th;
            }
          } else {
            ResultUnwrapper2.throwOnFailure(outer);
            Lifecycle lifecycle = (Lifecycle) this.lifecycle;
            // An already destroyed lifecycle returns at once, before any ref or observer exists,
            // so there is nothing to clean up.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
              return Unit.INSTANCE;
            }
            objectRef = DrawableFactory.newObjectRef();
            objectRef2 = DrawableFactory.newObjectRef();
            try {
              Lifecycle.State state = (Lifecycle.State) this.state;
              CoroutineScope coroutineScope2 = (CoroutineScope) this.request;
              SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.block;
              this.owner = objectRef;
              this.reference = objectRef2;
              this.policy = state;
              this.flag = lifecycle;
              this.handler = coroutineScope2;
              this.failure = suspendFunction2;
              this.attempt = 0;
              this.label = 1;
              // Created before the observer is added, so the observer can resume it.
              CancellableContinuationImpl pending = ContinuationFactory.createDeferred(this, 1);
              Lifecycle.Event.Companion companion = Lifecycle.Event.Companion;
              // The event that enters the target state going up and the one that leaves it going
              // down; for STARTED these are ON_START and ON_STOP.
              Lifecycle.Event event = companion.upTo(state);
              Lifecycle.Event downEvent = companion.downFrom(state);
              RepeatingObserver observer = new RepeatingObserver(event, downEvent, suspendFunction2, objectRef, pending, coroutineScope2);
              objectRef2.element = observer;
              lifecycle.addObserver(observer);
              // addObserver can dispatch events synchronously, so the continuation may already be
              // complete; then cleanup runs without suspending.
              if (pending.getResult() == coroutineSingletons) {
                return coroutineSingletons;
              }
              break finish;
            } catch (Throwable th) {
              error = th;
            }
          }
          // Cancel the launched job and detach the observer before propagating the failure
          Job job = (Job) objectRef.element;
          if (job != null) {
            job.APl(null);
          }
          LifecycleObserver lifecycleObserver = (LifecycleObserver) objectRef2.element;
          if (lifecycleObserver != null) {
            ((Lifecycle) this.lifecycle).removeObserver(lifecycleObserver);
          }
          throw error;
        }
        // Normal completion performs the same job cancellation and observer removal as the failure
        // path.
        Job job = (Job) objectRef.element;
        if (job != null) {
          job.APl(null);
        }
        LifecycleObserver lifecycleObserver = (LifecycleObserver) objectRef2.element;
        if (lifecycleObserver != null) {
          ((Lifecycle) this.lifecycle).removeObserver(lifecycleObserver);
        }
      } else {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On resume, the retry has already finished inside retryWithBackoff; only a failure result
        // is rethrown.
        if (this.label != 0) {
          ResultUnwrapper2.throwOnFailure(outer);
        } else {
          ResultUnwrapper2.throwOnFailure(outer);
          RetryPolicy2 retryPolicy = (RetryPolicy2) this.owner;
          NetworkCallbackHolder inner = (NetworkCallbackHolder) this.request;
          Throwable th = (Throwable) this.failure;
          int attemptCount = this.attempt;
          AttemptPolicy attemptPolicy = (AttemptPolicy) this.policy;
          CoroutineScope coroutineScope2Otter = (CoroutineScope) this.handler;
          RetryPolicy2 lifecycleOuter = (RetryPolicy2) this.lifecycle;
          RequestContext ref = (RequestContext) this.reference;
          Boolean flagBool = (Boolean) this.flag;
          Function1 stateFn = (Function1) this.state;
          Function1 blockFn = (Function1) this.block;
          MDCoreRetryManager$attemptRequestBlocking$1$1$1 attemptLambda = new MDCoreRetryManager$attemptRequestBlocking$1$1$1(inner, lifecycleOuter, ref, attemptPolicy, flagBool, null, stateFn, blockFn, coroutineScope2Otter, attemptCount);
          FunctionRefAdapter liveness = new FunctionRefAdapter(blockFn, 9);
          // Set before the call so that, if retryWithBackoff suspends and later resumes this
          // instance, the resume branch is taken.
          this.label = 1;
          if (retryPolicy.retryWithBackoff(inner, th, this, attemptLambda, liveness, attemptCount) == coroutineSingletons2) {
            return coroutineSingletons2;
          }
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, leaves unchanged and unwrapped; rethrowUnchecked never
      // returns, and the throw keyword only satisfies the compiler.
      throw rethrowUnchecked(undeclared);
    }
  }

  /**
   * T is inferred as RuntimeException at the call site, and the unchecked cast lets a checked
   * exception be thrown without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
