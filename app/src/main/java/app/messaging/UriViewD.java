/*
 * A node that holds one URI string (an avatar, a plain link).
 */
package app.messaging;

public interface UriViewD {
    String getUri();
}
