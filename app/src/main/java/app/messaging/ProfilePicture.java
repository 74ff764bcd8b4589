/*
 * A profile picture: its URI.
 */
package app.messaging;

public interface ProfilePicture {
    String getUri();
}
