/*
 * Routes a story viewer fragment to the add-to-story switcher when a gate allows it. The first
 * call resolves the gate and memoizes the outcome in the holder's payload as a present or absent
 * sentinel, creating the redirect implementation when present. Later calls skip straight to the
 * sentinel check, and only the present case calls ViewRouter, returning its result. The trace
 * session is entered at the start and exited in a finally on every path.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.viewer.plugins.addtostoryredirect.implementation.AddToStoryRedirectImplementation;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public abstract class AddToStoryRouter {
    public static boolean maybeRouteToSwitcher(Fragment fragment, AddToStoryRedirectPlugin redirectPlugin, MediaLimits mediaLimits) {
        AddToStoryHolder addToStoryHolder = redirectPlugin.holder;
        AtomicInteger createCounter = CoroutineUtils.createCounter();
        TraceSession3 traceSession3 = addToStoryHolder.traceSession;
        traceSession3.enter("messaging.montage.viewer.addtostoryredirect.AddToStoryRedirectSpec", "maybeRouteToSwitcher");
        try {
            // Lazily resolves the gate and creates the implementation on first use
            if (addToStoryHolder.payload == null) {
                createCounter.getAndIncrement();
                TraceSession3 implTrace = addToStoryHolder.traceSession;
                implTrace.start("messaging.montage.viewer.addtostoryredirect.implementation.AddToStoryRedirectImplementation");
                try {
                    try {
                        GatekeeperStore gatekeeperStore = addToStoryHolder.gatekeeperStore;
                        // Gate lookup order is gatekeeper store, then kill switch store, then the
                        // static cache; the first non-null value wins.
                        Boolean valueOf = gatekeeperStore != null ? gatekeeperStore.getBoolean("com.facebook.messaging.montage.viewer.plugins.addtostoryredirect.implementation.AddToStoryRedirectImplementation") : null;
                        if (valueOf == null) {
                            GatekeeperStore2 killSwitchStore = addToStoryHolder.killSwitchStore;
                            valueOf = killSwitchStore != null ? killSwitchStore.getKillSwitchValue("com.facebook.messaging.montage.viewer.plugins.addtostoryredirect.MontageViewerAddtostoryredirectKillSwitch") : null;
                            if (valueOf == null) {
                                int version = GateState.version;
                                // The static cache counts only when its tabCode matches the
                                // current GateState.version; otherwise it is rewritten.
                                if (KillSwitchCache3.tabCode == version && KillSwitchCache3.tabFlag != null) {
                                    valueOf = KillSwitchCache3.tabFlag;
                                } else {
                                    createCounter.getAndIncrement();
                                    implTrace.recordFallback("messaging.montage.viewer.addtostoryredirect.MontageViewerAddtostoryredirectKillSwitch");
                                    try {
                                        // A stale or empty cache is reset to true, so the gate
                                        // defaults to enabled and valueOf is never null below.
                                        KillSwitchCache3.tabFlag = true;
                                        KillSwitchCache3.tabCode = version;
                                    } finally {
                                        implTrace.abort();
                                    }
                                    valueOf = KillSwitchCache3.tabFlag;
                                }
                            }
                        }
                        // Enabled requires a non-null session; the implementation keeps it for
                        // routing.
                        if (valueOf.booleanValue()) {
                            FbUserSession session = addToStoryHolder.session;
                            Preconditions2.checkNotNullAt(session, 0);
                            AddToStoryRedirectImplementation implementation = new AddToStoryRedirectImplementation();
                            implementation.session = session;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            addToStoryHolder.redirect = implementation;
                            // The redirect is stored before the present sentinel, since the
                            // routing step reads redirect whenever payload is not absent.
                            addToStoryHolder.payload = GateState.presentSentinel;
                        } else {
                            addToStoryHolder.payload = GateState.absentSentinel;
                        }
                    } catch (Exception e) {
                        // Any failure while resolving marks the gate absent before rethrowing, so
                        // every later call returns false without retrying.
                        addToStoryHolder.payload = GateState.absentSentinel;
                        throw e;
                    }
                } catch (Throwable t) {
                    // On a throw this path ends the trace section and logs before rethrowing.
                    if (Systrace.A0F(4L)) {
                        TraceSection.end(4L, -1763805368);
                    }
                    Logger4.log(2);
                    throw t;
                }
                TraceUtils.beginSystraceSection();
                Logger4.log(2);
            }
            // Example: a gatekeeper false on the first call stores the absent sentinel, and this
            // returns false on every later call without querying again.
            if (addToStoryHolder.payload == GateState.absentSentinel) {
                return false;
            }
            createCounter.getAndIncrement();
            traceSession3.step("messaging.montage.viewer.addtostoryredirect.implementation.AddToStoryRedirectImplementation", "maybeRouteToSwitcher");
            boolean route;
            try {
                // Routes to the stories audience surface with the redirect's session and the given
                // media limits; the other options are null.
                route = ViewRouter.route(fragment, addToStoryHolder.redirect.session, mediaLimits, null, AudienceSurface.STORIES, null, null, null);
            } catch (Throwable t) {
                if (Systrace.A0F(4L)) {
                    TraceSection.end(4L, 820237276);
                }
                Logger4.log(2);
                throw t;
            }
            TraceUtils.endSystraceSection();
            Logger4.log(2);
            return route;
        } finally {
            traceSession3.exit();
        }
    }
}
