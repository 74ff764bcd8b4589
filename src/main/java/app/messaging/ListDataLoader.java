/*
 * Loads picker contacts for the specific users listed in the load params, through the
 * specificUsersContacts loader. The started loader is kept as activeRequest so that refresh can
 * push a new session into it. Results go to a ContactsLoadListener built with the params, this
 * loader and variant 3.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function1;

public final class ListDataLoader implements PickerDataLoader {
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
        if (valueHolder != null) {
            // Before any load has started, refresh does nothing.
            valueHolder.refreshSession(sessionData);
        }
    }

    @Override
    public void setCallback(EventCallback2 callback) {
        // A null callback is rejected instead of being stored.
        if (callback == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        this.callback = callback;
    }

    @Override
    public void load(FbUserSession sessionData, Object params) {
        PickerLoadParams loadParams = (PickerLoadParams) params;
        Preconditions2.checkNotNull(sessionData);
        Preconditions2.checkNotNullArgument(loadParams);
        ImmutableList userList = loadParams.users;
        // A null or empty user list starts nothing and leaves any earlier activeRequest in place.
        if (userList != null && !userList.isEmpty()) {
            ValueHolder11 loader = this.secondaryTagLoaderFactory.specificUsersContacts(sessionData, userList, -1);
            this.activeRequest = loader;
            // The listener is attached before start(), so it is in place when the loader begins.
            loader.listener = new ContactsLoadListener(loadParams, this, 3);
            loader.start();
        }
    }
}
