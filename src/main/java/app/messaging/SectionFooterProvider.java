/*
 * Produces the section footer for thread settings. It loads the "SectionFooters" plugin with user
 * session, context, thread key and summary. In phase 1 it returns a result holding a localized
 * text and a key derived from it, and in any other phase it returns null. Whether the footer is
 * enabled is decided once per plugin state and stored in state.footerState. A gatekeeper boolean
 * decides first; without one, a kill switch and then thread eligibility and the other
 * participant's reachability decide. Trace sections wrap the whole call, the enablement decision
 * and the text lookup.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadsettings.footertext.ThreadSettingsMessageRequestInfoSectionFooter;
import com.facebook.systrace.Systrace;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class SectionFooterProvider implements ThreadSettingsFunction {
    public ThreadSettingsEnv params;
    public int phase;

    @Override
    public Object apply(Object obj, Object obj2) {
        ThreadSettingsInput input = (ThreadSettingsInput) obj;
        Checks.checkNotNull(input, 0);
        ThreadSettingsEnv requestBroker = this.params;
        Object[] injectionParams = new Object[4];
        injectionParams[0] = requestBroker.userSession;
        injectionParams[1] = requestBroker.context;
        injectionParams[2] = requestBroker.params.threadKey;
        injectionParams[3] = input.summary;
        SectionFooterInterface sectionFooterInterface = (SectionFooterInterface) PluginLoader.load("com_facebook_messaging_threadsettings_plugins_interfaces_sectionfooter_SectionFooterInterfaceSpec", "SectionFooters", injectionParams);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        int i = this.phase;
        SectionFooterState state = sectionFooterInterface.state;
        AtomicInteger aSyncLoadIoCount = CoroutineUtils.newCounter();
        TraceSession tracer = state.tracer;
        // This section is closed in the outer finally, also on both early null returns and when an
        // exception escapes.
        tracer.beginSection("messaging.threadsettings.sectionfooter.SectionFooterInterfaceSpec", "getSectionFooter");
        String string;
        try {
            // Only phase 1 has a footer. Any other phase returns null before any gating work.
            if (i != 1) {
                return null;
            }
            // Enablement is computed only while footerState is null. Later calls on the same state
            // reuse the stored ENABLED or DISABLED value and skip all gatekeeper, kill-switch and
            // eligibility checks.
            if (state.footerState == null) {
                aSyncLoadIoCount.getAndIncrement();
                TraceSession tracer2 = state.tracer;
                tracer2.startTrace("messaging.wellbeing.unknowncontact.messagerequests.threadsettings.footertext.ThreadSettingsMessageRequestInfoSectionFooter");
                try {
                    try {
                        Object footerState;
                        GatekeeperStore gatekeepers = state.gatekeepers;
                        // A missing gatekeeper store and an unset gatekeeper both yield null,
                        // which falls through to the kill-switch path. A non-null value decides on
                        // its own.
                        Boolean valueOf = gatekeepers != null ? gatekeepers.lookupBoolean("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadsettings.footertext.ThreadSettingsMessageRequestInfoSectionFooter") : null;
                        if (valueOf != null) {
                            // A true gatekeeper enables the footer directly, without the
                            // eligibility and reachability checks used on the kill-switch path.
                            if (valueOf) {
                                Context context = state.context;
                                Checks.checkNotNull(context, 0);
                                ThreadSettingsMessageRequestInfoSectionFooter footer = new ThreadSettingsMessageRequestInfoSectionFooter();
                                footer.context = context;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                state.footer = footer;
                                footerState = PluginLoader.ENABLED;
                            } else {
                                footerState = PluginLoader.DISABLED;
                            }
                        } else {
                            GatekeeperStore2 killSwitches = state.killSwitches;
                            // A null kill-switch value, including when no kill-switch store
                            // exists, falls back to the static KillSwitchCache.
                            Boolean valueOf2 = killSwitches != null ? killSwitches.getKillSwitch("com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadsettings.ThreadSettingsKillSwitch") : null;
                            if (valueOf2 == null) {
                                int version = PluginLoader.version;
                                int version2 = KillSwitchCache.cachedVersion;
                                // A cache entry from another PluginLoader.version, or one with no
                                // value, is rebuilt from the current app session and stamped with
                                // the current version. Otherwise the cached value is reused as is.
                                if (version2 != version || (valueOf2 = KillSwitchCache.cachedValue) == null) {
                                    // The cached kill switch value is only valid for the current plugin version
                                    if (KillSwitchCache.cachedValue == null || version2 != version) {
                                        aSyncLoadIoCount.getAndIncrement();
                                        tracer2.beginTrace("messaging.wellbeing.unknowncontact.messagerequests.threadsettings.ThreadSettingsKillSwitch");
                                        try {
                                            ServiceRegistry.get(82978);
                                            KillSwitchCache.cachedValue = KillSwitchFactory.create(AppSessions.currentSession());
                                            KillSwitchCache.cachedVersion = version;
                                        } finally {
                                            tracer2.endTrace();
                                        }
                                    }
                                    // The check below unboxes this Boolean, so a refreshed cache
                                    // value must be non-null.
                                    valueOf2 = KillSwitchCache.cachedValue;
                                }
                            }
                            // A false kill switch disables the footer without looking at the
                            // thread.
                            if (!valueOf2) {
                                footerState = PluginLoader.DISABLED;
                            } else {
                                Context context = state.context;
                                ThreadSummary summary = state.summary;
                                // state.threadKey must be non-null at this point, even though only
                                // the summary is used for eligibility.
                                Checks.checkNotNull(state.threadKey, 2);
                                ServiceRegistry.get(82741);
                                // A missing summary or a thread that MessageRequestGating does not
                                // accept disables the footer.
                                if (summary == null || !MessageRequestGating.isEligibleThread(summary)) {
                                    footerState = PluginLoader.DISABLED;
                                } else {
                                    ThreadParticipant participant = ThreadSummaryUtils.getOtherParticipant(summary);
                                    // The footer is enabled only when the footer flag is on and
                                    // the other participant's reachability status is one of the
                                    // four listed values. When there is no other participant, null
                                    // is passed as the status.
                                    if (!MessageRequestGating.isFooterEnabled()
                                            || !ListUtils.contains(Arrays.asList(new ReachabilityStatus[]{ReachabilityStatus.AP_PLUS_MESSAGING_REACHABLE_TEXT_ONLY_AND_BANNER,
                                            ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_BLOCK_COMPOSER,
                                            ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_REQUEST_LIMIT_REACHED,
                                            ReachabilityStatus.AP_PLUS_MESSAGING_UNREACHABLE_ABUSE_POLICY_VIOLATION}),
                                            participant != null ? participant.getReachabilityStatus() : null)) {
                                        footerState = PluginLoader.DISABLED;
                                    } else {
                                        Checks.checkNotNull(context, 0);
                                        ThreadSettingsMessageRequestInfoSectionFooter footer = new ThreadSettingsMessageRequestInfoSectionFooter();
                                        footer.context = context;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        state.footer = footer;
                                        footerState = PluginLoader.ENABLED;
                                    }
                                }
                            }
                        }
                        // Both branches assign footerState, so this stores the decision and
                        // prevents it from being evaluated again.
                        state.footerState = footerState;
                    } catch (Exception e) {
                        // If the decision throws, DISABLED is stored before rethrowing. Later
                        // calls on this state then return null instead of retrying.
                        state.footerState = PluginLoader.DISABLED;
                        throw e;
                    }
                } catch (Throwable th) {
                    // On failure, the trace event is ended only when Systrace.A0F(4L) reports
                    // true. The log call runs in every case before the throwable propagates.
                    if (Systrace.A0F(4L)) {
                        TraceEvents.end(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw th;
                }
                TraceMarkers.endInit();
                Logger4.log(2);
            }
            // A stored DISABLED returns null. This also covers calls made after an earlier failed
            // decision.
            if (state.footerState == PluginLoader.DISABLED) {
                return null;
            }
            aSyncLoadIoCount.getAndIncrement();
            tracer.startMethodTrace("messaging.wellbeing.unknowncontact.messagerequests.threadsettings.footertext.ThreadSettingsMessageRequestInfoSectionFooter", "getSectionFooter");
            try {
                // The text is read through the Context stored on state.footer when footerState was
                // set to ENABLED.
                string = state.footer.context.getString(2132038614);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } catch (Throwable th) {
                if (Systrace.A0F(4L)) {
                    // A failing string lookup ends the trace event when tracing is on, logs, and
                    // rethrows. The outer finally still closes the section.
                    TraceEvents.end(4L, 820237276);
                }
                Logger4.log(2);
                throw th;
            }
            TraceMarkers.endCall();
            Logger4.log(2);
        } finally {
            tracer.endSection();
        }
        // A result is built only on the phase-1 enabled path. Its key is StringUtils.concat of
        // "Footer_" and the text, so the key changes whenever the resolved text changes.
        SectionFooterResult sectionFooterResult = new SectionFooterResult();
        sectionFooterResult.text = string;
        sectionFooterResult.key = StringUtils.concat("Footer_", string);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sectionFooterResult;
    }
}
