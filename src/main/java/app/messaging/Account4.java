/*
 * Describes an account with a nullable ContactInfo2 child, a nullable handle string and a subtitle
 * from the shared readSubtitleText helper. Profile7 uses the same contact field key for Contact2.
 */
package app.messaging;

public final class Account4 extends GraphQLTreeNode implements AccountModel {
    public Account4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ContactInfoModel getContactInfo() {
        return (ContactInfoModel) getCachedNullableTree(-765846122, ContactInfo2.class, 1257341338);
    }

    @Override
    public String getAccountHandle() {
        return getCachedNullableString(-737589909);
    }

    @Override
    public String getSubtitleText() {
        return readSubtitleText();
    }
}
