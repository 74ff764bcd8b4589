/*
 * Four callbacks are selected by kind. Kind 0 schedules a browser task on the main thread, kinds 1
 * and 2 fill an install-sheet analytics event and return it, and any other kind records a
 * delta-processing enqueue time. Kinds 1 and 2 write the same keys but differ in the target app,
 * in where the surface comes from, and in how the variant is tested; both return the event, while
 * the other kinds return Unit.
 */
package app.messaging;

import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InstallSheetEventLogger extends LambdaBase implements Function1 {
    // selects which of the merged lambdas runs in invoke
    public final int kind;
    public final String name;
    public final Object source;
    public final Object subject;
    public final String detail;

    public InstallSheetEventLogger(Object subject, Object source, String name, String detail, int kind) {
        super(1);
        this.kind = kind;
        this.name = name;
        this.source = source;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public Object invoke(Object input) {
        AnalyticsEvent3 event;
        String variation;
        switch (kind) {
            case 0:
                {
                    BrowserSession session = (BrowserSession) input;
                    Preconditions2.checkNotNull(session);
                    BrowserHost browserHost = (BrowserHost) source;
                    BrowserController controller = (BrowserController) subject;
                    String text = detail;
                    String title = name;
                    // The session, host, controller, detail and name are handed to
                    // MainThreadExecutor to run as one task.
                    MainThreadExecutor.run(new BrowserTask(session, browserHost, controller, text, title));
                    break;
                }
            case 1:
                {
                    event = (AnalyticsLogger5) input;
                    event.putString("event_name", name);
                    // Unlike putString, putValue takes the value first and the key second.
                    event.putValue(TargetApp.HATCH, "growth_target_app");
                    event.putValue(LoggingSurface.SHEET, "surface");
                    HatchSheetSession session = (HatchSheetSession) source;
                    event.putString("session_id", session.sessionId);
                    event.putString("entrypoint", session.entrypoint);
                    event.putValue((InteractionOrigin) subject, "interaction_source");
                    event.putString("outcome", detail);
                    // A variant of FIRST logs "zari"; any other variant, including null, logs
                    // "standard".
                    if (session.variant == LazyMode.FIRST) {
                        variation = "zari";
                        event.putString("install_sheet_variation", variation);
                        return event;
                    }
                    variation = "standard";
                    event.putString("install_sheet_variation", variation);
                    return event;
                }
            case 2:
                {
                    event = (AnalyticsLogger5) input;
                    event.putString("event_name", name);
                    event.putValue(TargetApp.C50, "growth_target_app");
                    InstallSheetParams params = (InstallSheetParams) source;
                    event.putValue(params.surface, "surface");
                    event.putString("session_id", params.sessionId);
                    event.putString("entrypoint", params.entrypoint);
                    event.putValue((InteractionOrigin) subject, "interaction_source");
                    event.putString("outcome", detail);
                    Number number = params.variant;
                    // Only a non-null variant whose intValue is 0 logs "zari"; a null or any other
                    // value logs "standard".
                    if (number != null && number.intValue() == 0) {
                        variation = "zari";
                        event.putString("install_sheet_variation", variation);
                        return event;
                    }
                    variation = "standard";
                    event.putString("install_sheet_variation", variation);
                    return event;
                }
            default:
                {
                    // The input is converted to the long enqueue time.
                    long enqueueTime = CollectionFactory.toLong(input);
                    MessagingLoggingCoordinator coordinator = (MessagingLoggingCoordinator) source;
                    String text = detail;
                    MDCoreDeltaProcessingLogger logger = coordinator.createDeltaLogger((Long) subject, text, name);
                    // When createDeltaLogger returns null, the enqueue time is dropped without
                    // being logged.
                    if (logger != null) {
                        logger.onLogEnqueueOnCoordinatorPerThread(enqueueTime);
                    }
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
