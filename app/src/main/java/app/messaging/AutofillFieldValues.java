/*
 * Twenty-four plain string fields, A through X, and an int field count, and unlike
 * AutofillContactValues none of these carries an AutofillDataType tag.
 */
package app.messaging;

/**
 * Contact and address data read as strings from a graph node. The lettered getters default to
 * null, so an implementer overrides only the ones it fills and callers see null for the rest. The
 * count and the named getters from the address lines onward have no default, so every implementer
 * must supply them.
 */
public interface AutofillFieldValues extends GraphNode {
    /**
     * Null rather than an empty string marks an unset lettered field, so each value needs a null
     * check before use.
     */
    default String getFieldA() {
        return null;
    }
    default String getFieldB() {
        return null;
    }
    default String getFieldC() {
        return null;
    }
    default String getFieldD() {
        return null;
    }
    default String getFieldE() {
        return null;
    }
    default String getFieldF() {
        return null;
    }
    default String getFieldG() {
        return null;
    }
    default String getFieldH() {
        return null;
    }
    default String getFieldI() {
        return null;
    }
    default String getFieldJ() {
        return null;
    }
    default String getFieldK() {
        return null;
    }
    default String getFieldL() {
        return null;
    }
    default String getFieldM() {
        return null;
    }
    default String getFieldN() {
        return null;
    }
    default String getFieldO() {
        return null;
    }
    default String getFieldP() {
        return null;
    }
    default String getFieldQ() {
        return null;
    }
    default String getFieldR() {
        return null;
    }
    default String getFieldS() {
        return null;
    }
    default String getFieldT() {
        return null;
    }
    default String getFieldU() {
        return null;
    }
    default String getFieldV() {
        return null;
    }
    default String getFieldW() {
        return null;
    }
    default String getFieldX() {
        return null;
    }
    /**
     * Independent getter, and the interface does not tie it to the twenty-four fields.
     */
    int getFieldCount();

    /**
     * Nothing here links a named getter to a lettered one, so an implementer may fill both for the
     * same value or neither.
     */
    String getAddressLine1();

    String getAddressLine2();

    String getCity();

    String getState();

    String getZipCode();

    String getCountry();

    String getCompanyName();

    String getLanguage();

    String getFirstName();

    /**
     * Phone data is split into country code, area code, local number, formatted number and plain
     * number, and no rule here keeps these in agreement.
     */
    String getPhoneCountryCode();

    String getFormattedPhone();

    String getMiddleName();

    String getLastName();

    String getPhoneLocalNumber();

    String getPhoneAreaCode();

    String getJobTitle();

    String getEmailAddress();

    String getPhoneNumber();

    String getWebsite();

    String getNickname();

    String getBirthday();

    String getAnniversary();

    String getNote();

    String getSocialProfile();
}
