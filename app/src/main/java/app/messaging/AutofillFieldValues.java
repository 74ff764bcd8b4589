/*
 * Twenty-four plain string fields, A through X, and an int field count, and unlike
 * AutofillContactValues none of these carries an AutofillDataType tag.
 */
package app.messaging;

public interface AutofillFieldValues extends GraphNode {
    String getFieldA();
    String getFieldB();
    String getFieldC();
    String getFieldD();
    String getFieldE();
    String getFieldF();
    String getFieldG();
    String getFieldH();
    String getFieldI();
    String getFieldJ();
    String getFieldK();
    String getFieldL();
    String getFieldM();
    String getFieldN();
    String getFieldO();
    String getFieldP();
    String getFieldQ();
    String getFieldR();
    String getFieldS();
    String getFieldT();
    String getFieldU();
    String getFieldV();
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

    String getAddressLine1();

    String getAddressLine2();

    String getCity();

    String getState();

    String getZipCode();

    String getCountry();

    String getCompanyName();

    String getLanguage();

    String getFirstName();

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
