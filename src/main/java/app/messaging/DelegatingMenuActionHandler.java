/*
 * Menu action binder that hands the chosen item's root context to EventBus3.handleMenuAction
 * together with its dispatcher. bindActionView routes through ContextDispatcher.dispatchToHandler,
 * passing this binder, and onActionSelected does nothing.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class DelegatingMenuActionHandler implements ActionBinder {
    /**
     * Must be assigned before bindAction runs, because it is passed straight to handleMenuAction.
     */
    public EventBus3 dispatcher;

    @Override
    public void bindAction(
        ComponentContext context,
        BidiWrapper actionInput,
        ActionDrawerItem UNUSED_FOR_NOW,
        ComponentContextRef rootComponentContext
    ) {
        // A null root context is rejected here before anything reaches the dispatcher.
        Preconditions2.checkNotNullValue(rootComponentContext);

        EventBus3.handleMenuAction(dispatcher, rootComponentContext);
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
