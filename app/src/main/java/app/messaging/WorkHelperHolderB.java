package app.messaging;

/**
 * Wraps one WorkHelper in a final field that the constructor sets.
 */
public final class WorkHelperHolderB {
    public final WorkHelper workHelper;

    public WorkHelperHolderB(WorkHelper workHelper) {
        this.workHelper = workHelper;
    }
}
