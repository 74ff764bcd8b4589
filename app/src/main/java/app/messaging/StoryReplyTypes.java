/*
 * Holds the two story reply type names as a shared constant array.
 */
package app.messaging;

public abstract class StoryReplyTypes {
    public static final String[] TYPES = {"MENTION", "SHARE_STORY"};
}
