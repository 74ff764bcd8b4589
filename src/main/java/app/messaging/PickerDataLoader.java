/*
 * A view that TopFriendsDataLoader, TopFriendsFallbackLoader, ListDataLoader implement. It holds
 * only the methods that the implementers mark @Override.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public interface PickerDataLoader {
    void refresh(FbUserSession sessionData);

    void setCallback(EventCallback2 callback);

    void load(FbUserSession sessionData, Object params);
}
