/*
 * A title: its localized name.
 */
package app.messaging;

public interface TitleApi {
    default NameApi getLocalized() {
        return null;
    }

    default String getTitle() {
        return null;
    }
}
