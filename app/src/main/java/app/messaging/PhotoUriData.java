/*
 * A photo's uri.
 */
package app.messaging;

public interface PhotoUriData {
    String getUri();
}
