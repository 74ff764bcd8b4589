/*
 * The kind of phone number that a message's PhoneNumberVariant marks; MSG_PHONE_NUMBER is a
 * phone number shared in a message (PhoneNumberExtractor.isPhoneNumberMessage).
 */
package app.messaging;

public enum PhoneNumberKind {
    MSG_PHONE_NUMBER
}
