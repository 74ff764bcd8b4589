/*
 * Runs four coroutine bodies on one class, chosen by switchId. Cases 0 and 1 log the start of a
 * thread summary request and return a request built by requestSummary. Case 2 launches a
 * background job and awaits a callback while that job runs. The default case fetches a thread
 * theme and applies it to a ThreadThemeState. create copies the captured fields into a fresh
 * instance for each run, storing the coroutine argument in summary or callback, and invoke drives
 * that copy through invokeSuspend. Across suspensions the fields double as saved locals, and label
 * records where execution resumes.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummaryRepository;
import com.facebook.messaging.threadview.summary.repository.MetaAiThreadSummarySingletonRepository;
import com.facebook.xapp.messaging.common.mailbox.threadtheme.fetch.MailboxThreadThemeExtKt;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.google.common.util.concurrent.ListenableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// switchId selects which suspend lambda body this instance runs.
public final class ThreadFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed by the constructor: 0 and 1 for the two summary repository types, 2 for the
     * launch-and-await body, 3 for the theme fetch, which invokeSuspend reaches through its
     * default branch.
     */
    public final int switchId;
    /**
     * Holds the cancellable callback for cases 0 and 1 and the suspending Function1 for case 2. In
     * case 3 it holds the coroutine argument, read as a Number timeout, and the theme branch nulls
     * it before suspending.
     */
    public Object callback;
    /**
     * The request list for cases 0 and 1, read by requestSummary, or the Function0 handed to the
     * launched job in case 2.
     */
    public Object extra;
    /**
     * Resume point, 0 on first entry. Case 2 uses 1 while awaiting the callback; the theme branch
     * uses 1 for the GraphQL await and 2 for the mailbox fetch.
     */
    public int label;
    /**
     * The summary repository (cases 0 and 1) or the ThreadThemeState (case 3). Case 2 overwrites
     * it with the launched Job so the job can be cancelled after resuming.
     */
    public Object repository;
    /**
     * The coroutine argument for cases 0 to 2, a ThreadSummary or a CoroutineScope. The theme
     * branch reuses it to keep the ThreadThemeState across the GraphQL await.
     */
    public Object summary;
    /**
     * Timeout passed to the summary request and to the launched job. The theme branch saves its
     * normalised timeout here so a resumed mailbox fetch can still read it.
     */
    public long timeoutMs;

    @NeverInline
    public ThreadFetchContinuation(ThreadThemeState threadThemeState, Continuation continuation) {
        this.switchId = 3;
        this.repository = threadThemeState;
        super(2, continuation);
    }

    /**
     * Builds the launch-and-await body from the Function0 given to the background job and the
     * Function1 awaited while that job runs.
     */
    public ThreadFetchContinuation(Continuation continuation, Function0 function0, Function1 function1, long timeoutMs) {
        this.switchId = 2;
        this.callback = function1;
        this.timeoutMs = timeoutMs;
        this.extra = function0;
        super(2, continuation);
    }

    /**
     * Shared by cases 0 and 1, and by create when copying them; the caller supplies switchId.
     */
    public ThreadFetchContinuation(Object repository, Object extra, Object callback, Continuation continuation, int switchId, long timeoutMs) {
        this.switchId = switchId;
        this.repository = repository;
        this.callback = callback;
        this.extra = extra;
        this.timeoutMs = timeoutMs;
        super(2, continuation);
    }

    /**
     * Resolves the fetcher lazily and builds a request from the thread key's string form, its
     * thread id, the list in extra and timeoutMs widened to double. The key and the list go
     * through precondition checks before the request is built.
     */
    public static FlowCollector4 requestSummary(ThreadSummary threadSummary, LazyValue4 lazyValue4, ThreadFetchContinuation threadFetchContinuation) {
        ThreadSummaryFetcher2 threadSummaryFetcher2 = (ThreadSummaryFetcher2) lazyValue4.getValue();
        String valueOf = String.valueOf(threadSummary.threadKey);
        ThreadKey threadKey = threadSummary.threadKey;
        Preconditions2.checkNotNull(threadKey);
        List list = (List) threadFetchContinuation.extra;
        double d = threadFetchContinuation.timeoutMs;
        Preconditions2.checkNotNullValue(list);
        return ThreadSummaryFetcher2.createSummaryRequest(threadSummaryFetcher2, d, valueOf, ThreadSummaryFetcher2.threadIdOf(threadKey), list);
    }

    /**
     * Casts to an unchecked type parameter so any Throwable, checked or not, can leave
     * invokeSuspend without being declared. The return type only exists so callers can write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ThreadFetchContinuation threadFetchContinuation;
        switch (this.switchId) {
            case 0:
                threadFetchContinuation = new ThreadFetchContinuation(this.repository, this.extra, this.callback, continuation, 0, this.timeoutMs);
                threadFetchContinuation.summary = obj;
                return threadFetchContinuation;
            case 1:
                threadFetchContinuation = new ThreadFetchContinuation(this.repository, this.extra, this.callback, continuation, 1, this.timeoutMs);
                threadFetchContinuation.summary = obj;
                return threadFetchContinuation;
            case 2:
                final long j = this.timeoutMs;
                ThreadFetchContinuation threadFetchContinuation2 = new ThreadFetchContinuation(continuation, (Function0) this.extra, (Function1) this.callback, j);
                threadFetchContinuation2.summary = obj;
                return threadFetchContinuation2;
        }
        // Theme case: obj lands in callback, which invokeSuspend later reads as the Number
        // timeout.
        final ThreadThemeState threadThemeState = (ThreadThemeState) this.repository;
        ThreadFetchContinuation threadFetchContinuation3 = new ThreadFetchContinuation(threadThemeState, continuation);
        threadFetchContinuation3.callback = obj;
        return threadFetchContinuation3;
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        // Runs the copy returned by CoroutineUtils.createContinuation, starting it with Unit as
        // the resume value, which is only checked for failure.
        return ((ThreadFetchContinuation) CoroutineUtils.createContinuation(completion, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.switchId) {
                case 0: {
                    ThreadSummary threadSummary = (ThreadSummary) this.summary;
                    // Neither summary body suspends, so any label other than 0 means the instance
                    // was resumed in an invalid state.
                    if (this.label != 0) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Surfaces a failed resume value before any logging happens.
                    ResultUnwrapper2.throwOnFailure(obj);
                    SummaryLogger.log(((MetaAiThreadSummaryRepository) this.repository).summaryLogger, "summary_request_start");
                    DrawableFactory.cancelCallback(this.callback);
                    // Returns the built request directly, since this branch has no suspension
                    // point.
                    return requestSummary(threadSummary, ((MetaAiThreadSummaryRepository) this.repository).lazyFetcher, this);
                }
                case 1: {
                    ThreadSummary threadSummary2 = (ThreadSummary) this.summary;
                    if (this.label != 0) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    ResultUnwrapper2.throwOnFailure(obj);
                    SummaryLogger.log(((MetaAiThreadSummarySingletonRepository) this.repository).summaryLogger, "summary_request_start");
                    DrawableFactory.cancelCallback(this.callback);
                    return requestSummary(threadSummary2, ((MetaAiThreadSummarySingletonRepository) this.repository).lazyFetcher, this);
                }
                case 2: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.summary;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Job job;
                    // The launched job is cancelled once the callback finishes, successfully or not.
                    resumed: {
                        Throwable failure;
                        if (state != 0) {
                            if (state != 1) {
                                throw CoroutineUtils.unexpectedState();
                            }
                            job = (Job) this.repository;
                            try {
                                ResultUnwrapper2.throwOnFailure(obj);
                                break resumed;
                            } catch (Throwable th) {
                                failure = th;
                            }
                            job.cancel(null);
                            throw failure;
                        }
                        ResultUnwrapper2.throwOnFailure(obj);
                        // First entry: the job is launched into the captured scope before the
                        // callback runs, so both run concurrently.
                        long j = this.timeoutMs;
                        Object extraValue = this.extra;
                        job = CoroutineLauncher2.launch(new MentionCandidatesLoader(extraValue, null, 3, j), coroutineScope2);
                        try {
                            Function1 function1 = (Function1) this.callback;
                            // Fields are updated before the call because the callback may suspend.
                            // On resume at label 1 the job is read back from repository; summary
                            // is cleared because the scope is no longer needed.
                            this.summary = null;
                            this.repository = job;
                            this.label = 1;
                            obj = function1.invoke(this);
                        } catch (Throwable th) {
                            failure = th;
                            // A callback that throws synchronously also cancels the job, so the
                            // job never outlives this body.
                            job.cancel(null);
                            throw failure;
                        }
                        // On suspension control returns here later, with the callback's result, at
                        // label 1.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    job.cancel(null);
                    return obj;
                }
                default: {
                    // Theme branch: the coroutine argument stored by create is read as the
                    // timeout, and it may be null.
                    Number number = (Number) this.callback;
                    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    done: {
                        applyDefault: {
                            long longValue;
                            mailboxResult: {
                                Exception failure;
                                graphQlFailed: {
                                    ThreadThemeState themeState;
                                    CancellationException cancellation;
                                    if (state != 0) {
                                        if (state != 1) {
                                            // Label 2 resumes after the mailbox fetch and restores
                                            // the timeout saved before suspending.
                                            longValue = this.timeoutMs;
                                            ResultUnwrapper2.throwOnFailure(obj);
                                            break mailboxResult;
                                        }
                                        // Label 1 resumes after the GraphQL await; the state was
                                        // saved in summary before suspending.
                                        themeState = (ThreadThemeState) this.summary;
                                        try {
                                            ResultUnwrapper2.throwOnFailure(obj);
                                        } catch (CancellationException e) {
                                            // Cancellation is rethrown rather than treated as a
                                            // fetch failure, so a cancelled coroutine never
                                            // applies a default theme.
                                            cancellation = e;
                                            throw cancellation;
                                        } catch (Exception e) {
                                            failure = e;
                                            break graphQlFailed;
                                        }
                                    } else {
                                        ResultUnwrapper2.throwOnFailure(obj);
                                        // Null or non-positive timeouts become 0. For example,
                                        // 5000 stays 5000, while -1 or null becomes 0. A zero
                                        // timeout later skips the expiry check.
                                        if (number == null || (longValue = number.longValue()) <= 0L) {
                                            longValue = 0L;
                                        }
                                        ThreadThemeState threadThemeState = (ThreadThemeState) this.repository;
                                        // Without GraphQL, the theme comes from the mailbox
                                        // fetcher resolved from the provider.
                                        if (!threadThemeState.graphQlEnabled) {
                                            ThreadThemeMailbox threadThemeMailbox = (ThreadThemeMailbox) ServiceLocator7.resolve(threadThemeState.fetcherProvider);
                                            this.callback = null;
                                            this.timeoutMs = longValue;
                                            this.label = 2;
                                            obj = MailboxThreadThemeExtKt.fetchThreadTheme(threadThemeMailbox, this, longValue);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            break mailboxResult;
                                        }
                                        ThreadThemePayloadFetcher threadThemePayloadFetcher = (ThreadThemePayloadFetcher) threadThemeState.payloadFetcherLazy.getValue();
                                        // A missing fetcher applies the default theme right away
                                        // instead of failing.
                                        if (threadThemePayloadFetcher == null) {
                                            Logger4.warn("ThreadThemeDataSource", "GraphQL thread themes are enabled without a ThreadThemePayloadFetcher");
                                            break applyDefault;
                                        }
                                        try {
                                            themeState = (ThreadThemeState) this.repository;
                                            // The fetch gets the thread key and the normalised
                                            // timeout. summary keeps the state so the label 1
                                            // resume can apply the result.
                                            ListenableFuture fetchPayload = threadThemePayloadFetcher.fetchPayload(themeState.threadKey, longValue);
                                            this.callback = null;
                                            this.extra = null;
                                            this.summary = themeState;
                                            this.timeoutMs = longValue;
                                            this.label = 1;
                                            obj = RequestExecutor.await(fetchPayload, this);
                                            if (obj == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            throw cancellation;
                                        } catch (Exception e) {
                                            failure = e;
                                            break graphQlFailed;
                                        }
                                    }
                                    try {
                                        // Reached either straight after an await that completed
                                        // without suspending or after resuming at label 1. applied
                                        // is set before applyThemeInfo is called.
                                        CompositeThreadThemeInfo info = (CompositeThreadThemeInfo) obj;
                                        themeState.applied = true;
                                        themeState.applyThemeInfo(info);
                                        break done;
                                    } catch (CancellationException e) {
                                        cancellation = e;
                                        throw cancellation;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                }
                                // After a GraphQL failure the default is applied only while
                                // applied is still false, so a theme already applied is kept.
                                Logger4.error("ThreadThemeDataSource", "Failed to fetch thread theme from GraphQL", failure);
                                if (!((ThreadThemeState) this.repository).applied) {
                                    break applyDefault;
                                }
                                break done;
                            }
                            // Mailbox result: a null key, or a key that the factory turns into
                            // null info, falls through to the timeout check.
                            ThemeKey themeKey = (ThemeKey) obj;
                            CompositeThreadThemeInfo create;
                            if (themeKey != null) {
                                create = ThemeInfoFactory2.create((MediaUrlResolver2) ServiceLocator7.resolve(((ThreadThemeState) this.repository).mediaUrlProvider), themeKey);
                            } else {
                                create = null;
                            }
                            if (create != null) {
                                ThreadThemeState resolvedState = (ThreadThemeState) this.repository;
                                resolvedState.applied = true;
                                resolvedState.applyThemeInfo(create);
                                break done;
                            }
                            // With a non-zero timeout, a theme applied earlier is kept while the
                            // timeout has not expired. A zero timeout, an expired one, or nothing
                            // applied yet all fall through to the default.
                            if (longValue != 0L) {
                                ThemeTimeoutPolicy policy = ThreadThemeConstants.policy;
                                if (!ThemeTimeoutPolicy.isExpired(longValue) && ((ThreadThemeState) this.repository).applied) {
                                    break done;
                                }
                            }
                        }
                        // Every path that reaches here marks the state applied and gives it the
                        // default theme info.
                        ThreadThemeState defaultState = (ThreadThemeState) this.repository;
                        CompositeThreadThemeInfo defaultInfo = ThreadThemeDefaults.defaultThemeInfo;
                        defaultState.applied = true;
                        defaultState.applyThemeInfo(defaultInfo);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // Every failure, CancellationException included, leaves invokeSuspend through rethrow
            // without wrapping.
            throw rethrow(th);
        }
    }
}
