/*
 * A profile node's view (ProfileModel7): its inbox-group child.
 */
package app.messaging;

public interface ProfileShape {
    InboxGroupShape getProfileInfo();
}
