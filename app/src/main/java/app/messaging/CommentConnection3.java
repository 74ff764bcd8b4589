/*
 * The interface that CommentConnectionNode implements under the name CommentConnection, which the
 * first commit also gives to a class (CommentConnection.java); it stands here under its own name.
 */
package app.messaging;

public interface CommentConnection3 {
    CommentList getComments();
    boolean isEdited();
}
