/*
 * Has the same shape as Contact2: a nullable MediaHolder23 read with identical keys, and a
 * ContactTypeEnum with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
 */
package app.messaging;

public final class ContactInfo2 extends GraphQLTreeNode implements ContactInfoModel {
    public ContactInfo2(int i, int[] iArr) {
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
