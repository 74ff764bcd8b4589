/*
 * Handles a resolved TTRC view destination, with the behavior chosen by kind. Kind 0 marks a login
 * stage on a performance logger. Kinds 1 to 3 decide, from the view type and config params,
 * whether to drop a ReportMutator's marker; they set reportMutator and break, so the drop runs
 * once at the end. The default kind annotates the current trace session's marker and logs load
 * queries through TtrcQueryLogger for each destination.
 */
package app.messaging;

import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.quicklog.MarkerEditor;

public final class DestinationListener
implements DestinationCallback {
    public final int kind;
    public final Object target;

    public DestinationListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public void onDestinationResolved(TtrcViewType ttrcViewType) {
        ReportMutator reportMutator;
        switch (this.kind) {
            case 0: {
                // Only ACCOUNT_LOGIN marks a stage; the session check runs before the logger is
                // used.
                if (ttrcViewType == TtrcViewType.ACCOUNT_LOGIN) {
                    AppContext2.getSession();
                    MessagingPerformanceLogger messagingPerformanceLogger = (MessagingPerformanceLogger)this.target;
                    messagingPerformanceLogger.markStage("account_login");
                }
                return;
            }
            case 1: {
                reportMutator = (ReportMutator)this.target;
                int n = ttrcViewType.ordinal();
                // For kind 1, ordinal 0 never drops, ordinal 8 always drops, and any other type
                // drops only when the session config flag is on.
                if (n == 0) {
                    return;
                }
                if (n != 8) {
                    AppContext2.getSession();
                    boolean bl = CoroutineUtils.getParam(ConfigContexts.getContext(), 36318106017477405L);
                    if (!bl) {
                        return;
                    }
                }
                break;
            }
            case 2: {
                // Kind 2 drops the marker for every destination except INBOX.
                if (ttrcViewType == TtrcViewType.INBOX) {
                    return;
                }
                reportMutator = (ReportMutator)this.target;
                break;
            }
            case 3: {
                int n = ttrcViewType.ordinal();
                // Kind 3 never drops for ordinal 1.
                if (n == 1) {
                    return;
                }
                ConfigContext configContext;
                long l;
                // Ordinal 8 reads a different param from the sessionless context, so only the
                // other types require a session first.
                if (n != 8) {
                    AppContext2.getSession();
                    configContext = ConfigContexts.getContext();
                    l = 2342161604857443833L;
                } else {
                    configContext = ConfigContexts.getSessionlessContext();
                    l = 2324148374578215930L;
                }
                boolean bl = CoroutineUtils.getParam(configContext, l);
                if (!bl) {
                    return;
                }
                reportMutator = (ReportMutator)this.target;
                break;
            }
            default: {
                TraceController traceController = (TraceController)this.target;
                // Nothing is traced without both a user session and a current trace session.
                if (traceController.userSession.get() == null) {
                    return;
                }
                TraceSession2 traceSession2 = (TraceSession2)traceController.currentState.get();
                if (traceSession2 == null) {
                    return;
                }
                // The destination is stored in processState before the marker is edited.
                traceController.processState.set(ttrcViewType);
                // offline is true when the scheduler provider is not connected; it is annotated
                // and also chooses between the detailed queries and the single route query below.
                boolean bl = !ServiceLocator7.isConnected(traceController.schedulerProvider);
                MarkerEditor markerEditor2 = traceController.createEditor(traceSession2);
                markerEditor2.point("destination_resolved");
                markerEditor2.annotate("destination", ttrcViewType.name());
                markerEditor2.annotate("offline", bl);
                markerEditor2.markerEditingCompleted();
                RouteTarget routeTarget;
                switch (ttrcViewType.ordinal()) {
                    case 0: {
                        if (!bl) {
                            long l = traceSession2.startTimeMs;
                            ThreadLoadMarker threadLoadMarker = new ThreadLoadMarker(l);
                            int n2 = traceSession2.interactionId;
                            // bl2 is true only for these two interaction ids; it is passed to each
                            // query and also gates the tab and event logging.
                            boolean bl2 = n2 == 1034955466 || n2 == 1034947034;
                            TtrcQueryLogger.logQuery(traceSession2, threadLoadMarker, traceController, bl2);
                            // The context is fetched here but is only read when bl2 holds.
                            ConfigContext configContext = ConfigContexts.getContext();
                            TtrcQueryLogger.logQuery(traceSession2, new InboxLoadMarker(l), traceController, bl2);
                            if (!bl2) {
                                return;
                            }
                            if (CoroutineUtils.getParam(configContext, 36318595643094520L)) {
                                TtrcQueryLogger.logTab(traceSession2, traceController, "thread_list_inbox", "orca_thread_list");
                            }
                            traceController.recordEvent(traceSession2, "orca_thread_list");
                            return;
                        }
                        // When offline, the inbox falls through to one route query instead of the
                        // thread-list markers.
                        routeTarget = (RouteTarget)InboxRoute.INSTANCE;
                        break;
                    }
                    case 1: {
                        if (!bl) {
                            long l = traceSession2.startTimeMs;
                            ThreadViewLoadMarker threadViewLoadMarker = new ThreadViewLoadMarker(l);
                            int n2 = traceSession2.interactionId;
                            boolean bl2 = n2 == 1034955466 || n2 == 1034947034;
                            TtrcQueryLogger.logQuery(traceSession2, threadViewLoadMarker, traceController, bl2);
                            TtrcQueryLogger.logQuery(traceSession2, new MessageListLoadMarker(l), traceController, bl2);
                            if (!bl2) {
                                return;
                            }
                            // Unlike the inbox case, the thread view logs its tab without a config
                            // check.
                            TtrcQueryLogger.logTab(traceSession2, traceController, "thread", "orca_temp_message_list");
                            traceController.recordEvent(traceSession2, "orca_temp_message_list");
                            return;
                        }
                        routeTarget = (RouteTarget)ThreadViewLoggingConfig.INSTANCE;
                        break;
                    }
                    case 2: {
                        // Thread folder logging has its own config gate, which is checked whether
                        // or not the device is offline.
                        if (!CoroutineUtils.getParam(ConfigContexts.getContext(), 36318595643815418L)) {
                            return;
                        }
                        routeTarget = ThreadFolderRoute.INSTANCE;
                        break;
                    }
                    case 3: {
                        routeTarget = ShareLoggingConfig.INSTANCE;
                        break;
                    }
                    // Other destination types get only the marker annotations above.
                    default: {
                        return;
                    }
                }
                // Offline inbox, offline thread, folder and share all end here with bl2 passed as
                // false.
                TtrcQueryLogger.logQuery(traceSession2, routeTarget, traceController, false);
                return;
            }
        }
        // Reached only from kinds 1 to 3; for example, kind 2 with a non-INBOX type drops the
        // marker with "Destination=" followed by the type.
        reportMutator.dropMarkerWithReason(StringFormatter3.concatWithObject("Destination=", ttrcViewType));
    }
}
