/*
 * The base of the authority level values (AuthorityLevelCredential, AuthorityLevelToken): the string
 * that each is made from.
 */
package app.messaging;

public abstract class AuthorityBase {
    public final String value;

    protected AuthorityBase(String value) {
        this.value = value;
    }
}
