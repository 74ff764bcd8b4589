/*
 * An account's picture: its URI.
 */
package app.messaging;

public interface AccountPicture {
    String getUri();
}
