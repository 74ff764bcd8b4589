/*
 * A comment node that holds its text.
 */
package app.messaging;

public interface CommentTextProvider {
    TextHolder2 getTextHolder();
}
