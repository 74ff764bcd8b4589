/*
 * A color value made of a name string, a color space enum and a value string. The enum is read
 * with getCachedEnumField, which takes no key, only the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant.
 */
package app.messaging;

public final class ColorValueFields extends TreeJNI implements ColorValueModel {
    @Override
    public String getColorName() {
        return super.getCachedNullableString(-1938755376);
    }

    @Override
    public ColorSpace getColorSpace() {
        return (ColorSpace) super.getCachedEnumField(ColorSpace.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getValue() {
        return super.getCachedNullableString(111972721);
    }

    public ColorValueFields(int i, int[] is) {
        super(i, is);
    }
}
