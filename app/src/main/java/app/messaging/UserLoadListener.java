package app.messaging;

import com.facebook.user.model.User;

/**
 * What MarketplaceFolderItemBinderCallback implements: onError, onUserLoaded.
 */
public interface UserLoadListener {
    void onError(Throwable error);

    void onUserLoaded(User user);
}
