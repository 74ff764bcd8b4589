/*
 * Turns a CardEvent into a BumperPlacement of name, phone and email, returning null when the name
 * or phone is missing or blank.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class ContactInfoFactory {
    public static final BumperPlacement createContactInfo(CardEvent cardEvent) {
        String str;
        String str2 = cardEvent.name;
        ContactRecord contactRecord = cardEvent.contact;
        // When CollectionFactory.isNull(contactRecord) holds, the name comes from the contact
        // record, or null if the record is null; otherwise the event's own name is used.
        if (CollectionFactory.isNull(contactRecord)) {
            str = contactRecord != null ? contactRecord.contactName : null;
        } else {
            str = str2;
        }
        if (str == null || StringUtils.isBlank(str)) {
            return null;
        }
        String str3 = cardEvent.phone;
        if (str3 == null || StringUtils.isBlank(str3)) {
            return null;
        }
        // Email prefers the contact record, then the event's fallback; a blank result is stored as
        // null instead of rejecting the placement.
        String str4 = contactRecord != null ? contactRecord.contactEmail : null;
        if (str4 == null) {
            str4 = cardEvent.fallbackEmail;
        }
        if (str4 == null || StringUtils.isBlank(str4)) {
            str4 = null;
        }
        BumperPlacement bumperPlacement = new BumperPlacement();
        bumperPlacement.name = str;
        bumperPlacement.phone = str3;
        bumperPlacement.email = str4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return bumperPlacement;
    }
}
