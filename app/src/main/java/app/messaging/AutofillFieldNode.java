/*
 * Typed view of one autofill field set, where each getter reads a nullable string stored under its
 * own integer key and the field count is read as an int. The handler uses only the first such set
 * of the matching item and copies most strings into a ContactValuesModel. The phone getters feed a
 * choice between a formatted phone and three separate parts.
 */
package app.messaging;

public final class AutofillFieldNode extends GraphQLTreeNode implements AutofillFieldValues {
    public AutofillFieldNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final String getAddressLine1() {
        return getCachedNullableString(349477848);
    }

    @Override
    public final String getAddressLine2() {
        return getCachedNullableString(349477849);
    }

    @Override
    public final String getCity() {
        return getCachedNullableString(349477850);
    }

    @Override
    public final String getState() {
        return getCachedNullableString(349477851);
    }

    @Override
    public final String getZipCode() {
        return getCachedNullableString(-404257102);
    }

    @Override
    public final String getCountry() {
        return getCachedNullableString(-404257101);
    }

    @Override
    public final String getCompanyName() {
        return getCachedNullableString(-404257100);
    }

    @Override
    public final String getLanguage() {
        return getCachedNullableString(957831062);
    }

    @Override
    public final String getFirstName() {
        return getCachedNullableString(96619420);
    }

    @Override
    public final String getPhoneCountryCode() {
        // Country code, area code and local number are read by the handler only when the
        // PHONE_FORMAT flag is ACTIVE; otherwise they become null.
        return getCachedNullableString(-177707278);
    }

    @Override
    public final String getFormattedPhone() {
        // Used as the entry's phone string only when the PHONE_FORMAT flag is not ACTIVE.
        return getCachedNullableString(-1298285329);
    }

    @Override
    public final String getMiddleName() {
        return getCachedNullableString(-998549882);
    }

    @Override
    public final String getLastName() {
        return getCachedNullableString(-1688116723);
    }

    @Override
    public final String getPhoneLocalNumber() {
        return getCachedNullableString(1048051598);
    }

    @Override
    public final String getPhoneAreaCode() {
        return getCachedNullableString(-876272416);
    }

    @Override
    public final String getJobTitle() {
        return getCachedNullableString(-2053263135);
    }

    @Override
    public final String getEmailAddress() {
        return getCachedNullableString(-1921392712);
    }

    @Override
    public final String getPhoneNumber() {
        // Separate from the formatted phone, this always goes into the values model, whatever the
        // flag says.
        return getCachedNullableString(114715);
    }

    @Override
    public final String getWebsite() {
        return getCachedNullableString(-1909818565);
    }

    @Override
    public final String getNickname() {
        return getCachedNullableString(-836679014);
    }

    @Override
    public final String getBirthday() {
        return getCachedNullableString(607928903);
    }

    @Override
    public final String getAnniversary() {
        return getCachedNullableString(609066890);
    }

    @Override
    public final String getNote() {
        return getCachedNullableString(697754697);
    }

    @Override
    public final String getSocialProfile() {
        return getCachedNullableString(-922352298);
    }

    @Override
    public final int getFieldCount() {
        // The handler turns a value of 0 into null instead of the text "0".
        return getIntValue(1633101886);
    }
}
