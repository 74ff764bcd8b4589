/*
 * AuthorityBase subtype whose authorityLevel field the constructor leaves null.
 */
package app.messaging;

public final class AuthorityLevelCredential extends AuthorityBase {
    public String authorityLevel;

    public AuthorityLevelCredential(String str) {
        super(str);
    }
}
