/*
 * Pairs an AuthToken with a text string; both public fields default to null.
 */
package app.messaging;

public final class TokenHolder {
    public AuthToken token;
    public String text;
}
