/*
 * Produces a thread-list thread name through a standard implementation that is created lazily
 * behind a feature gate and a kill switch. The first call to findThreadName resolves the enabled
 * state and caches it in standardState, and the implementation is built only when that state comes
 * out enabled. Each call then asks the implementation for a candidate and lets the caller's
 * callback accept or reject it. An accepted candidate is returned; otherwise the result is null.
 * Every call runs inside a trace span, and a throwable in either stage ends its Systrace section
 * before it is rethrown.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadlist.plugins.core.threadname.standard.StandardThreadNameImplementation;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class StandardThreadNameChooser implements ThreadNameProvider {
    public final Context context;
    public final GatekeeperStore2 killSwitchGate;
    public final GatekeeperStore featureGate;
    /**
     * Assigned only in the same branch that sets standardState to ENABLED, so it is non-null
     * whenever the resolved state is not DISABLED.
     */
    public StandardThreadNameImplementation standardImpl;
    /**
     * Null until the first call resolves it, then ENABLED or DISABLED; this class never sets it
     * back to null, so the gates are read at most once per instance.
     */
    public Object standardState;
    public final TraceSession3 threadlistTracer;
    public final FbUserSession userSession;

    /**
     * Takes the gate stores and the tracer from their DEFAULT instances; only the session and
     * context come from the caller.
     */
    @NeverInline
    public StandardThreadNameChooser(FbUserSession fbUserSession, Context context) {
        this.killSwitchGate = GatekeeperDefaults.DEFAULT;
        this.featureGate = GatekeeperStore.DEFAULT;
        this.threadlistTracer = TraceSession3.DEFAULT;
        this.context = context;
        this.userSession = fbUserSession;
    }

    /**
     * Returns the standard candidate when the callback accepts it, or null when the implementation
     * is disabled or the candidate is rejected. A fresh counter is created for each call and
     * passed to both the state resolution and ProviderFactory.recordAttempt.
     */
    @Override
    public ThreadNameOutcome findThreadName(DrawerFolderCallback drawerFolderCallback, ThreadSummary threadSummary) {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.threadlistTracer;
        traceSession3.beginSpan("messaging.threadlist.threadname.ThreadNameInterfaceSpec", "getThreadName");
        try {
            // Whether the implementation is enabled is decided once and then cached.
            if (this.standardState == null) {
                // Counts the resolution step on this call's counter before any gate is read.
                createCounter.getAndIncrement();
                traceSession3.beginSection("messaging.threadlist.core.threadname.standard.StandardThreadNameImplementation");
                try {
                    try {
                        // When the feature gate has a value, that value decides the state; only a
                        // null gate falls through to the kill switch.
                        Boolean gate = this.featureGate.getGate("com.facebook.messaging.threadlist.plugins.core.threadname.standard.StandardThreadNameImplementation");
                        if (gate != null) {
                            if (gate.booleanValue()) {
                                this.standardImpl = new StandardThreadNameImplementation(this.userSession);
                                this.standardState = LoadState2.ENABLED;
                            } else {
                                this.standardState = LoadState2.DISABLED;
                            }
                        } else {
                            // Example: a null gate and a kill switch of false give DISABLED, so
                            // every later call returns null without calling the callback.
                            Boolean killSwitch = this.killSwitchGate.getKillSwitch("com.facebook.messaging.threadlist.plugins.core.ThreadlistCoreKillSwitch");
                            boolean resolve;
                            if (killSwitch == null) {
                                // With neither value set, the value that LoadState5 has cached for
                                // DEFAULT_STATE is used, and LoadState5.resolve computes one only
                                // when nothing is cached.
                                int defaultState = LoadState2.DEFAULT_STATE;
                                Boolean cached = LoadState5.getCached(defaultState);
                                resolve = cached != null ? cached.booleanValue() : LoadState5.resolve(traceSession3, createCounter, defaultState);
                            } else {
                                resolve = killSwitch.booleanValue();
                            }
                            if (resolve) {
                                this.standardImpl = new StandardThreadNameImplementation(this.userSession);
                                this.standardState = LoadState2.ENABLED;
                            } else {
                                this.standardState = LoadState2.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // Marking the state DISABLED before rethrowing means a failed resolution
                        // is not retried, and later calls skip the implementation and return null.
                        this.standardState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Ends the open Systrace section only when tracing for tag 4L is on, then ends
                    // the sections and rethrows; the finally block still closes the span.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                LoomDeprecated.endSections(2);
            }
            // Passes on the resolving call and on every later call once the state is ENABLED,
            // which is when standardImpl has been set.
            if (this.standardState != LoadState2.DISABLED) {
                ProviderFactory.recordAttempt(traceSession3, createCounter);
                ThreadNameCandidate candidate;
                boolean accepted;
                try {
                    // Every candidate is passed to the callback, and the callback's answer alone
                    // decides whether the candidate is returned.
                    candidate = this.standardImpl.getThreadName(threadSummary);
                    accepted = drawerFolderCallback.test(candidate);
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                MessagingUtils2.endSystraceSection();
                LoomDeprecated.endSections(2);
                if (accepted) {
                    return candidate;
                }
            }
            // Null means this provider gave no accepted name, either because it is disabled or
            // because the callback rejected the candidate.
            return null;
        } finally {
            // Runs on every exit, including thrown errors, so each beginSpan is matched by an
            // endSpan.
            traceSession3.endSpan();
        }
    }
}
