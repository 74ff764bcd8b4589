/*
 * Holds what is needed to build a CollapseTransform for admin messages and decides, once per
 * instance, whether that transform is enabled. isTransformEnabled settles the question on its
 * first call and creates the CollapseTransform with the user session when the transform is
 * enabled. It stores the outcome in transformState, so later calls only compare against
 * LoadState2.absentSentinel. The decision reads a feature flag first, then a gatekeeper kill
 * switch, then the static cache in AdminMessagesTransformKillSwitch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.adminmessages.plugins.transform.collapse.CollapseTransform;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdminMessageCollapseTransformer {
    public CollapseTransform collapseTransform;
    public int[] sizes;
    // null until checked, then LoadState2.LOCK when enabled or LoadState2.absentSentinel when not.
    public Object transformState;

    public final Context context;
    public final DecorationRowCallbacks threadState;
    public final DecorationRowDataSource listener;
    public final GatekeeperStore2 gatekeepers;
    public final GatekeeperStore featureFlags;

    public int cachedGeneration;

    public final FbUserSession userSession;

    public final TraceSession3 tracer = TraceSession3.instance;

    /**
     * Stores the context, session and row callbacks for the transform, and takes the gatekeeper
     * stores from their shared static instances.
     */
    public AdminMessageCollapseTransformer(Context context, FbUserSession userSession, DecorationRowCallbacks ts, DecorationRowDataSource listener) {
        this.gatekeepers = GatekeeperDefaults.instance;
        this.featureFlags = GatekeeperStore.instance;
        this.cachedGeneration = -1;
        this.userSession = userSession;
        this.context = context;
        this.threadState = ts;
        this.listener = listener;
    }

    public static boolean isTransformEnabled(AdminMessageCollapseTransformer transformer) {
        // Work is done only while transformState is null; a completed decision or an Exception
        // sets it, so later calls skip straight to the final comparison.
        if (transformer.transformState == null) {
            AtomicInteger ai = LoadState2.instanceCounter;
            ai.getAndIncrement();
            TraceSession3 traceSession = transformer.tracer;
            traceSession.beginTrace("messaging.adminmessages.transform.collapse.CollapseTransform");

            try {
                try {
                    Boolean isEnabledFlag = transformer.featureFlags.getBoolean("com.facebook.messaging.adminmessages.plugins.transform.collapse.CollapseTransform");
                    boolean isEnabled;
                    // A non-null feature flag decides outright, and only a null flag falls through
                    // to the kill switch.
                    if (isEnabledFlag != null) {
                        if (isEnabledFlag) {
                            FbUserSession userSession = transformer.userSession;
                            transformer.collapseTransform = new CollapseTransform(userSession);
                            isEnabled = true;
                        } else {
                            isEnabled = false;
                        }
                    } else {
                        Boolean killSwitchEnabled = transformer.gatekeepers.getNullableBoolean("com.facebook.messaging.adminmessages.plugins.transform.AdminmessagesTransformKillSwitch");
                        boolean killSwitched;

                        // With no gatekeeper value, the static cache is used while its generation
                        // equals LoadState2.version; on a miss it is refilled with true and
                        // stamped with the current version, so after the version moves from 3 to 4
                        // the next call refills it once.
                        if (killSwitchEnabled == null) {
                            int currentGeneration = LoadState2.version;
                            int cachedGeneration = AdminMessagesTransformKillSwitch.cachedGeneration;

                            if (cachedGeneration == currentGeneration
                                    && (killSwitchEnabled = AdminMessagesTransformKillSwitch.cachedValue) != null) {
                                killSwitched = killSwitchEnabled;
                            } else {
                                if (AdminMessagesTransformKillSwitch.cachedValue == null || cachedGeneration != currentGeneration) {
                                    ai.getAndIncrement();
                                    traceSession.startTracing("messaging.adminmessages.transform.AdminmessagesTransformKillSwitch");
                                    try {
                                        AdminMessagesTransformKillSwitch.cachedValue = true;
                                        AdminMessagesTransformKillSwitch.cachedGeneration = currentGeneration;
                                    } catch (Exception exception) {
                                        throw exception;
                                    } finally {
                                        traceSession.endTracing();
                                    }
                                }
                                killSwitched = AdminMessagesTransformKillSwitch.cachedValue;
                            }
                        } else {
                            killSwitched = killSwitchEnabled;
                        }

                        // A true kill-switch value enables the transform, the same way a true
                        // feature flag does.
                        if (killSwitched) {
                            FbUserSession userSession = transformer.userSession;
                            transformer.collapseTransform = new CollapseTransform(userSession);
                            isEnabled = true;
                        } else {
                            isEnabled = false;
                        }
                    }

                    transformer.transformState = isEnabled ? LoadState2.LOCK : LoadState2.absentSentinel;
                } catch (Exception exception) {
                    transformer.transformState = LoadState2.absentSentinel;
                    throw exception;
                }
            } catch (Throwable throwable) {
                MessagingUtils.endSystraceSection();
                Logger4.log(2);
                throw throwable;
            }

            if (Systrace.isTracing(4L)) {
                Systrace2.endSection(4L, -1763805368);
            }
            Logger4.log(2);
        }

        // True only when the decision enabled the transform and created the CollapseTransform.
        return transformer.transformState != LoadState2.absentSentinel;
    }
}
