/*
 * Describes a profile with a nullable AvatarWrapper2, a nullable Contact2 and three nullable
 * strings for the contact label, value and detail.
 */
package app.messaging;

public final class Profile7 extends GraphQLTreeNode implements ProfileModel {
    public Profile7(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AvatarWrapperModel getAvatar() {
        return (AvatarWrapperModel) getCachedNullableTree(2042251018, AvatarWrapper2.class, -1394380800);
    }

    @Override
    public ContactModel getContact() {
        // Field key -765846122 is shared with Account4.getContactInfo, which builds ContactInfo2
        // with a different type key instead.
        return (ContactModel) getCachedNullableTree(-765846122, Contact2.class, 1770183389);
    }

    @Override
    public String getContactLabel() {
        return getCachedNullableString(1323456811);
    }

    @Override
    public String getContactValue() {
        return getCachedNullableString(-1862481657);
    }

    @Override
    public String getContactDetail() {
        return getCachedNullableString(-2092538935);
    }
}
