/*
 * The avatar home root that AvatarHomeRoot implements: its group.
 */
package app.messaging;

public interface AvatarHomeRootModel {
    AvatarHomeGroupModel getGroup();
}
