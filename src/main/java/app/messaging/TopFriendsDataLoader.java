/*
 * Loads top friends for the picker through a contact loader for the TOP_FRIENDS list type. The
 * limit is 30 unless the load params' extras carry max_friends_to_load_key. The loader is kept as
 * activeRequest so that refresh can forward a new session to it. Results go to a
 * TopFriendsLoadListener that holds the session, the params and this loader.
 */
package app.messaging;

import android.os.BaseBundle;

import com.facebook.auth.usersession.FbUserSession;

import java.util.EnumSet;

public final class TopFriendsDataLoader implements PickerDataLoader {
    public EventCallback2 callback;
    public ServiceLocator7 loaderFactory;
    public FbUserSession userSession;
    public ServiceLocator7 primaryTagLoaderFactory;
    public ContactsQueries secondaryTagLoaderFactory;
    public ValueHolder11 activeRequest;

    @Override
    public void refresh(FbUserSession sessionData) {
        Preconditions2.checkNotNull(sessionData);
        ValueHolder11 valueHolder = this.activeRequest;
        if (valueHolder != null) {
            valueHolder.refreshSession(sessionData);
        }
    }

    @Override
    public void setCallback(EventCallback2 callback) {
        if (callback == null) {
            // A null callback is rejected instead of being stored.
            throw CollectionFactory.throwNullIllegalState();
        }
        this.callback = callback;
    }

    @Override
    public void load(FbUserSession sessionData, Object params) {
        PickerLoadParams loadParams = (PickerLoadParams) params;
        int limit = 30;
        Preconditions2.checkNotNull(sessionData);
        Preconditions2.checkNotNullArgument(loadParams);
        BaseBundle bundle = loadParams.extras;
        // For example, extras with max_friends_to_load_key set to 10 pass 10 instead of 30;
        // without extras or without that key, 30 is used.
        if (bundle != null && bundle.containsKey("max_friends_to_load_key")) {
            limit = bundle.getInt("max_friends_to_load_key");
        }
        ValueHolder11 loader = ContactLoaders.forListTypes(EnumSet.of(ContactListType.TOP_FRIENDS), limit);
        // Each load replaces activeRequest, so refresh reaches only the most recent loader.
        this.activeRequest = loader;
        loader.listener = new TopFriendsLoadListener(1, sessionData, loadParams, this);
        loader.start();
    }
}
