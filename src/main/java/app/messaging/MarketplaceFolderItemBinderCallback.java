/*
 * Receives a loaded user and copies the attribute stored under key 86 into the wrapped binder
 * implementation's userAttribute; load errors are ignored and leave that field unchanged.
 */
package app.messaging;

import com.facebook.messaging.marketplace.plugins.folder.itemviewbinder.MarketplaceFolderItemViewBinderImplementation;
import com.facebook.user.model.User;

public final class MarketplaceFolderItemBinderCallback implements UserLoadListener {
    public final MarketplaceFolderItemViewBinderImplementation implementation;

    public MarketplaceFolderItemBinderCallback(MarketplaceFolderItemViewBinderImplementation impl) {
        this.implementation = impl;
    }

    @Override
    public void onUserLoaded(User user) {
        // A null user fails here, before the attribute lookup.
        Preconditions2.checkNotNull(user, 0);
        this.implementation.userAttribute = user.attributes.get(86);
    }

    @Override
    public void onError(Throwable error) {
    }
}
