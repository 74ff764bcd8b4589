/*
 * The interface that TokenValue implements under the name TokenHolder, which the first commit also
 * gives to a class (TokenHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface TokenHolder5 {
}
