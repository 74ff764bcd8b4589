/*
 * Wraps another ActionStore: finish, getCurrentSnapshot and getState pass straight through, and
 * dispatch failures are reported instead of reaching the caller.
 */
package app.messaging;

public final class ErrorReportingStore implements ActionStore {
    /**
     * Neither public field is set here or null-checked, so both must be assigned before any method
     * runs.
     */
    public ActionStore store;
    public SoftReportLogger errorReporter;

    @Override
    public void finish() {
        this.store.finish();
    }

    @Override
    public Object getCurrentSnapshot() {
        return this.store.getCurrentSnapshot();
    }

    @Override
    public Object getState() {
        return this.store.getState();
    }

    @Override
    public void dispatch(Object action) {
        try {
            this.store.dispatch(action);
        } catch (Throwable t) {
            // Any Throwable, Errors included, is reported under "ZeroDispatchError" and not
            // rethrown.
            SoftReportLogger errorReporter = this.errorReporter;
            String context = StringConcat.concatStrings("Error on dispatching action ", CollectionFactory.describe(action));
            errorReporter.report("ZeroDispatchError", context, t);
        }
    }
}
