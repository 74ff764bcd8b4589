/*
 * Supplier contract returning a String through the single getter getTitle.
 */
package app.messaging;

public interface ImageSource {
    default String getTitle() {
        return null;
    }
}
