/*
 * Immutable wrapper around one string token, possibly null, set at construction.
 */
package app.messaging;

public final class TokenHolder2 {
    public final String token;

    public TokenHolder2(String token) {
        this.token = token;
    }
}
