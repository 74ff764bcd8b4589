/*
 * An image read for its uri.
 */
package app.messaging;

public interface ProfileImage4Fields {
    String getUri();
}
