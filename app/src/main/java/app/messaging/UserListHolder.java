/*
 * Holds the provider of the user cache that a fetched list of users is written into (see
 * ListResultListener).
 */
package app.messaging;

public final class UserListHolder {
    public final ServiceLocator7 userCacheProvider;

    public UserListHolder(ServiceLocator7 userCacheProvider) {
        this.userCacheProvider = userCacheProvider;
    }
}
