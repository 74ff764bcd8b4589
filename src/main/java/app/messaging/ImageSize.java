/*
 * Exposes a GraphQlTree node as ImageSize3 with value, URL and format strings, plus height, width
 * and scale as ints.
 */
package app.messaging;

import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;

public final class ImageSize extends GraphQlTree implements ImageSize3 {

    public ImageSize(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getValue() {
        return getValueString();
    }

    @Override
    public String getUrl() {
        return getImageUrl();
    }

    @Override
    public String getFormat() {
        // The format follows the same getEnumString pattern as ImageEntry.getMimeType, using
        // StringConstants entry 48 instead.
        return MessengerUtils.getEnumString(GraphQLStringDefUtil.A00(), this, StringConstants.get(48), -1268779017);
    }

    @Override
    public int getHeight() {
        // Height, width and scale use the same keys as ImageVariant.
        return getIntValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return getIntValue(113126854);
    }

    @Override
    public int getScale() {
        return getIntValue(-1796325715);
    }
}
