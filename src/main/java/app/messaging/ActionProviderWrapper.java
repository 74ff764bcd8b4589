/*
 * Wraps a platform ActionProvider together with its host and listens for that provider's
 * visibility changes, forwarding each one to the menu list reached through callback.
 */
package app.messaging;

import android.content.Context;
import android.view.ActionProvider;

import redex.$StoreFenceHelper;

public final class ActionProviderWrapper
        extends ActionProviderBase
        implements ActionProvider.VisibilityListener {
    public final ProviderHost host;
    public final ActionProvider provider;
    /**
     * Null until set from outside; while it is null, visibility changes are ignored.
     */
    public ProviderCallback callback;

    public ActionProviderWrapper(final Context context, ActionProvider provider, ProviderHost host) {
        this.host = host;
        super.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.provider = provider;
    }

    @Override
    public void onActionProviderVisibilityChanged(boolean visible) {
        ProviderCallback cb = callback;
        if (cb != null) {
            // Whatever the new visibility value, the menu list is marked dirty and
            // notifyChanged(true) is called so it rebuilds its items.
            MenuItemList menuItems = ((ProviderCallbackImpl) cb).presenter.menuList;
            menuItems.dirty = true;
            menuItems.notifyChanged(true);
        }
    }
}
