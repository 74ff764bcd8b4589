/*
 * Story-media node holding a selected flag and an optional AvatarList2. hasSelected checks the
 * same key that isSelected reads, so it tells a stored flag from an absent one.
 */
package app.messaging;

public final class ConfigNode5 extends GraphQLTreeNode implements StoryMedia {
    public ConfigNode5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public boolean isSelected() {
        return getBooleanValue(892344658);
    }

    @Override
    public MediaList getAvatarList() {
        return (MediaList) getCachedNullableTree(-1483747713, AvatarList2.class, -1919264586);
    }

    @Override
    public boolean hasSelected() {
        return hasFieldValue(892344658);
    }
}
