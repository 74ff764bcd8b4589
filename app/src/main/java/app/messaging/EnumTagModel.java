/*
 * Holds an optional tag string and an enum value; getCachedEnum is handed
 * KindEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class EnumTagModel extends GraphQlTree implements TextActionHolder2 {
    public EnumTagModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getText() {
        return getCachedNullableString(-1937629992);
    }

    @Override
    public KindEnum4 getEnumValue() {
        return (KindEnum4) getCachedEnum(3530071, KindEnum4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

}
