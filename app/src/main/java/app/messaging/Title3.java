/*
 * The interface that TitleBlock implements under the name Title, which the first commit also gives
 * to a class (Title.java); it stands here under its own name.
 */
package app.messaging;

public interface Title3 {
    String getName();
}
