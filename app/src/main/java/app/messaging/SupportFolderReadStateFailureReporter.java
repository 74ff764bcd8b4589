/*
 * Singleton one-argument callback that reports a failed support-folder read-state update, tagging
 * the report with the read or unread state that had been requested.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportFolderReadStateFailureReporter extends FunctionReferenceImpl implements Function1 {
    public static final SupportFolderReadStateFailureReporter INSTANCE = new SupportFolderReadStateFailureReporter();

    public SupportFolderReadStateFailureReporter() {
        super(1, SupportFolderActions.class, "reportSupportFolderReadStateFailure", "reportSupportFolderReadStateFailure(Z)V", 1);
    }

    @Override
    public Object invoke(Object value) {
        // The boxed Object argument is unboxed to the requested read state.
        boolean read = CollectionFactory.toBoolean(value);
        ErrorReporter2 errorReport = ErrorReporter.get().createReport("MAISA support folder read-state update failed", 817899829);
        // With a null report from createReport, no parameters are added and nothing is sent.
        if (errorReport != null) {
            errorReport.addParam("failure_reason", "support_folder_read_state_update_failed");
            // For example, true gives "read" and false gives "unread".
            errorReport.addParam("requested_state", read ? "read" : "unread");
            errorReport.report();
        }
        return Unit.INSTANCE;
    }
}
