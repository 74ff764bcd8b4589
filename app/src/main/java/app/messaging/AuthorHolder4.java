/*
 * The interface that AuthorNode3 implements under the name AuthorHolder, which the first commit
 * also gives to a class (AuthorHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface AuthorHolder4 {
    String getDisplayName();
}
