/*
 * A node read for its button text: each view of it reads the field it holds (its title or its
 * text); a view without that field has none.
 */
package app.messaging;

public interface TitleTextInterface2 {
    default String getTitle() {
        return null;
    }

    default String getText() {
        return null;
    }
}
