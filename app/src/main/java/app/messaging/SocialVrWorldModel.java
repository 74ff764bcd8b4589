/*
 * A social VR world as AvatarHomeGroup reads it: the world's detail, or null when it has none.
 */
package app.messaging;

public interface SocialVrWorldModel {
    SocialWorldDetailModel getDetail();
}
