/*
 * Marker interface with no members, narrowing ListItemContract to a separate type.
 */
package app.messaging;

public interface ListItemMarker extends ListItemContract {
}
