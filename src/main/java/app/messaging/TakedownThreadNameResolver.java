/*
 * Chooses a thread name by trying a takedown implementation first and falling back to the standard
 * implementation. Each implementation has its own lazily resolved state, decided once from a
 * feature gate, then a kill switch, then a cached or computed default. It is built only when that
 * state is enabled: the takedown one from the Android context, the standard one from the user
 * session. A candidate is returned as soon as the caller's callback accepts it; a disabled or
 * rejected stage hands over to the next, and null comes back when neither yields an accepted name.
 * A throwable in either stage ends its trace section and propagates, so the standard stage is not
 * reached after a takedown failure.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.takedowns.threadname.TakedownThreadNameImplementation;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadlist.plugins.core.threadname.standard.StandardThreadNameImplementation;
import com.facebook.systrace.Systrace;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicInteger;

public final class TakedownThreadNameResolver implements ThreadNameProvider {
    public final Context context;
    public final GatekeeperStore2 killSwitchGate;
    public final GatekeeperStore featureGate;
    /**
     * Assigned only alongside standardState becoming ENABLED.
     */
    public StandardThreadNameImplementation standardImpl;
    /**
     * Null until a call first reaches the standard stage; calls answered by the takedown stage
     * leave it unresolved.
     */
    public Object standardState;
    /**
     * Assigned only alongside takedownState becoming ENABLED, so it is non-null whenever that
     * state is not DISABLED.
     */
    public TakedownThreadNameImplementation takedownImpl;
    /**
     * Null until the first call resolves it, then ENABLED or DISABLED for the rest of the
     * instance's life.
     */
    public Object takedownState;
    public final TraceSession3 threadlistTracer;
    public final FbUserSession userSession;

    /**
     * Gate stores and tracer come from DEFAULT instances; the context is kept for the takedown
     * implementation and the session for the standard one.
     */
    @NeverInline
    public TakedownThreadNameResolver(FbUserSession fbUserSession, Context context) {
        this.killSwitchGate = GatekeeperDefaults.DEFAULT;
        this.featureGate = GatekeeperStore.DEFAULT;
        this.threadlistTracer = TraceSession3.DEFAULT;
        this.context = context;
        this.userSession = fbUserSession;
    }

    /**
     * Runs the takedown stage, then the standard stage, returning the first candidate the callback
     * accepts, or null. One counter, created per call, is incremented by each resolution and by
     * the takedown attempt and is shared with both stages.
     */
    @Override
    public ThreadNameOutcome findThreadName(DrawerFolderCallback drawerFolderCallback, ThreadSummary threadSummary) {
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = this.threadlistTracer;
        traceSession3.beginSpan("messaging.threadlist.threadname.ThreadNameInterfaceSpec", "getThreadName");
        try {
            // The takedown implementation is tried first; its enabled state is decided once and cached.
            if (this.takedownState == null) {
                // Counts the takedown resolution on this call's counter.
                createCounter.getAndIncrement();
                traceSession3.beginSection("messaging.communitymessaging.takedowns.threadname.TakedownThreadNameImplementation");
                try {
                    try {
                        // A non-null takedown gate decides the state by itself; only a null gate
                        // leads to the takedown kill switch, which is separate from the one the
                        // standard stage reads.
                        Boolean gate = this.featureGate.getGate("com.facebook.messaging.communitymessaging.plugins.takedowns.threadname.TakedownThreadNameImplementation");
                        if (gate != null) {
                            if (gate.booleanValue()) {
                                this.takedownImpl = new TakedownThreadNameImplementation(this.context);
                                this.takedownState = LoadState2.ENABLED;
                            } else {
                                this.takedownState = LoadState2.DISABLED;
                            }
                        } else {
                            Boolean killSwitch = this.killSwitchGate.getKillSwitch("com.facebook.messaging.communitymessaging.plugins.takedowns.CommunitymessagingTakedownsKillSwitch");
                            boolean resolve;
                            if (killSwitch == null) {
                                int defaultState = LoadState2.DEFAULT_STATE;
                                // The cached value in TakedownKillSwitchCache is used only when
                                // cachedState equals DEFAULT_STATE and the value is non-null;
                                // either mismatch goes to resolve, so a value cached under another
                                // state is not reused.
                                if (TakedownKillSwitchCache.cachedState == defaultState) {
                                    Boolean cached = TakedownKillSwitchCache.cachedValue;
                                    if (cached != null) {
                                        resolve = cached.booleanValue();
                                    } else {
                                        resolve = TakedownKillSwitchCache.resolve(traceSession3, createCounter, defaultState);
                                    }
                                } else {
                                    resolve = TakedownKillSwitchCache.resolve(traceSession3, createCounter, defaultState);
                                }
                            } else {
                                resolve = killSwitch.booleanValue();
                            }
                            // Example: a null gate and a kill switch of true construct the
                            // takedown implementation from the context and mark it ENABLED.
                            if (resolve) {
                                this.takedownImpl = new TakedownThreadNameImplementation(this.context);
                                this.takedownState = LoadState2.ENABLED;
                            } else {
                                this.takedownState = LoadState2.DISABLED;
                            }
                        }
                    } catch (Exception e) {
                        // Leaves the takedown stage DISABLED before rethrowing, so later calls
                        // skip straight to the standard stage; this call itself ends with the
                        // exception.
                        this.takedownState = LoadState2.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    // Ends the open Systrace section only when tracing for tag 4L is on, then ends
                    // the sections before the throwable propagates through the finally block.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                LoomDeprecated.endSections(2);
            }
            Object currentTakedownState = this.takedownState;
            // This local is reused for every DISABLED comparison and assignment in the rest of the
            // call.
            Object disabled = LoadState2.DISABLED;
            if (currentTakedownState != disabled) {
                // The takedown attempt increments the counter and opens a method section directly
                // rather than going through ProviderFactory.recordAttempt as the standard stage
                // does.
                createCounter.getAndIncrement();
                traceSession3.beginMethod("messaging.communitymessaging.takedowns.threadname.TakedownThreadNameImplementation", "getThreadName");
                ThreadNameOutcome threadNameOutcome;
                boolean accepted;
                try {
                    threadNameOutcome = this.takedownImpl.getThreadName(threadSummary);
                    // The callback decides whether the takedown candidate wins or the call falls
                    // back.
                    accepted = drawerFolderCallback.test(threadNameOutcome);
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                // On acceptance the section is ended here before returning, so the standard stage
                // is neither resolved nor called.
                if (accepted) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    LoomDeprecated.endSections(2);
                    return threadNameOutcome;
                }
                // A rejected takedown candidate closes the section and falls through to the
                // standard stage.
                MessagingUtils2.endSystraceSection();
                LoomDeprecated.endSections(2);
            }
            // Falls back to the standard implementation.
            if (this.standardState == null) {
                // Counts the standard resolution; it runs only on calls that got past the takedown
                // stage.
                createCounter.getAndIncrement();
                traceSession3.beginSection("messaging.threadlist.core.threadname.standard.StandardThreadNameImplementation");
                try {
                    try {
                        // Same order as the takedown stage: a present gate settles it, and
                        // otherwise the standard kill switch is read.
                        Boolean gate2 = this.featureGate.getGate("com.facebook.messaging.threadlist.plugins.core.threadname.standard.StandardThreadNameImplementation");
                        if (gate2 != null) {
                            if (gate2.booleanValue()) {
                                this.standardImpl = new StandardThreadNameImplementation(this.userSession);
                                this.standardState = LoadState2.ENABLED;
                            } else {
                                this.standardState = disabled;
                            }
                        } else {
                            Boolean killSwitch2 = this.killSwitchGate.getKillSwitch("com.facebook.messaging.threadlist.plugins.core.ThreadlistCoreKillSwitch");
                            boolean resolve2;
                            if (killSwitch2 == null) {
                                int defaultState = LoadState2.DEFAULT_STATE;
                                // With both unset, the value LoadState5 caches for DEFAULT_STATE
                                // is used, and LoadState5.resolve computes it when missing.
                                Boolean cached = LoadState5.getCached(defaultState);
                                resolve2 = cached != null ? cached.booleanValue() : LoadState5.resolve(traceSession3, createCounter, defaultState);
                            } else {
                                resolve2 = killSwitch2.booleanValue();
                            }
                            if (resolve2) {
                                this.standardImpl = new StandardThreadNameImplementation(this.userSession);
                                this.standardState = LoadState2.ENABLED;
                            } else {
                                this.standardState = disabled;
                            }
                        }
                    } catch (Exception e2) {
                        // A failed standard resolution stays DISABLED, so it is not retried on
                        // later calls.
                        this.standardState = disabled;
                        throw e2;
                    }
                } catch (Throwable th) {
                    // Closes the Systrace section under the same tag-4L check before the throwable
                    // leaves the method.
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, -1763805368);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                MessagingUtils2.beginSystraceSection();
                LoomDeprecated.endSections(2);
            }
            // Reached after the takedown stage was disabled or rejected its candidate.
            if (this.standardState != disabled) {
                ProviderFactory.recordAttempt(traceSession3, createCounter);
                ThreadNameOutcome candidate;
                boolean accepted;
                try {
                    candidate = this.standardImpl.getThreadName(threadSummary);
                    // The same callback that judged the takedown candidate judges this one.
                    accepted = drawerFolderCallback.test(candidate);
                } catch (Throwable th) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    LoomDeprecated.endSections(2);
                    throw th;
                }
                // An accepted standard candidate ends the section under the tracing check and is
                // returned.
                if (accepted) {
                    if (Systrace.A0F(4L)) {
                        Systrace2.endSection(4L, 820237276);
                    }
                    LoomDeprecated.endSections(2);
                    return candidate;
                }
                // Rejected: the section is closed and the method falls through to return null.
                MessagingUtils2.endSystraceSection();
                LoomDeprecated.endSections(2);
            }
            // Null means neither stage produced an accepted name, for example when takedown is
            // disabled and the standard candidate is rejected.
            return null;
        } finally {
            // Ends the span on every exit, whether a stage returned early or threw.
            traceSession3.endSpan();
        }
    }
}
