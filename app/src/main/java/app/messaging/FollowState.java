/*
 * The follow state of a channel owner as the follow store keeps it per thread: the owner's id and
 * name and whether the viewer follows.
 */
package app.messaging;

public class FollowState {
    public String ownerId;
    public String ownerName;
    public boolean following;
}
