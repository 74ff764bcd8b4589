/*
 * Jackson builds a ContactInfoType from a string through forValue.
 */
package app.messaging;

import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.fasterxml.jackson.annotation.JsonCreator;

/**
 * A factory class that converts string to ContactInfoType enum
 */
public final class ContactInfoTypeParser {
    public ContactInfoTypeParser() {}

    @JsonCreator
    public final ContactInfoType forValue(String str) {
        ContactInfoType contactInfoType = ContactInfoType.EMAIL;
        // Looks the string up as a constant name and falls back to EMAIL when the lookup returns
        // null, so an unmatched name is read as EMAIL.
        Enum value = EnumLookup.valueOfOrNull(ContactInfoType.class, str);
        return value != null ? (ContactInfoType) value : contactInfoType;
    }

    public ContactInfoTypeParser(int unused) {}
}
