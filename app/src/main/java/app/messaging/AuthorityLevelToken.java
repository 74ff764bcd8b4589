/*
 * AuthorityBase subtype; the constructor sets only the base string and leaves authorityLevel null.
 */
package app.messaging;

public final class AuthorityLevelToken extends AuthorityBase {
    public String authorityLevel;

    public AuthorityLevelToken(String str) {
        super(str);
    }
}
