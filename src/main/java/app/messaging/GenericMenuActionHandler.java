/*
 * Menu action binder that forwards the root context of a chosen item to the listener held by its
 * MenuHandler. bindActionView routes through ContextDispatcher.dispatchToHandler, passing this
 * binder, and onActionSelected is empty.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class GenericMenuActionHandler implements ActionBinder {
    /**
     * Must be set, with a non-null listener, before bindAction is called, because the listener is
     * read through it without a check.
     */
    public MenuHandler handler;

    @Override
    public void bindAction(
        ComponentContext context,
        BidiWrapper actionInput,
        ActionDrawerItem UNUSED_FOR_NOW,
        ComponentContextRef rootComponentContext
    ) {
        Preconditions2.checkNotNull(context);
        // Both checks run before the listener is called, so the listener never sees a null context
        // or root context.
        Preconditions2.checkNotNullValue(rootComponentContext);

        handler.listener.onMenuAction(rootComponentContext);
    }

    @Override
    public void bindActionView(
        View UNUSED_FOR_NOW,
        ComponentContext context,
        BidiWrapper actionInput,
        ActionDrawerItem drawerItem,
        ComponentContextRef rootComponentContext
    ) {
        ContextDispatcher.dispatchToHandler(context, actionInput, drawerItem, this, rootComponentContext);
    }

    @Override
    public void onActionSelected(
        FbUserSession UNUSED_FOR_NOW,
        ComponentContext UNUSED_FOR_NOW2,
        ComponentContextRef UNUSED_FOR_NOW3
    ) {
    }
}
