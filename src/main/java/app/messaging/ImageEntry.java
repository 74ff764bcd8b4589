/*
 * Exposes a GraphQlTree node as ImageEntry2: MIME type, label and subtitle strings, a variant
 * built as ImageVariant, and a list of sizes built as ImageSize.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.google.common.collect.ImmutableList;

public final class ImageEntry extends GraphQlTree implements ImageEntry2 {

    public ImageEntry(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getMimeType() {
        // Returns the enum as a String through MessengerUtils.getEnumString, which receives
        // GraphQLStringDefUtil.A00(), this node, StringConstants.get(49) and a key.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, StringConstants.get(49), -537064932);
    }

    @Override
    public String getLabel() {
        return getCachedNullableString(-1819551619);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(1167410741);
    }

    @Override
    public ImageVariant2 getVariant() {
        return (ImageVariant2) getCachedNullableTree(-896505829, ImageVariant.class, 704241617);
    }

    @Override
    public ImmutableList getSizes() {
        return getCachedTreeList(103772132, ImageSize.class, 74763482);
    }
}
