/*
 * A node with a profile media (reactions) connection.
 */
package app.messaging;

public interface ProfileMediaInterface {
    EdgeHolder getProfileMedia();
}
