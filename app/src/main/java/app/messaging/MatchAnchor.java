/*
 * What a match in a text is anchored on: the token that was found.
 */
package app.messaging;

public class MatchAnchor {
    public String token;
}
