/*
 * A model that gives its ReactionRoot media list (CallInviteLinkWrapper).
 */
package app.messaging;

public interface ReactionRootProvider {
    ReactionRoot getMediaList();
}
