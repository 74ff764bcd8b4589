/*
 * A comment node that holds its text: the comment-side shape of a text holder provider.
 */
package app.messaging;

public interface CommentTextProvider extends TextHolderProvider {
    TextHolder2 getTextHolder();
}
