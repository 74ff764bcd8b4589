/*
 * Holds a caption string and an accent color string, both from the cached nullable-string lookup
 * keyed by integer.
 */
package app.messaging;

public final class ThumbNode8 extends GraphQLTreeNode implements ThumbNode8Interface {
    public ThumbNode8(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getCaptionText() {
        return super.getCachedNullableString(-2028672891);
    }

    @Override
    public String getAccentColor() {
        return super.getCachedNullableString(-1698851154);
    }
}
