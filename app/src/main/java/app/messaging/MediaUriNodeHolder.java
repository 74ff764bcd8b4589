/*
 * A media link: its URI.
 */
package app.messaging;

public interface MediaUriNodeHolder {
    String getUri();
}
