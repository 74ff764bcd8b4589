/*
 * A localized name: its locale.
 */
package app.messaging;

public interface NameApi {
    String getLocale();
}
