/*
 * Runs when a cookie preload finishes or is abandoned, working on state shared with the provider
 * through atomic and Ref holders. When a call finds pageReleased false, it cancels the timeout
 * job, and also the preload job if the boolean argument is true. It then logs either a setup event
 * with a timeout reason or the confirmed cookie events. Next it logs an applied event with the
 * timeout, elapsed time and retry count. Finally it hands the owner's baseCookies to the callback.
 * When a call finds pageReleased already true, it only returns Unit.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import com.garvoria.components.bkcomponentscommercesimplewebview.PayPalMfaCookiePreloadProvider;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class CookiePreloadCompletion extends LambdaBase implements Function3 {
    /**
     * Guards the completion work and is updated only through compareAndSet in invoke.
     */
    public final AtomicBoolean pageReleased;
    /**
     * The jobs are held in AtomicReferences because they are set elsewhere and read here; either
     * may still be null when invoke runs, so each is checked before cancel.
     */
    public final AtomicReference preloadJob;
    public final AtomicReference timeoutJob;
    /**
     * Holds the CookieSetupResult once one is built; null means no result has arrived.
     */
    public final ObjectRef built;
    public final BooleanRef setupFailed;
    /**
     * A value of zero or less suppresses the timeout event in invoke.
     */
    public final long resolvedTimeoutMs;
    public final PayPalMfaCookiePreloadProvider owner;
    /**
     * Start time on the same clock as owner.timeSource, from which the elapsed figure is derived.
     */
    public final long startedAtMs;
    public final LongRef retryAttemptCount;
    public final PreloadCallback callback;
    public final ObjectRef confirmedResults;

    public CookiePreloadCompletion(PayPalMfaCookiePreloadProvider provider, final PreloadCallback callback, final AtomicBoolean pageReleased, final AtomicReference preloadJob, final AtomicReference timeoutJob, final BooleanRef setupFailed, final LongRef retryAttemptCount, final ObjectRef built, final ObjectRef confirmedResults, final long resolvedTimeoutMs, final long startedAtMs) {
        super(3);
        this.pageReleased = pageReleased;
        this.preloadJob = preloadJob;
        this.timeoutJob = timeoutJob;
        this.built = built;
        this.setupFailed = setupFailed;
        this.resolvedTimeoutMs = resolvedTimeoutMs;
        this.owner = provider;
        this.startedAtMs = startedAtMs;
        this.retryAttemptCount = retryAttemptCount;
        this.callback = callback;
        this.confirmedResults = confirmedResults;
    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        final UserSession userSession = (UserSession)o;
        final ThreadContext4 threadContext = (ThreadContext4)o2;
        final boolean b = CollectionUtils2.asBoolean(o3);
        final boolean sameUser = BooleanUtils2.isSameUser(userSession, threadContext);
        // compareAndSet succeeds only while the flag is false and then stores sameUser. Once a
        // call with sameUser true gets through, every later call skips this block.
        if (this.pageReleased.compareAndSet(false, sameUser)) {
            // The preload job is cancelled only when the third argument is true; the timeout job
            // below is cancelled in every pass through this block.
            if (b) {
                final Job job = (Job)this.preloadJob.get();
                if (job != null) {
                    job.cancel(null);
                }
            }
            final Job job2 = (Job)this.timeoutJob.get();
            if (job2 != null) {
                job2.cancel(null);
            }
            final Object element = this.built.element;
            // A timeout event needs three things: no result, no setup failure and a positive
            // timeout. For example, built null, setupFailed false and resolvedTimeoutMs 5000 logs
            // the event. resolvedTimeoutMs 0 instead falls to the else branch, where the null
            // result is skipped.
            if (element == null && !this.setupFailed.element && this.resolvedTimeoutMs > 0L) {
                final PayPalMfaCookiePreloadProvider owner = this.owner;
                final EventLogger10 eventLogger = owner.eventLogger;
                if (eventLogger != null) {
                    final String resolvedId = ProviderStringResolver.resolve(owner.accountId);
                    EventLogger10.logEvent(new CookieEventPayload(CookieEventType.COOKIE_SETUP_STARTED, null, null, CookieSetupReason.TIMEOUT, null, null, null, null, null, null, null, null, null, null, null, null, null, null, resolvedId, null, null, null), eventLogger);
                }
            }
            else {
                final CookieSetupResult result = (CookieSetupResult)element;
                // Cookie events are logged only for a result that succeeded and carries a non-null
                // cookies value.
                if (result != null && result.succeeded && result.cookies != null) {
                    PayPalMfaCookiePreloadProvider.logCookieEvents(result, this.owner, (Map)this.confirmedResults.element, sameUser);
                }
            }
            final PayPalMfaCookiePreloadProvider owner2 = this.owner;
            final long resolvedTimeoutMs = this.resolvedTimeoutMs;
            // Elapsed time is clamped at zero. For example, a time source reading of 900 against
            // startedAtMs 1000 gives 0 rather than -100.
            long n = TraceUtils.invokeAsLong(owner2.timeSource) - this.startedAtMs;
            if (n < 0L) {
                n = 0L;
            }
            final long element2 = this.retryAttemptCount.element;
            final EventLogger10 eventLogger2 = owner2.eventLogger;
            if (eventLogger2 != null) {
                final String resolvedId2 = ProviderStringResolver.resolve(owner2.accountId);
                // The primitives are boxed to Long for the payload's nullable fields.
                final Long timeoutMs = resolvedTimeoutMs;
                final Long elapsedMs = n;
                final Long retryCount = element2;
                EventLogger10.logEvent(new CookieEventPayload(CookieEventType.APPLIED, userSession, threadContext, null, null, null, null, null, null, null, null, null, null, null, null, timeoutMs, elapsedMs, retryCount, resolvedId2, null, null, null), eventLogger2);
            }
            // The callback always receives the owner's baseCookies, not the built result's
            // cookies, whether or not a result exists.
            this.callback.onComplete(this.owner.baseCookies);
        }
        return Unit.INSTANCE;
    }
}
