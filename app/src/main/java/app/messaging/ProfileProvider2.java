/*
 * A thread node's profile link: the profile child it holds (an inbox item's or a policy's).
 */
package app.messaging;

public interface ProfileProvider2 {
    Object getProfile();
}
