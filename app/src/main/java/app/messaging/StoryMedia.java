/*
 * A story's media config (ConfigPair3.getConfig, read as ConfigNode5): whether it is selected,
 * whether that flag is stored at all, and its avatar list.
 */
package app.messaging;

public interface StoryMedia {
    boolean isSelected();

    MediaList getAvatarList();

    boolean hasSelected();
}
