/*
 * Loads top friends with a fixed limit of 30 through a TOP_FRIENDS contact loader and passes
 * results to a ContactsLoadListener with variant 4. Unlike the other picker loaders here,
 * setCallback stores any value without a null check, and params is passed on uncast.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.EnumSet;

import kotlin.jvm.functions.Function1;

public final class TopFriendsFallbackLoader implements PickerDataLoader {
    public EventCallback2 callback;
    public ServiceLocator7 loaderFactory;
    public FbUserSession userSession;
    public Function1 listener;
    public ServiceLocator7 primaryTagLoaderFactory;
    public ContactsQueries secondaryTagLoaderFactory;
    public ValueHolder11 activeRequest;

    @Override
    public void refresh(FbUserSession sessionData) {
        Preconditions2.checkNotNull(sessionData);
        ValueHolder11 valueHolder = this.activeRequest;
        // Before any load has started, refresh does nothing.
        if (valueHolder != null) {
            valueHolder.refreshSession(sessionData);
        }
    }

    @Override
    public void setCallback(EventCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void load(FbUserSession sessionData, Object params) {
        Preconditions2.checkNotNull(sessionData);
        Preconditions2.checkNotNullArgument(params);
        ValueHolder11 loader = ContactLoaders.forListTypes(EnumSet.of(ContactListType.TOP_FRIENDS), 30);
        // Replaced on every load, so refresh forwards a session only to the latest loader.
        this.activeRequest = loader;
        loader.listener = new ContactsLoadListener(params, this, 4);
        loader.start();
    }
}
