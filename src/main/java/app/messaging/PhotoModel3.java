/*
 * Photo node holding a URL and size from the same AppHelpers calls as ImageModel5, plus a list of
 * ImageModel5 images, width, height, caption and URI.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PhotoModel3 extends GraphQLTreeNode implements PhotoShape {
    public PhotoModel3(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getPhotoUrl() {
        return AppHelpers.getCachedStringKeyA(this);
    }

    @Override
    public GraphQlEnum getPhotoSize() {
        return AppHelpers.getCachedEnum(this);
    }

    /**
     * Each element is an ImageModel5, so an image's own URL and size come through the same
     * AppHelpers calls as the photo's.
     */
    @Override
    public ImmutableList getPhotoImages() {
        return getCachedTreeList(-2095121329, ImageModel5.class, 756805030);
    }

    @Override
    public int getPhotoWidth() {
        return getIntValue(1681295657);
    }

    @Override
    public String getPhotoCaption() {
        return getCachedNullableString(1152095023);
    }

    @Override
    public int getPhotoHeight() {
        return getIntValue(789880110);
    }

    @Override
    public String getUri() {
        return getUriText();
    }
}
