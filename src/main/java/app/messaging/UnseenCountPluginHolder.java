/*
 * Keeps the per-session inputs (context, session, callback) and lazily creates the two unseen
 * count providers from them. Each enablement check resolves once. The plugin flag is read first;
 * if it is null, the kill switch is read; if that is also null, a static cache keyed by
 * LoadState2.version is used, which defaults to true. The result is stored as presentSentinel or
 * absentSentinel, and the provider field is set only when the result is present. If resolution
 * throws, the state is marked absent before rethrowing, so later checks return false without
 * retrying. Provider fields are null until their check has returned true, so callers must check
 * enablement first.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.advancedcrypto.plugins.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider;
import com.facebook.messaging.metab.plugins.unseencount.MeTabSettingUnseenCountProvider;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public final class UnseenCountPluginHolder {
    /**
     * Non-null only after isSecurityAlertsEnabled has resolved to present.
     */
    public SecurityAlertsUnseenCountProvider securityAlertsProvider;
    /**
     * null means not yet resolved; afterwards it holds presentSentinel or absentSentinel and is
     * never reset here.
     */
    public Object securityAlertsState;
    public MeTabSettingUnseenCountProvider meTabProvider;
    public Object meTabState;
    public final FbUserSession session;
    public final Notifier2 callback;
    public final Context context;
    /**
     * Kill switches are consulted only when flagReader has no value for the plugin.
     */
    public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.DEFAULT_KILL_SWITCH_STORE;
    public final GatekeeperStore flagReader = GatekeeperStore.DEFAULT;

    public final TraceSession3 traceLogger = TraceSession3.DEFAULT;

    public UnseenCountPluginHolder(Context context, FbUserSession session, Notifier2 callback) {
        this.context = context;
        this.callback = callback;
        this.session = session;
    }

    /**
     * Returns true unless the cached state is absentSentinel. Example: flag null, kill switch
     * null, cache generation -1 and version 3, so resolveKillSwitch stores true for generation 3.
     * The provider is then created, the state becomes present and the method returns true.
     */
    public static boolean isSecurityAlertsEnabled(UnseenCountPluginHolder holder) {
        // State is resolved once and cached in securityAlertsState
        if (holder.securityAlertsState == null) {
            AtomicInteger counter = LoadState2.instanceCounter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.traceLogger;
            traceSession.beginLoad("messaging.advancedcrypto.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider");

            try {
                try {
                    Boolean flag = holder.flagReader.readFlag(
                            "com.facebook.messaging.advancedcrypto.plugins.core.privacysettings.unseencount.SecurityAlertsUnseenCountProvider");
                    Object state;

                    // An explicit flag always wins; false marks the plugin absent without reading
                    // the kill switch.
                    if (flag != null) {
                        if (flag) {
                            Notifier2 cb2 = holder.callback;
                            FbUserSession userSession = holder.session;

                            holder.securityAlertsProvider = new SecurityAlertsUnseenCountProvider(userSession, cb2);
                            state = LoadState2.presentSentinel;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    } else {
                        Boolean kill = holder.killSwitchReader.readKillSwitch(
                                "com.facebook.messaging.advancedcrypto.plugins.core.AdvancedcryptoCoreKillSwitch");
                        boolean enabled;

                        if (kill == null) {
                            int version = LoadState2.version;
                            // The cached value is reused only for the current version; a stale
                            // generation goes to resolveKillSwitch, which refills the cache.
                            if (AdvancedCryptoKillSwitchCache.cachedGeneration == version) {
                                kill = AdvancedCryptoKillSwitchCache.cachedValue;
                                if (kill != null) {
                                    // use cached value
                                    enabled = kill;
                                } else {
                                    // Reached when the generation matches but no value is cached;
                                    // resolveKillSwitch fills it in.
                                    enabled = AdvancedCryptoKillSwitchCache.resolveKillSwitch(traceSession, counter, version);
                                }
                            } else {
                                enabled = AdvancedCryptoKillSwitchCache.resolveKillSwitch(traceSession, counter, version);
                            }
                        } else {
                            // The kill switch value is used directly as the enabled flag, so true
                            // here creates the provider.
                            enabled = kill;
                        }

                        if (enabled) {
                            Notifier2 cb3 = holder.callback;
                            FbUserSession userSession2 = holder.session;
                            holder.securityAlertsProvider = new SecurityAlertsUnseenCountProvider(userSession2, cb3);
                            state = LoadState2.presentSentinel;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    }
                    // The state is written only after the provider exists, so present always comes
                    // with a non-null provider from this path.
                    holder.securityAlertsState = state;
                } catch (Exception ex) {
                    // Marking the plugin absent before rethrowing stops repeated failing attempts;
                    // every later call returns false.
                    holder.securityAlertsState = LoadState2.absentSentinel;
                    throw ex;
                }
            } catch (Throwable t) {
                // Any throwable, including the one rethrown above, is logged before it propagates.
                MessagingUtils2.beginSystraceSection();
                Logger4.logEvent(2);
                throw t;
            }
            // This section end and log run only on the first, resolving call; cached calls skip
            // the whole block.
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.logEvent(2);
        }
        // The comparison is by identity with the sentinel object.
        return holder.securityAlertsState != LoadState2.absentSentinel;
    }

    /**
     * Uses the same resolution order as isSecurityAlertsEnabled, but the me tab provider also
     * receives the context, and the kill switch cache logic is written inline against
     * MetabKillSwitchCache.
     */
    public static boolean isMeTabEnabled(UnseenCountPluginHolder holder) {
        // State is resolved once and cached in meTabState
        if (holder.meTabState == null) {
            // Counters / trace bookkeeping
            AtomicInteger counter = LoadState2.instanceCounter;
            counter.getAndIncrement();
            TraceSession3 traceSession = holder.traceLogger;
            traceSession.beginLoad("messaging.metab.unseencount.MeTabSettingUnseenCountProvider");

            try {
                try {
                    // 1) read plugin flag
                    Boolean flagEnabled = holder.flagReader.readFlag(
                            "com.facebook.messaging.metab.plugins.unseencount.MeTabSettingUnseenCountProvider");
                    Object state;

                    if (flagEnabled != null) {
                        if (flagEnabled) {
                            // instantiate with (context, session, callback)
                            Context ctx = holder.context;
                            Notifier2 cb = holder.callback;
                            com.facebook.auth.usersession.FbUserSession session = holder.session;
                            holder.meTabProvider = new MeTabSettingUnseenCountProvider(ctx, session, cb);
                            state = LoadState2.presentSentinel;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    } else {
                        // 2) fallback to kill switch
                        Boolean kill = holder.killSwitchReader.readKillSwitch(
                                "com.facebook.messaging.metab.plugins.MetabKillSwitch");
                        boolean enabled;

                        if (kill == null) {
                            // read cached computation using LoadState2.version as the "generation" anchor
                            int anchor = LoadState2.version;
                            int cachedGen = MetabKillSwitchCache.cachedGeneration;

                            // The assignment inside the condition loads the cached value; it is
                            // reused only when its generation matches and it is non-null.
                            if (cachedGen == anchor && (kill = MetabKillSwitchCache.cachedValue) != null) {
                                enabled = kill;
                            } else {
                                // compute default (true) and store with current anchor
                                if (MetabKillSwitchCache.cachedValue == null || cachedGen != anchor) {
                                    counter.getAndIncrement();
                                    // The refill is counted and traced as a kill switch check,
                                    // which mirrors
                                    // AdvancedCryptoKillSwitchCache.resolveKillSwitch.
                                    traceSession.beginKillSwitchCheck("messaging.metab.MetabKillSwitch");
                                    try {
                                        // default value = always true
                                        MetabKillSwitchCache.cachedValue = true;
                                        MetabKillSwitchCache.cachedGeneration = anchor;
                                    } catch (Exception ex) {
                                        throw ex;
                                    } finally {
                                        traceSession.endKillSwitchCheck();
                                    }
                                }
                                // This reads back the value just stored, so a null kill switch
                                // makes the plugin enabled.
                                enabled = MetabKillSwitchCache.cachedValue;
                            }
                        } else {
                            enabled = kill;
                        }

                        if (enabled) {
                            Context ctx = holder.context;
                            Notifier2 cb = holder.callback;
                            com.facebook.auth.usersession.FbUserSession session = holder.session;
                            holder.meTabProvider = new MeTabSettingUnseenCountProvider(ctx, session, cb);
                            state = LoadState2.presentSentinel;
                        } else {
                            state = LoadState2.absentSentinel;
                        }
                    }
                    // As in the security alerts path, a present state here means meTabProvider was
                    // just assigned.
                    holder.meTabState = state;
                } catch (Exception ex) {
                    // A failure makes the me tab plugin permanently absent for this holder.
                    holder.meTabState = LoadState2.absentSentinel;
                    throw ex;
                }
            } catch (Throwable t) {
                MessagingUtils2.beginSystraceSection();
                Logger4.logEvent(2);
                throw t;
            }
            if (Systrace.isTracing(4L)) {
                TraceSection.endSection(4L, -1763805368);
            }
            Logger4.logEvent(2);
        }
        // A true result is what allows the me tab routes in MeSettingsUnseenCounter to run.
        return holder.meTabState != LoadState2.absentSentinel;
    }
}
