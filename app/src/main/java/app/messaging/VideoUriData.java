/*
 * A video's uri.
 */
package app.messaging;

public interface VideoUriData {
    String getUri();
}
