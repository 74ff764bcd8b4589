/*
 * A title: its localized name.
 */
package app.messaging;

public interface TitleApi {
    NameApi getLocalized();
}
