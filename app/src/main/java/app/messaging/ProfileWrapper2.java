/*
 * The response that wraps the thread profile chain; its root is a ProfileRoot.
 */
package app.messaging;

public interface ProfileWrapper2 {
    ProfileRoot getProfileRoot();
}
