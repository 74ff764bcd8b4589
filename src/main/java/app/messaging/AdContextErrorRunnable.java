/*
 * Builds an alert dialog for the blocker composer. It takes the menu item and view from the
 * presenter's state and creates the dialog from the view's context. It then sets a fixed message
 * and passes the dialog with the menu item to MessengerUtils.registerListener.
 */
package app.messaging;

import android.view.View;

public final class AdContextErrorRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BlockerComposerPresenter$sendAdContextStatusUpdateMutation$futureCallback$1$onFailure$1";
    public final ThreadViewBindingState presenter;

    public AdContextErrorRunnable(ThreadViewBindingState threadViewBindingState) {
        this.presenter = threadViewBindingState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BlockerComposerState blockerComposerState = (BlockerComposerState) this.presenter.getState();
        MenuItemImpl menuItemImpl = (MenuItemImpl) blockerComposerState.listenerFuture.get();
        View view = blockerComposerState.viewSupplier.get();
        // The supplied view is checked for null before its context is used to build the dialog.
        Preconditions2.checkNotNull(view);
        AlertDialogBuilder create = AlertDialogBuilderFactory.create(view.getContext());
        create.setMessage(2132024408);
        MessengerUtils.registerListener(create, menuItemImpl);
    }
}
