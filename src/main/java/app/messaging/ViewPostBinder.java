/*
 * Mounts a view by posting a runnable, built from the view and the sender, to the view's message
 * queue, and returns a mount result that wraps that same runnable. The runnable runs later, not
 * during bindView.
 */
package app.messaging;

import android.view.View;

public final class ViewPostBinder implements ViewFactory {
    public final IabSender factory;

    @Override
    public boolean areDifferent(Object old, Object obj, Object oldProps, Object newProps) {
        // Only the first two arguments are compared; the props arguments never affect the outcome.
        return !ObjectComparer.areEqual(old, obj);
    }

    @Override
    public MountResult bindView(ViewContext2 viewContext, Object viewObject, Object data) {
        Preconditions2.checkNotNull(viewContext);
        View view = (View) viewObject;
        Preconditions2.requireNonNull(viewContext);
        Preconditions2.checkNotNull(view);
        IabSender sender = this.factory;
        ViewPostRunnable runnable = new ViewPostRunnable(view, sender);
        view.post(runnable);
        ClickHandlerFactory3 handler = ClickHandlerFactory3.create(runnable, view, 6);
        return new MountResult(handler);
    }

    public ViewPostBinder(IabSender sender) {
        this.factory = sender;
    }
}
