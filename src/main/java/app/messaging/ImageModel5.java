/*
 * Image node whose URL and size come from AppHelpers given this node. Its tags come from a keyed
 * string list, and its id and URI come from inherited text accessors.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageModel5 extends GraphQLTreeNode implements ImageShape {
    public ImageModel5(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getImageUrl() {
        // PhotoModel3.getPhotoUrl uses this same helper, so both resolve the URL the same way.
        return AppHelpers.getCachedStringKeyA(this);
    }

    @Override
    public GraphQlEnum getImageSize() {
        return AppHelpers.getCachedEnum(this);
    }

    @Override
    public ImmutableList getImageTags() {
        return getCachedStringList(1492260284);
    }

    @Override
    public String getId() {
        return getIdText();
    }

    @Override
    public String getUri() {
        return getUriText();
    }
}
