/*
 * Reasons a contact request fails: already a contact, an invalid or own code, or a repeat request;
 * logged as strings.
 */
package app.messaging;

public enum ContactRequestError implements EnumValueProvider {
    ALREADY_CONTACT("already_contact"),
    INVALID_CODE("invalid_code"),
    OWN_CODE("own_code"),
    REQUEST_ALREADY_SENT("request_already_sent");
    
    public final String mValue;

    ContactRequestError(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
