package app.messaging;

/**
 * Wraps one WorkHelper in a final field that the constructor sets.
 */
public final class WorkHelperHolderA {
    public final WorkHelper workHelper;

    public WorkHelperHolderA(WorkHelper workHelper) {
        this.workHelper = workHelper;
    }
}
