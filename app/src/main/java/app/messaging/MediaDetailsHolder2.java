/*
 * The interface that MediaDetailsHolderModel implements under the name MediaDetailsHolder, which
 * the first commit also gives to a class (MediaDetailsHolder.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface MediaDetailsHolder2 {
    MediaDetails getDetails();
}
