/*
 * Singleton one-argument callback that reports a failed support-folder archive update: it unboxes
 * the requested state and, when a report can be created, files it with two parameters.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportFolderArchiveFailureReporter extends FunctionReferenceImpl implements Function1 {
    public static final SupportFolderArchiveFailureReporter INSTANCE = new SupportFolderArchiveFailureReporter();

    public SupportFolderArchiveFailureReporter() {
        super(1, SupportFolderActions.class, "reportSupportFolderArchiveFailure", "reportSupportFolderArchiveFailure(Z)V", 1);
    }

    @Override
    public Object invoke(Object value) {
        // The argument arrives boxed as an Object and is unboxed to the state that was asked for.
        boolean archived = CollectionFactory.toBoolean(value);
        ErrorReporter2 errorReport = ErrorReporter.get().createReport("MAISA support folder archive update failed", 817899829);
        // When createReport yields null nothing is reported, yet invoke still returns Unit.
        if (errorReport != null) {
            errorReport.addParam("failure_reason", "support_folder_archive_update_failed");
            // A true argument records "archived", false records "inbox".
            errorReport.addParam("requested_state", archived ? "archived" : "inbox");
            errorReport.report();
        }
        return Unit.INSTANCE;
    }
}
