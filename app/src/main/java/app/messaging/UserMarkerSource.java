/*
 * A node that links to a user's marker node.
 */
package app.messaging;

public interface UserMarkerSource {
    MarkerLinkC getMarker();
}
