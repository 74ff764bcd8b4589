/*
 * A suspend lambda that picks which thread a MAISA launch opens and then navigates to it. It first
 * asks for a pooled thread, with a 5-second timeout, and ignores the thread that is already open.
 * If none is found, it verifies an optimistic thread with a 30-second timeout, and failures are
 * reported through resultCallback. For a pooled thread it binds the entrypoint, help article and
 * client request in shared stores, and puts rollback actions into refs captured from the enclosing
 * launch. It then opens the thread, builds and routes the intent, flags success and finishes the
 * host activity; label and L$1 carry state across suspensions.
 */
package com.facebook.messaging.aibot.plugins.core.clickhandler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.LongRef;

import app.messaging.AIThreadManager;
import app.messaging.ClientRequestIdStore;
import app.messaging.CoroutineUtils;
import app.messaging.DelayHelper2;
import app.messaging.ExceptionFactory;
import app.messaging.HeterogeneousMapBuilder;
import app.messaging.InputMode;
import app.messaging.IntentDispatcher;
import app.messaging.LambdaBase;
import app.messaging.LambdaFactory;
import app.messaging.LaunchFailureReason;
import app.messaging.Logger4;
import app.messaging.LongStringHolder3;
import app.messaging.MaisaLauncher;
import app.messaging.QuicksnapLoadAction;
import app.messaging.Request;
import app.messaging.RequestBindingRollback;
import app.messaging.ResultUnwrapper2;
import app.messaging.RollbackAction;
import app.messaging.RollbackActions;
import app.messaging.StringFlagsHolder;
import app.messaging.StringTable12;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.SyncCancellationException;
import app.messaging.ThreadCacheLookup;
import app.messaging.ThreadIntentFactory;
import app.messaging.ThreadKeyPairHolder;
import app.messaging.ThreadKeyValue;
import app.messaging.ThreadViewMode;
import app.messaging.VerifyThreadViewAction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MessengerMaisaPlatform$launch$4 extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Must hold a ClientRequestIdStore by the time the thread is resolved; an empty ref makes both
     * request-recording branches throw an uninitialized-property exception.
     */
    public final ObjectRef $clientRequestIdStore;
    public final Request $effectiveSupportEntrypoint;
    public final FbUserSession $fbUserSession;
    public final Function0 $onLaunched;
    /**
     * Written only on the pooled-thread path, with the action that restores the entrypoint
     * previously bound to that thread.
     */
    public final ObjectRef $rollbackPooledEntrypointBinding;
    /**
     * Set to the pooled thread key whenever a pooled thread is used; left untouched on the
     * optimistic path.
     */
    public final ObjectRef $boundPooledThreadKey;
    /**
     * Receives the request-binding rollback on the pooled path, or null when an existing active,
     * unconsumed request was kept.
     */
    public final ObjectRef $rollbackPooledRequestBinding;
    /**
     * Must hold a LongStringHolder3 whose name becomes the request's context name; empty throws
     * like the store ref.
     */
    public final ObjectRef $loggingContext;
    public final String $source;
    /**
     * Receives the article generation number assigned when a help article is published for a
     * pooled thread.
     */
    public final LongRef $pendingArticleGeneration;
    public final ThreadKeyValue $helpArticle;
    public final MaisaLauncher this$0;
    public final WeakReference $launchContextRef;
    public final Context $appContext;
    /**
     * Set to true only after the router accepts the intent.
     */
    public final BooleanRef $launchSucceeded;
    public final ThreadIntentFactory $intentFactory;
    public final ThreadViewMode $threadViewSource;
    public final WeakReference $hostActivityRef;
    public final ThreadKey $currentThreadKey;
    /**
     * Spill slots for suspension: L$0 is cleared before the verification call and L$1 keeps the
     * pooled key for the label-2 resume.
     */
    public Object L$0;
    public Object L$1;
    /**
     * Resume state: 0 means not started, 1 means resuming after the pooled lookup, and 2 means
     * resuming after thread verification.
     */
    public int label;

    public MessengerMaisaPlatform$launch$4(Context appContext, Request request, FbUserSession fbUserSession, MaisaLauncher maisaLauncher, ThreadKey threadKey, ThreadKeyValue threadKeyValue, ThreadViewMode threadViewMode, ThreadIntentFactory threadIntentFactory, String str, WeakReference weakReference, WeakReference weakReference2, Continuation continuation, Function0 function0, BooleanRef booleanRef, LongRef longRef, ObjectRef objectRef, ObjectRef objectRef2, ObjectRef objectRef3, ObjectRef objectRef4, ObjectRef objectRef5) {
        // Arity 1 matches Function1; the continuation is the caller's completion.
        super(1, continuation);
        this.this$0 = maisaLauncher;
        this.$rollbackPooledEntrypointBinding = objectRef;
        this.$effectiveSupportEntrypoint = request;
        this.$boundPooledThreadKey = objectRef2;
        this.$helpArticle = threadKeyValue;
        this.$pendingArticleGeneration = longRef;
        this.$rollbackPooledRequestBinding = objectRef3;
        this.$clientRequestIdStore = objectRef4;
        this.$loggingContext = objectRef5;
        this.$source = str;
        this.$intentFactory = threadIntentFactory;
        this.$appContext = appContext;
        this.$fbUserSession = fbUserSession;
        this.$threadViewSource = threadViewMode;
        this.$launchContextRef = weakReference;
        this.$launchSucceeded = booleanRef;
        this.$onLaunched = function0;
        this.$hostActivityRef = weakReference2;
        this.$currentThreadKey = threadKey;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // Rebuilds the lambda with the same captured values and a new completion. The argument
        // order must match the constructor's parameter order, not the field order.
        return new MessengerMaisaPlatform$launch$4(this.$appContext, this.$effectiveSupportEntrypoint, this.$fbUserSession, this.this$0, this.$currentThreadKey, this.$helpArticle, this.$threadViewSource, this.$intentFactory, this.$source, this.$launchContextRef, this.$hostActivityRef, completion, this.$onLaunched, this.$launchSucceeded, this.$pendingArticleGeneration, this.$rollbackPooledEntrypointBinding, this.$boundPooledThreadKey, this.$rollbackPooledRequestBinding, this.$clientRequestIdStore, this.$loggingContext);
    }

    @Override
    public Object invoke(Object obj) {
        // Creates a fresh instance bound to the given continuation and starts it with Unit as the
        // initial result.
        return ((MessengerMaisaPlatform$launch$4) LambdaBase.create(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object result = $result;
        ThreadKey pooledThreadKey;
        ThreadKey threadKey;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        verified: {
            ThreadKey lookedUpThreadKey;
            switch (this.label) {
                case 0:
                    // Rethrows if this start was resumed with a failure instead of a value.
                    ResultUnwrapper2.throwOnFailure(result);
                    // Look up a pooled thread first; any failure falls back to optimistic creation.
                    try {
                        FbUserSession fbUserSession = this.$fbUserSession;
                        MaisaLauncher maisaLauncher = this.this$0;
                        QuicksnapLoadAction lookup = QuicksnapLoadAction.of(this.$effectiveSupportEntrypoint, fbUserSession, maisaLauncher, null, 0);
                        this.label = 1;
                        // Suspends for up to 5000 ms. A timeout surfaces as
                        // SyncCancellationException, which is caught ahead of
                        // CancellationException so it takes the fallback while other cancellations
                        // still propagate.
                        result = DelayHelper2.withTimeout(this, lookup, 5000L);
                        // When the call suspends, the marker is returned and the coroutine
                        // re-enters later at case 1 with the lookup's outcome in result.
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        lookedUpThreadKey = (ThreadKey) result;
                    } catch (SyncCancellationException e) {
                        Logger4.warn("MessengerMaisaPlatform", "MAISA pooled-thread lookup timed out; using optimistic fallback", e);
                        lookedUpThreadKey = null;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.warn("MessengerMaisaPlatform", "MAISA pooled-thread lookup failed; using optimistic fallback", e);
                        lookedUpThreadKey = null;
                    }
                    break;
                // Resuming after the lookup: the result is the found key or a failure. It gets the
                // same fallback handling as the direct path in case 0.
                case 1:
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        lookedUpThreadKey = (ThreadKey) result;
                    } catch (SyncCancellationException e) {
                        Logger4.warn("MessengerMaisaPlatform", "MAISA pooled-thread lookup timed out; using optimistic fallback", e);
                        lookedUpThreadKey = null;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.warn("MessengerMaisaPlatform", "MAISA pooled-thread lookup failed; using optimistic fallback", e);
                        lookedUpThreadKey = null;
                    }
                    break;
                // Resuming after verification. L$1 always holds null here, because verification
                // only runs when no pooled key was found.
                case 2:
                    pooledThreadKey = (ThreadKey) this.L$1;
                    try {
                        ResultUnwrapper2.throwOnFailure(result);
                        threadKey = (ThreadKey) result;
                    } catch (SyncCancellationException e) {
                        // Verification timed out: the failure is reported and the coroutine ends
                        // without navigating.
                        Logger4.error("MessengerMaisaPlatform", "MAISA verifyThreadView timed out", e);
                        this.this$0.resultCallback.invoke(LaunchFailureReason.OPTIMISTIC_THREAD_TIMEOUT);
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Throwable e) {
                        Logger4.error("MessengerMaisaPlatform", "MAISA verifyThreadView failed", e);
                        this.this$0.resultCallback.invoke(LaunchFailureReason.OPTIMISTIC_THREAD_CREATION_FAILED);
                        return Unit.INSTANCE;
                    }
                    // Skips the lookup post-processing and goes straight to binding and launch
                    // with the verified key.
                    break verified;
                default:
                    throw CoroutineUtils.invalidLabel();
            }
            // The thread that is already open does not count as a pooled thread.
            if (lookedUpThreadKey != null) {
                // If the lookup returns the key equal to currentThreadKey, it is discarded. With
                // no pooled key left, the code falls through to optimistic verification.
                pooledThreadKey = lookedUpThreadKey.equals(this.$currentThreadKey) ? null : lookedUpThreadKey;
            } else {
                pooledThreadKey = null;
            }
            if (lookedUpThreadKey != null && pooledThreadKey == null) {
                Logger4.logD("MessengerMaisaPlatform", "MAISA pooled-thread lookup returned the currently open empty thread");
            }
            if (pooledThreadKey != null) {
                threadKey = pooledThreadKey;
                // A usable pooled key is opened directly, without verification.
                break verified;
            }
            try {
                VerifyThreadViewAction verification = VerifyThreadViewAction.of(this.this$0, this.$fbUserSession, null, 1);
                this.L$0 = null;
                this.L$1 = pooledThreadKey;
                this.label = 2;
                // Suspends for up to 30000 ms while the optimistic thread is verified. Timeout and
                // other failures map to different LaunchFailureReason values.
                result = DelayHelper2.withTimeout(this, verification, 30000L);
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
                threadKey = (ThreadKey) result;
            } catch (SyncCancellationException e) {
                Logger4.error("MessengerMaisaPlatform", "MAISA verifyThreadView timed out", e);
                this.this$0.resultCallback.invoke(LaunchFailureReason.OPTIMISTIC_THREAD_TIMEOUT);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Throwable e) {
                Logger4.error("MessengerMaisaPlatform", "MAISA verifyThreadView failed", e);
                this.this$0.resultCallback.invoke(LaunchFailureReason.OPTIMISTIC_THREAD_CREATION_FAILED);
                return Unit.INSTANCE;
            }
        }
        // Entrypoint and help-article binding happen only for a pooled thread; a verified
        // optimistic thread skips them.
        if (pooledThreadKey != null) {
            ObjectRef rollbackEntrypointBinding = this.$rollbackPooledEntrypointBinding;
            Request entrypoint = this.$effectiveSupportEntrypoint;
            Set boundThreads = AIThreadManager.boundThreads;
            RollbackAction rollbackAction;
            if (entrypoint == null) {
                // Without an entrypoint the shared map is not touched, and a rollback action is
                // built without a previous binding.
                rollbackAction = RollbackActions.create(0);
            } else {
                Map entrypoints = AIThreadManager.entrypointsByThread;
                Request previousEntrypoint;
                // The put runs under the map's own lock, and its returned previous value is
                // captured so the rollback action can restore that earlier entrypoint.
                synchronized (entrypoints) {
                    previousEntrypoint = (Request) entrypoints.put(pooledThreadKey, entrypoint);
                }
                rollbackAction = LambdaFactory.create(entrypoint, previousEntrypoint, pooledThreadKey, 93);
            }
            rollbackEntrypointBinding.element = rollbackAction;
            this.$boundPooledThreadKey.element = pooledThreadKey;
            ThreadKeyValue threadKeyValue = this.$helpArticle;
            if (threadKeyValue != null) {
                LongRef longRef = this.$pendingArticleGeneration;
                // The counter is bumped first, and the same number goes into the holder and into
                // pendingArticleGeneration. For example, a counter at 4 gives this launch
                // generation 5.
                long generation = ThreadCacheLookup.articleGeneration.incrementAndGet();
                ThreadCacheLookup.articlesByThread.put(pooledThreadKey, threadKeyValue);
                AtomicReference pendingArticle = ThreadCacheLookup.pendingArticle;
                // The key lands in exactly one of the holder's two key fields, depending on
                // whether it is optimistic; the other field stays null.
                boolean optimistic = pooledThreadKey.isOptimistic();
                ThreadKeyPairHolder holder = new ThreadKeyPairHolder();
                holder.helpArticle = threadKeyValue;
                holder.optimisticThreadKey = optimistic ? pooledThreadKey : null;
                holder.threadKey = !optimistic ? pooledThreadKey : null;
                holder.generation = generation;
                // A volatile write just before the holder is published through the
                // AtomicReference, after all of its fields are set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                pendingArticle.set(holder);
                longRef.element = generation;
            }
        }
        // Both paths open the resolved thread and then release the cache entry for it, in this
        // order.
        AIThreadManager.INSTANCE.openThread(threadKey);
        ThreadCacheLookup.releaseFor(threadKey);
        if (pooledThreadKey != null) {
            ObjectRef rollbackRequestBinding = this.$rollbackPooledRequestBinding;
            Object storeElement = this.$clientRequestIdStore.element;
            if (storeElement == null) {
                // The Kotlin helper always throws, so the following throw only satisfies Java's
                // flow analysis.
                Intrinsics.throwUninitializedPropertyAccessException("clientRequestIdStore");
                throw ExceptionFactory.createAndThrow();
            }
            ClientRequestIdStore clientRequestIdStore = (ClientRequestIdStore) storeElement;
            Object loggingElement = this.$loggingContext.element;
            if (loggingElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loggingContext");
                throw ExceptionFactory.createAndThrow();
            }
            String contextName = ((LongStringHolder3) loggingElement).name;
            String source = this.$source;
            Intrinsics.checkNotNull(contextName);
            RequestBindingRollback rollback = null;
            // A new request starts active and unconsumed; the bound thread is threadKey, which
            // here equals the pooled key.
            StringFlagsHolder request = new StringFlagsHolder();
            request.contextName = contextName;
            request.source = source;
            request.active = true;
            request.consumed = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Object lock = clientRequestIdStore.lock;
            recorded: {
                StringFlagsHolder previousRequest;
                synchronized (lock) {
                    AbstractMap requests = clientRequestIdStore.requestsByThread;
                    StringFlagsHolder existing = (StringFlagsHolder) requests.get(threadKey);
                    // An active, unconsumed request for this thread is left in place.
                    if (existing != null && existing.active && !existing.consumed) {
                        break recorded;
                    }
                    previousRequest = (StringFlagsHolder) requests.put(threadKey, request);
                }
                // Captures the request that was displaced, possibly null, so the rollback can put
                // it back.
                rollback = RequestBindingRollback.create(previousRequest, request, clientRequestIdStore, threadKey, 38);
            }
            rollbackRequestBinding.element = rollback;
        } else {
            Object storeElement = this.$clientRequestIdStore.element;
            if (storeElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientRequestIdStore");
                throw ExceptionFactory.createAndThrow();
            }
            ClientRequestIdStore clientRequestIdStore = (ClientRequestIdStore) storeElement;
            Object loggingElement = this.$loggingContext.element;
            if (loggingElement == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loggingContext");
                throw ExceptionFactory.createAndThrow();
            }
            // The optimistic path records the request through the store's static helper, and no
            // request rollback is kept.
            ClientRequestIdStore.record(threadKey, clientRequestIdStore, ((LongStringHolder3) loggingElement).name, this.$source, true);
        }
        HeterogeneousMap threadViewParams;
        // A pooled thread gets AI-bot thread-view metadata with text input mode; an optimistic
        // thread gets an empty parameter map.
        if (pooledThreadKey != null) {
            HeterogeneousMapBuilder builder = HeterogeneousMap.builder();
            builder.put(ThreadViewAiBotParamsMetadata.KEY,
                    new ThreadViewAiBotParamsMetadata(null, InputMode.TEXT, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, true, true, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false, false, false, false, false, false, false, false, false, false, true, false,
                    false, true, false, false, false, false, false, false, false, false, false, false));
            threadViewParams = builder.build();
        } else {
            threadViewParams = HeterogeneousMap.create();
        }
        ThreadIntentFactory intentFactory = this.$intentFactory;
        Context appContext = this.$appContext;
        Intrinsics.checkNotNull(appContext);
        Intent createIntent = intentFactory.createIntent(appContext, this.$fbUserSession, threadKey, threadViewParams);
        String threadViewSource = this.$threadViewSource.toString();
        // The thread-view mode's string form is attached as an extra, under a key taken from the
        // string table.
        Intent intent = createIntent.putExtra(StringTable12.lookupString(34), threadViewSource);
        Intrinsics.checkNotNull(intent);
        // Launch from the original context while it is still usable, else from the app context.
        Context context = (Context) this.$launchContextRef.get();
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing() || activity.isDestroyed()) {
                    context = null;
                }
            }
            if (context == null) {
                context = this.$appContext;
            }
        } else {
            context = this.$appContext;
        }
        // The router reports whether it accepted the navigation, and only acceptance counts as a
        // launch.
        if (((IntentDispatcher) this.this$0.dispatcherProvider.invoke()).getRouter().route(context, intent)) {
            this.$launchSucceeded.element = true;
            // After success, onLaunched runs and then the host activity, if still alive and not
            // finishing, is finished.
            this.$onLaunched.invoke();
            Reference hostActivityRef = this.$hostActivityRef;
            if (hostActivityRef != null) {
                Activity activity2 = (Activity) hostActivityRef.get();
                if (activity2 != null) {
                    Activity activityToFinish = null;
                    if (!activity2.isFinishing() && !activity2.isDestroyed()) {
                        activityToFinish = activity2;
                    }
                    if (activityToFinish != null) {
                        activityToFinish.finish();
                    }
                }
            }
        } else {
            Logger4.logD("MessengerMaisaPlatform", "Secure launcher rejected MAISA new-chat navigation");
            // A rejected navigation leaves launchSucceeded false and reports
            // THREAD_VIEW_LAUNCH_REJECTED.
            this.this$0.resultCallback.invoke(LaunchFailureReason.THREAD_VIEW_LAUNCH_REJECTED);
        }
        return Unit.INSTANCE;
    }
}
