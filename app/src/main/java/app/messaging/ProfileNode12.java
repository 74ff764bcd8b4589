/*
 * Profile data for one node: a tag string list, a MediaInfo3 media node, and bio, location, id and
 * name strings.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileNode12 extends GraphQLTreeNode implements ProfileNodeType {
    public ProfileNode12(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    /**
     * Tags come back from getCachedStringList as a raw ImmutableList of strings.
     */
    @Override
    public ImmutableList getTags() {
        return getCachedStringList(1130870184);
    }

    @Override
    public MediaInfoType getMedia() {
        // The media node opens the MediaInfo3 subtree, so attributes, covers and statuses are all
        // reached from here.
        return (MediaInfoType) getCachedNullableTree(-1058180099, MediaInfo3.class, -1996345585);
    }

    @Override
    public String getBio() {
        return getCachedNullableString(1503728696);
    }

    @Override
    public String getLocation() {
        return getCachedNullableString(120242229);
    }

    @Override
    public String getId() {
        return getCachedId();
    }

    @Override
    public String getName() {
        return getCachedName();
    }
}
