/*
 * Holds one ContactFactory reference in a public field that is null by default.
 */
package app.messaging;

public final class ContactHolder {
    public ContactFactory contact;
}
