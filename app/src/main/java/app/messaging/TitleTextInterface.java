/*
 * A node read for its label text: each view of it reads the field it holds (its title or its
 * text); a view without that field has none.
 */
package app.messaging;

public interface TitleTextInterface {
    default String getTitle() {
        return null;
    }

    default String getText() {
        return null;
    }
}
