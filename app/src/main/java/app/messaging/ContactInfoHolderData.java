package app.messaging;

/**
 * What callers read from Primary and ContactInfoHolder through this type; each implementer answers
 * its own fields and the rest read as empty.
 */
public interface ContactInfoHolderData {
    default ContactInfoData getStrings() {
        return null;
    }

    default ContactInfoData getContactInfo() {
        return null;
    }
}
