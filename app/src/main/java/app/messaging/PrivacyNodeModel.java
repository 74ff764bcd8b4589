/*
 * The interface that PrivacyNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PrivacyNodeModel {
    boolean isFriendsOnly();
    boolean isOnlyMe();
    boolean isPublic();
}
