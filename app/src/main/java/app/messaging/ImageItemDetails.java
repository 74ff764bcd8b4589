/*
 * Gathers an image's parts: a nullable ViewItemList reference, a raw list of MediaItemDetails, a
 * nullable ImageItem source and a caption. ImageItemWrapper returns this class as ImageDetails.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageItemDetails extends GraphQLTreeNode implements ImageDetails {
    public ImageItemDetails(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ViewListSource getImageRef() {
        return (ViewListSource) getCachedNullableTree(948881689, ViewItemList.class, -999151818);
    }

    @Override
    public ImmutableList getImages() {
        return getCachedTreeList(-249650411, MediaItemDetails.class, 1973780106);
    }

    @Override
    public ImageSourceHolder getImageSource() {
        // The source and caption keys match UrlItemDetails, which reads a UrlItem child at the
        // same source key.
        return (ImageSourceHolder) getCachedNullableTree(106164915, ImageItem.class, 751596362);
    }

    @Override
    public String getImageCaption() {
        return getCachedNullableString(1930607596);
    }
}
