/*
 * Pairs a nullable media holder with a ContactTypeEnum type. The media holder is read with the
 * same two keys, class and type key as in ContactInfo2, and the enum gets
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class Contact2 extends GraphQLTreeNode implements ContactModel {
    public Contact2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public MediaHolderModel4 getMediaHolder() {
        return (MediaHolderModel4) getCachedNullableConcreteReinterpret(-1043860184, -1138076417, MediaHolder23.class, 1669078151);
    }

    @Override
    public ContactTypeEnum getContactType() {
        return (ContactTypeEnum) getCachedTypeEnum(ContactTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
