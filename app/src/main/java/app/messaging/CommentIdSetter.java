/*
 * Sets the id on a comment mutation's input; the setter hands itself back so the mutation enum can
 * follow.
 */
package app.messaging;

public interface CommentIdSetter {
    CommentIdSetter setId(String id);
}
