/*
 * Runs one of three deferred updates when execute is called, chosen by caseIndex: 0 updates a
 * PermissionPrompt, 1 refreshes a CallModelHolder, and any other value updates a
 * CallStatusPresenter.
 */
package app.messaging;

public final class DeferredRunnable extends DeferredAction {
    public final Object target;
    public final int caseIndex;

    public DeferredRunnable(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void execute() {
        final int caseIndex = this.caseIndex;
        final Object target = this.target;
        // Case 0 and the default cast target, so a target of another type throws
        // ClassCastException; case 1 passes it on uncast.
        switch (caseIndex) {
            case 0: {
                PermissionPrompt.update((PermissionPrompt)target);
                break;
            }
            case 1: {
                CallModelHolder.refresh(target);
                break;
            }
            default: {
                CallStatusPresenter.update((CallStatusPresenter)target);
                break;
            }
        }
    }
}
