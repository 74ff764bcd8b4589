/*
 * A view that MarketplaceFolderItemBinderCallback implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import com.facebook.user.model.User;

public interface UserLoadListener {
    void onUserLoaded(User user);

    void onError(Throwable error);
}
