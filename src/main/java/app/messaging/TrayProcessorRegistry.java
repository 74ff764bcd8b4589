/*
 * Lazily decides, per tray processor, whether it should run for one user session, caches that
 * decision, and for most processors also builds the processor instance once the answer is enabled.
 * Every is...Enabled method follows the same path when its cached result is null: it opens a named
 * trace section, asks processorGate for a per-processor override, and only without an override
 * falls back to the shared kill switch from killSwitchSource and then to the versioned
 * KillSwitchCache. A few methods add a second condition on the kill switch path only: a mobile
 * config boolean or a ranking mode. The decision is written before the trace section is closed,
 * and an Exception stores DISABLED before propagating, so later calls read the cache instead of
 * repeating the lookups. Processor fields are assigned only inside their matching method, so they
 * stay null until that method has decided ENABLED.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.tray.plugins.processor.apendcloseconnection.LowInventoryAppendCloseConnectionsProcessor;
import com.facebook.messaging.tray.plugins.processor.contacttypefilter.ContactTypeFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.deduplicate.LoaderResultDeduplicationProcessor;
import com.facebook.messaging.tray.plugins.processor.groupswithactivemembers.GroupsWithActiveMembersProcessor;
import com.facebook.messaging.tray.plugins.processor.lthinventoryfilter.LthInventoryFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.missedcallsignal.MissedCallRankingSignalProcessor;
import com.facebook.messaging.tray.plugins.processor.pagesfilter.PagesFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.pinnedstory.PinnedStoryRankingProcessor;
import com.facebook.messaging.tray.plugins.processor.presencelimit.LimitPresenceCountProcessor;
import com.facebook.messaging.tray.plugins.processor.presenceoffrank.PresenceOffLegacyRankingProcessor;
import com.facebook.messaging.tray.plugins.processor.ranktype.TrayRankingTypeProcessor;
import com.facebook.messaging.tray.plugins.processor.unreachable.UnreachableFilterProcessor;
import com.facebook.messaging.tray.plugins.processor.vmrank.LoaderResultValueModelRankingProcessor;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Decides lazily, per tray processor, whether it is enabled and creates it if so.
 * Each decision is cached in the matching result field.
 */
public final class TrayProcessorRegistry {
    /**
     * Processor instances, one per method that builds one. Each stays null until its is...Enabled
     * method reaches an enabled outcome on either the override or the kill switch path. It is then
     * constructed from the session, from the session and context, or with no arguments. A DISABLED
     * decision leaves the field null, and nothing in this class clears a field once it is set.
     */
    public LowInventoryAppendCloseConnectionsProcessor lowInventoryAppendCloseConnectionsProcessor;
    public ContactTypeFilterProcessor contactTypeFilterProcessor;
    public LoaderResultDeduplicationProcessor loaderResultDeduplicationProcessor;
    public LthInventoryFilterProcessor lthInventoryFilterProcessor;
    public MissedCallRankingSignalProcessor missedCallRankingSignalProcessor;
    public PagesFilterProcessor pagesFilterProcessor;
    public PinnedStoryRankingProcessor pinnedStoryRankingProcessor;
    public LimitPresenceCountProcessor limitPresenceCountProcessor;
    public PresenceOffLegacyRankingProcessor presenceOffLegacyRankingProcessor;
    public TrayRankingTypeProcessor trayRankingTypeProcessor;
    public UnreachableFilterProcessor unreachableFilterProcessor;
    public LoaderResultValueModelRankingProcessor valueModelRankingProcessor;
    public String[] processorNames;
    public GroupsWithActiveMembersProcessor groupsWithActiveMembersProcessor;
    /**
     * Cached decisions, one per is...Enabled method. Null means not yet evaluated and
     * LoadState2.DISABLED means off. Any other value counts as on, because each method returns
     * result != DISABLED. The AI bot and close connections results have no processor field, and on
     * their override path they hold whatever Callable.selectTriState returns.
     */
    public Object aiBotRankingResult;
    public Object lowInventoryAppendCloseConnectionsResult;
    public Object closeConnectionsLoadStatusResult;
    public Object contactTypeFilterResult;
    public Object loaderResultDeduplicationResult;
    public Object groupsWithActiveMembersResult;
    public Object lthInventoryFilterResult;
    public Object missedCallRankingSignalResult;
    public Object pagesFilterResult;
    public Object pinnedStoryRankingResult;
    public Object limitPresenceCountResult;
    public Object presenceOffLegacyRankingResult;
    public Object rankTypeResult;
    public Object unreachableFilterResult;
    public Object valueModelRankingResult;
    /**
     * Supplies the shared tray processor kill switch, read only when there is no per-processor
     * override. A null from getKillSwitch sends the lookup on to the static KillSwitchCache rather
     * than being treated as off.
     */
    public final GatekeeperStore2 killSwitchSource = GatekeeperDefaults.KILL_SWITCHES;
    /**
     * Per-processor overrides keyed by the processor's fully qualified class name. A non-null
     * Boolean here decides the outcome outright: the kill switch, the mobile config checks and the
     * ranking mode are then never consulted.
     */
    public final GatekeeperStore processorGate = GatekeeperStore.INSTANCE;
    public int trayRankingTypeResult = -1;
    /**
     * Every evaluation opens its section on this session. It is also the session handed to
     * KillSwitchCache.isKillSwitchOn when the cache must be refilled, so cache refills are
     * recorded under the processor currently being evaluated.
     */
    public final TraceSession3 perfLogger = TraceSession3.INSTANCE;
    /**
     * Used only when constructing PinnedStoryRankingProcessor and
     * LoaderResultValueModelRankingProcessor. The other processors take just the session or no
     * arguments.
     */
    public final Context context;
    /**
     * Passed to nearly every processor constructor. LoaderResultDeduplicationProcessor and the two
     * flag-only methods make no use of it.
     */
    public final FbUserSession session;

    /**
     * Only stores the session and context. It reads no flags and builds no processors, so every
     * decision waits until the first call of its is...Enabled method.
     */
    public TrayProcessorRegistry(FbUserSession fbUserSession, Context context) {
        this.context = context;
        this.session = fbUserSession;
    }

    /**
     * Decides the AiBotLimitProcessor entry. Unlike most siblings it builds no processor and only
     * records a state. Example: with no override, a store value of null and a matching cache
     * holding FALSE, DISABLED is cached and false is returned now and on every later call for this
     * registry.
     */
    public static boolean isAiBotLimitEnabled(TrayProcessorRegistry registry) {
        // A non-null result means the decision was already made. The counter, trace, override and
        // kill switch steps are then skipped, and only the final comparison runs.
        if (registry.aiBotRankingResult == null) {
            // LoadState2.counter is a static field, so one counter is shared by every registry
            // instance and every method here, not kept per registry.
            AtomicInteger counter = LoadState2.counter;
            // The counter is bumped before the trace section opens. The same counter is handed to
            // KillSwitchCache.isKillSwitchOn if the cache has to be refilled.
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            // The section is named after the processor so each evaluation can be told apart in
            // traces. It is closed by one of two exits further down: the normal exit after the
            // try, or the Throwable catch.
            traceSession.beginSection("messaging.tray.processor.aibotlimit.AiBotLimitProcessor");
            // There are two nested trys. The inner one only records DISABLED when an Exception
            // occurs. The outer one closes the trace for any Throwable, including whatever the
            // inner catch rethrows.
            try {
                try {
                    // An override of either TRUE or FALSE settles the result. Only a null here
                    // lets the kill switch decide.
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.aibotlimit.AiBotLimitProcessor");
                    Object state;
                    if (override != null) {
                        // The override Boolean is mapped through Callable.selectTriState and
                        // stored unchanged. Its exact value is never inspected; what matters later
                        // is only whether it is the DISABLED constant.
                        state = Callable.selectTriState(override);
                    } else {
                        // No explicit override: fall back to the shared tray processor kill switch
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        // A null from the store means no live value. The static KillSwitchCache is
                        // tried next, and its cached value is trusted only while cachedVersion
                        // equals the current LoadState2.version.
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            // Example: with LoadState2.version 5 and cachedVersion 5 holding TRUE,
                            // processors are enabled without a refill. With cachedVersion 4,
                            // isKillSwitchOn(traceSession, counter, 5) computes the answer
                            // instead.
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    // The version matches but no value has been cached yet. This
                                    // falls through to the same refill call that a version
                                    // mismatch uses.
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // A true kill switch maps to ENABLED and a false one to DISABLED. No
                        // processor object is created on either branch of this method.
                        state = processorsEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                    }
                    // The result is written inside the try, so any lookup that throws never
                    // reaches this line and goes to the catch instead.
                    registry.aiBotRankingResult = state;
                } catch (Exception e) {
                    // An Exception marks the entry DISABLED before propagating, so the next call
                    // returns false from the cache rather than retrying the lookups. An Error
                    // bypasses this catch and leaves the field null, so it would be evaluated
                    // again on the next call.
                    registry.aiBotRankingResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                // This is the exceptional exit. It pairs the beginSection above by calling
                // Callable.endTrace() and Logger4.endSection(2) before rethrowing the original
                // Throwable unchanged.
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            // This is the normal exit. TraceSection.end is issued only when Systrace.A0F(4L) is
            // true, while Logger4.endSection(2) runs either way. The exceptional exit calls
            // Callable.endTrace() instead of this check.
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // This is an identity comparison with the DISABLED constant. Any other stored value,
        // including one produced by selectTriState, reads as enabled.
        return registry.aiBotRankingResult != LoadState2.DISABLED;
    }

    /**
     * Uses the same override and kill switch chain as isAiBotLimitEnabled. Here, however, every
     * enabled outcome also constructs LowInventoryAppendCloseConnectionsProcessor from the session
     * and stores it in its field.
     */
    public static boolean isLowInventoryAppendCloseConnectionsEnabled(TrayProcessorRegistry registry) {
        if (registry.lowInventoryAppendCloseConnectionsResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.apendcloseconnection.LowInventoryAppendCloseConnectionsProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.apendcloseconnection.LowInventoryAppendCloseConnectionsProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE builds the processor right away. An override of
                        // FALSE stores DISABLED without reading the kill switch, so it wins even
                        // when processors are switched on globally.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.lowInventoryAppendCloseConnectionsProcessor = new LowInventoryAppendCloseConnectionsProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        // Kill switch resolution is the same here as in every other method: the
                        // live store value first, then KillSwitchCache for the current version,
                        // then a refill through isKillSwitchOn.
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // The processor is assigned before ENABLED is chosen, so an ENABLED result
                        // implies the field is set. If the constructor throws, the field is not
                        // assigned and the catch below caches DISABLED.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.lowInventoryAppendCloseConnectionsProcessor = new LowInventoryAppendCloseConnectionsProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.lowInventoryAppendCloseConnectionsResult = state;
                } catch (Exception e) {
                    // Because DISABLED is cached here, a failed processor construction is not
                    // retried for this registry. Every later call returns false.
                    registry.lowInventoryAppendCloseConnectionsResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // Returns true only if a processor was built, since this method assigns no state other
        // than ENABLED or DISABLED and every ENABLED branch constructs the processor first.
        return registry.lowInventoryAppendCloseConnectionsResult != LoadState2.DISABLED;
    }

    /**
     * Like isAiBotLimitEnabled, this is a flag-only check with no processor field. An override
     * goes through selectTriState, and the kill switch yields ENABLED or DISABLED.
     */
    public static boolean isCloseConnectionsLoadStatusEnabled(TrayProcessorRegistry registry) {
        if (registry.closeConnectionsLoadStatusResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.closeconnections.CloseConnectionsLoadStatusProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.closeconnections.CloseConnectionsLoadStatusProcessor");
                    Object state;
                    if (override != null) {
                        // On the override path the shared kill switch and KillSwitchCache are
                        // never read. Only the gate lookup and selectTriState contribute to the
                        // cached value.
                        state = Callable.selectTriState(override);
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // Example: with override null, store null, and a matching cache version
                        // whose cachedValue is FALSE, DISABLED is stored and the method returns
                        // false.
                        state = processorsEnabled ? LoadState2.ENABLED : LoadState2.DISABLED;
                    }
                    registry.closeConnectionsLoadStatusResult = state;
                } catch (Exception e) {
                    // This replaces a null result with DISABLED, so a lookup that throws is not
                    // retried on the next call.
                    registry.closeConnectionsLoadStatusResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // Returns false only for the DISABLED constant. A selectTriState result of any other value
        // counts as enabled.
        return registry.closeConnectionsLoadStatusResult != LoadState2.DISABLED;
    }

    /**
     * Builds ContactTypeFilterProcessor from the session once enabled. Read
     * contactTypeFilterProcessor only after this has returned true, because otherwise it is still
     * null.
     */
    public static boolean isContactTypeFilterEnabled(TrayProcessorRegistry registry) {
        if (registry.contactTypeFilterResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.contacttypefilter.ContactTypeFilterProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.contacttypefilter.ContactTypeFilterProcessor");
                    Object state;
                    if (override != null) {
                        // Example: an override of FALSE caches DISABLED and returns false even if
                        // the kill switch is on. An override of TRUE constructs the processor and
                        // caches ENABLED without reading the kill switch.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.contactTypeFilterProcessor = new ContactTypeFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // This is the kill switch path's outcome, with no further config check for
                        // this processor. A true value both builds the processor and marks the
                        // entry ENABLED.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.contactTypeFilterProcessor = new ContactTypeFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.contactTypeFilterResult = state;
                } catch (Exception e) {
                    // On an Exception the processor field may still be null, and DISABLED keeps
                    // callers from treating it as available.
                    registry.contactTypeFilterResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // A true return means contactTypeFilterProcessor was assigned during this registry's first
        // evaluation.
        return registry.contactTypeFilterResult != LoadState2.DISABLED;
    }

    /**
     * Follows the same chain, but LoaderResultDeduplicationProcessor is constructed with no
     * arguments, so neither the session nor the context is involved in building it.
     */
    public static boolean isLoaderResultDeduplicationEnabled(TrayProcessorRegistry registry) {
        if (registry.loaderResultDeduplicationResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.deduplicate.LoaderResultDeduplicationProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.deduplicate.LoaderResultDeduplicationProcessor");
                    Object state;
                    if (override != null) {
                        if (override) {
                            // The override TRUE path creates the processor just as the kill switch
                            // path does, so both routes leave an identical field state.
                            registry.loaderResultDeduplicationProcessor = new LoaderResultDeduplicationProcessor();
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        if (processorsEnabled) {
                            // A kill switch of true is enough here. There is no additional mobile
                            // config gate as there is for the groups and unreachable processors.
                            registry.loaderResultDeduplicationProcessor = new LoaderResultDeduplicationProcessor();
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.loaderResultDeduplicationResult = state;
                } catch (Exception e) {
                    // This caches DISABLED before the Exception propagates to the outer catch,
                    // where the trace is closed.
                    registry.loaderResultDeduplicationResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        return registry.loaderResultDeduplicationResult != LoadState2.DISABLED;
    }

    /**
     * Adds a second condition on the kill switch path: the processor requires both the kill switch
     * and a boolean read from the mobile config context obtained through ServiceLocator. An
     * override skips that config read entirely.
     */
    public static boolean isGroupsWithActiveMembersEnabled(TrayProcessorRegistry registry) {
        if (registry.groupsWithActiveMembersResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.groupswithactivemembers.GroupsWithActiveMembersProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.groupswithactivemembers.GroupsWithActiveMembersProcessor");
                    Object state;
                    // An override short-circuits both the kill switch and the mobile config check.
                    // Override TRUE builds the processor even where the config value would be
                    // false.
                    if (override != null) {
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.groupsWithActiveMembersProcessor = new GroupsWithActiveMembersProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // The && short-circuits, so with the kill switch off neither
                        // ServiceLocator nor the config is touched. Example: kill switch TRUE but
                        // B1R returning false caches DISABLED, and no processor is built.
                        if (processorsEnabled && ((MobileConfigUnsafeContext) GK.resolve((GK) ServiceLocator.getInstance(ServiceLocatorKeys.currentScope(), 114964)))
                                .B1R(72339605897022496L)) {
                            FbUserSession session = registry.session;
                            registry.groupsWithActiveMembersProcessor = new GroupsWithActiveMembersProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.groupsWithActiveMembersResult = state;
                } catch (Exception e) {
                    // This also covers failures while resolving the config through ServiceLocator,
                    // because that call sits inside the same inner try.
                    registry.groupsWithActiveMembersResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // True means both gates passed, or that an override of TRUE was given.
        return registry.groupsWithActiveMembersResult != LoadState2.DISABLED;
    }

    /**
     * Builds LthInventoryFilterProcessor from the session. It has no condition beyond the override
     * or the kill switch.
     */
    public static boolean isLthInventoryFilterEnabled(TrayProcessorRegistry registry) {
        if (registry.lthInventoryFilterResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.lthinventoryfilter.LthInventoryFilterProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.lthinventoryfilter.LthInventoryFilterProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE builds the processor at once. An override of FALSE
                        // caches DISABLED, and the kill switch is never read.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.lthInventoryFilterProcessor = new LthInventoryFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // A true kill switch leads straight to construction. On false the field
                        // stays null and DISABLED is cached.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.lthInventoryFilterProcessor = new LthInventoryFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.lthInventoryFilterResult = state;
                } catch (Exception e) {
                    // If construction or a lookup throws, DISABLED is cached so later calls skip
                    // the work and return false.
                    registry.lthInventoryFilterResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // The cached state persists for the life of this registry. Nothing here resets it, so a
        // changed flag is not picked up by an existing instance.
        return registry.lthInventoryFilterResult != LoadState2.DISABLED;
    }

    /**
     * Builds MissedCallRankingSignalProcessor from the session when the override or the kill
     * switch allows it.
     */
    public static boolean isMissedCallRankingSignalEnabled(TrayProcessorRegistry registry) {
        if (registry.missedCallRankingSignalResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.missedcallsignal.MissedCallRankingSignalProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.missedcallsignal.MissedCallRankingSignalProcessor");
                    Object state;
                    if (override != null) {
                        // Example: an override of TRUE constructs the processor and caches
                        // ENABLED, and the kill switch lines below are never executed.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.missedCallRankingSignalProcessor = new MissedCallRankingSignalProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                // The version has changed since the cache was filled.
                                // isKillSwitchOn recomputes the value using the current version
                                // and the shared counter.
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.missedCallRankingSignalProcessor = new MissedCallRankingSignalProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.missedCallRankingSignalResult = state;
                } catch (Exception e) {
                    // This caches DISABLED before rethrowing, so the outer catch still closes the
                    // trace while the failure is remembered.
                    registry.missedCallRankingSignalResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // The result is computed once per registry and returned from the cache afterward.
        return registry.missedCallRankingSignalResult != LoadState2.DISABLED;
    }

    /**
     * Builds PagesFilterProcessor from the session. This method has no extra config gate.
     */
    public static boolean isPagesFilterEnabled(TrayProcessorRegistry registry) {
        if (registry.pagesFilterResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.pagesfilter.PagesFilterProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.pagesfilter.PagesFilterProcessor");
                    Object state;
                    if (override != null) {
                        // An override of FALSE here prevents the processor from ever being built
                        // for this registry, whatever the kill switch says.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.pagesFilterProcessor = new PagesFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // The processor exists exactly when ENABLED is cached by this branch.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.pagesFilterProcessor = new PagesFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.pagesFilterResult = state;
                } catch (Exception e) {
                    // The rethrown Exception still passes through the outer Throwable catch, which
                    // ends the trace section.
                    registry.pagesFilterResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // Callers get false after any failed evaluation, because failures are cached as DISABLED.
        return registry.pagesFilterResult != LoadState2.DISABLED;
    }

    /**
     * Differs from the others in its trace handling: a single try with a catch and a finally, so
     * Callable.endTrace() and Logger4.endSection(2) run on both success and failure, and the
     * Systrace.A0F branch is not used.
     */
    public static boolean isPinnedStoryRankingEnabled(TrayProcessorRegistry registry) {
        if (registry.pinnedStoryRankingResult == null) {
            // The counter comes from CoroutineUtils.traceCounter() rather than from reading
            // LoadState2.counter and incrementing it here. This same object is what isKillSwitchOn
            // receives on a cache refill.
            AtomicInteger counter = CoroutineUtils.traceCounter();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.pinnedstory.PinnedStoryRankingProcessor");
            try {
                Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.pinnedstory.PinnedStoryRankingProcessor");
                Object state;
                if (override != null) {
                    // An override of TRUE builds the processor with both the session and the
                    // context. It bypasses the ranking mode check below, so any mode is accepted.
                    if (override) {
                        Context context = registry.context;
                        FbUserSession session = registry.session;
                        registry.pinnedStoryRankingProcessor = new PinnedStoryRankingProcessor(session, context);
                        state = LoadState2.ENABLED;
                    } else {
                        state = LoadState2.DISABLED;
                    }
                } else {
                    Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                    boolean processorsEnabled;
                    if (killSwitch == null) {
                        int version = LoadState2.version;
                        if (KillSwitchCache.cachedVersion == version) {
                            killSwitch = KillSwitchCache.cachedValue;
                            if (killSwitch != null) {
                                processorsEnabled = killSwitch;
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                        }
                    } else {
                        processorsEnabled = killSwitch;
                    }
                    if (processorsEnabled) {
                        // Only ranking modes 3 and 4 use the pinned story processor
                        int rankingMode = CoroutineUtils.readInt(GK.resolve(Callable.mobileConfig()), 72621080883102216L);
                        if (rankingMode == 3 || rankingMode == 4) {
                            Context context = registry.context;
                            FbUserSession session = registry.session;
                            registry.pinnedStoryRankingProcessor = new PinnedStoryRankingProcessor(session, context);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        // With the kill switch off, the ranking mode is never read and no mobile
                        // config access happens.
                        state = LoadState2.DISABLED;
                    }
                }
                registry.pinnedStoryRankingResult = state;
            } catch (Exception e) {
                // The catch runs before the finally, so DISABLED is cached before the trace
                // closes. An Error skips this catch, leaves the result null, and still passes
                // through the finally.
                registry.pinnedStoryRankingResult = LoadState2.DISABLED;
                throw e;
            } finally {
                // The finally closes the trace on every exit from the try. It replaces the
                // separate normal and exceptional endings used by the other methods.
                Callable.endTrace();
                Logger4.endSection(2);
            }
        }
        // True means either an override of TRUE, or a kill switch of true combined with ranking
        // mode 3 or 4.
        return registry.pinnedStoryRankingResult != LoadState2.DISABLED;
    }

    /**
     * Builds LimitPresenceCountProcessor from the session, following the standard override, kill
     * switch and cache chain.
     */
    public static boolean isLimitPresenceCountEnabled(TrayProcessorRegistry registry) {
        if (registry.limitPresenceCountResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.presencelimit.LimitPresenceCountProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.presencelimit.LimitPresenceCountProcessor");
                    Object state;
                    if (override != null) {
                        // The override decides alone. Both TRUE and FALSE skip every kill switch
                        // read, including any cache refill.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.limitPresenceCountProcessor = new LimitPresenceCountProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // The processor is built only on this branch or on the TRUE override
                        // branch, never on a DISABLED outcome.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.limitPresenceCountProcessor = new LimitPresenceCountProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.limitPresenceCountResult = state;
                } catch (Exception e) {
                    // The DISABLED marker persists, so this processor stays off for the rest of
                    // this registry's lifetime after an Exception.
                    registry.limitPresenceCountResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // The cached value lets repeated calls return without touching the counter, trace or gate.
        return registry.limitPresenceCountResult != LoadState2.DISABLED;
    }

    /**
     * Builds PresenceOffLegacyRankingProcessor from the session, using the standard chain with no
     * extra conditions.
     */
    public static boolean isPresenceOffLegacyRankingEnabled(TrayProcessorRegistry registry) {
        if (registry.presenceOffLegacyRankingResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.presenceoffrank.PresenceOffLegacyRankingProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.presenceoffrank.PresenceOffLegacyRankingProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE constructs the processor before ENABLED is chosen,
                        // matching the kill switch branch.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.presenceOffLegacyRankingProcessor = new PresenceOffLegacyRankingProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // Example: if the store returns null and KillSwitchCache holds TRUE for
                        // the current version, the processor is built with no refill call.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.presenceOffLegacyRankingProcessor = new PresenceOffLegacyRankingProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.presenceOffLegacyRankingResult = state;
                } catch (Exception e) {
                    // This replaces the null marker so the failed lookup is not attempted again.
                    registry.presenceOffLegacyRankingResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // Returns the cached outcome from the first evaluation on this registry.
        return registry.presenceOffLegacyRankingResult != LoadState2.DISABLED;
    }

    /**
     * Caches its decision in rankTypeResult and its processor in trayRankingTypeProcessor,
     * following the standard chain.
     */
    public static boolean isTrayRankingTypeEnabled(TrayProcessorRegistry registry) {
        if (registry.rankTypeResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.ranktype.TrayRankingTypeProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.ranktype.TrayRankingTypeProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE builds TrayRankingTypeProcessor from the session and
                        // skips the kill switch.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.trayRankingTypeProcessor = new TrayRankingTypeProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // A true kill switch alone enables this processor. No ranking mode or
                        // config value is consulted.
                        if (processorsEnabled) {
                            FbUserSession session = registry.session;
                            registry.trayRankingTypeProcessor = new TrayRankingTypeProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.rankTypeResult = state;
                } catch (Exception e) {
                    // An Exception leaves trayRankingTypeProcessor unassigned and marks
                    // rankTypeResult DISABLED.
                    registry.rankTypeResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // Only rankTypeResult is read here; the int field with a similar name plays no part in
        // this decision.
        return registry.rankTypeResult != LoadState2.DISABLED;
    }

    /**
     * Mirrors isGroupsWithActiveMembersEnabled: on the kill switch path the processor also
     * requires a mobile config boolean, read with its own key. An override skips that config read.
     */
    public static boolean isUnreachableFilterEnabled(TrayProcessorRegistry registry) {
        if (registry.unreachableFilterResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.unreachable.UnreachableFilterProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.unreachable.UnreachableFilterProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE builds UnreachableFilterProcessor regardless of the
                        // config value checked on the other path.
                        if (override) {
                            FbUserSession session = registry.session;
                            registry.unreachableFilterProcessor = new UnreachableFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // Short-circuit evaluation means ServiceLocator is reached only when the
                        // kill switch is on. Example: kill switch TRUE and B1R true builds the
                        // processor, while either one false caches DISABLED.
                        if (processorsEnabled && ((MobileConfigUnsafeContext) GK.resolve((GK) ServiceLocator.getInstance(ServiceLocatorKeys.currentScope(), 114964)))
                                .B1R(72339605893942287L)) {
                            FbUserSession session = registry.session;
                            registry.unreachableFilterProcessor = new UnreachableFilterProcessor(session);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.unreachableFilterResult = state;
                } catch (Exception e) {
                    // This also catches failures from ServiceLocator or the config lookup above,
                    // caching DISABLED for them.
                    registry.unreachableFilterResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // True only after an override of TRUE, or after both the kill switch and the config
        // boolean were true.
        return registry.unreachableFilterResult != LoadState2.DISABLED;
    }

    /**
     * Builds LoaderResultValueModelRankingProcessor from the session and the context, like the
     * pinned story processor, but with the standard nested try trace handling.
     */
    public static boolean isLoaderResultValueModelRankingEnabled(TrayProcessorRegistry registry) {
        if (registry.valueModelRankingResult == null) {
            AtomicInteger counter = LoadState2.counter;
            counter.getAndIncrement();
            TraceSession3 traceSession = registry.perfLogger;
            traceSession.beginSection("messaging.tray.processor.vmrank.LoaderResultValueModelRankingProcessor");
            try {
                try {
                    Boolean override = registry.processorGate.getOverride("com.facebook.messaging.tray.plugins.processor.vmrank.LoaderResultValueModelRankingProcessor");
                    Object state;
                    if (override != null) {
                        // An override of TRUE constructs the processor with the context captured
                        // by the constructor. An override of FALSE leaves the field null.
                        if (override) {
                            Context context = registry.context;
                            FbUserSession session = registry.session;
                            registry.valueModelRankingProcessor = new LoaderResultValueModelRankingProcessor(session, context);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    } else {
                        Boolean killSwitch = registry.killSwitchSource.getKillSwitch("com.facebook.messaging.tray.plugins.processor.TrayProcessorKillSwitch");
                        boolean processorsEnabled;
                        if (killSwitch == null) {
                            int version = LoadState2.version;
                            if (KillSwitchCache.cachedVersion == version) {
                                killSwitch = KillSwitchCache.cachedValue;
                                if (killSwitch != null) {
                                    processorsEnabled = killSwitch;
                                } else {
                                    processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                                }
                            } else {
                                processorsEnabled = KillSwitchCache.isKillSwitchOn(traceSession, counter, version);
                            }
                        } else {
                            processorsEnabled = killSwitch;
                        }
                        // A true kill switch is the only condition on this path. There is no
                        // ranking mode check here, unlike the pinned story method.
                        if (processorsEnabled) {
                            Context context = registry.context;
                            FbUserSession session = registry.session;
                            registry.valueModelRankingProcessor = new LoaderResultValueModelRankingProcessor(session, context);
                            state = LoadState2.ENABLED;
                        } else {
                            state = LoadState2.DISABLED;
                        }
                    }
                    registry.valueModelRankingResult = state;
                } catch (Exception e) {
                    // Caches DISABLED so that a failed construction using the context is not
                    // repeated on later calls.
                    registry.valueModelRankingResult = LoadState2.DISABLED;
                    throw e;
                }
            } catch (Throwable t) {
                Callable.endTrace();
                Logger4.endSection(2);
                throw t;
            }
            if (Systrace.A0F(4L)) {
                TraceSection.end(4L, -1763805368);
            }
            Logger4.endSection(2);
        }
        // This is the last of the per-processor checks. As elsewhere, any cached value other than
        // DISABLED is reported as enabled.
        return registry.valueModelRankingResult != LoadState2.DISABLED;
    }
}
