/*
 * Mutable holder pairing an AccountSession with four strings; each field starts null until
 * assigned.
 */
package app.messaging;

import com.facebook.msys.mci.AccountSession;

public final class AccountSessionStrings {
    public AccountSession session;
    public String first;
    public String second;
    public String third;
    public String fourth;
}
