/*
 * Marker interface with no members, narrowing ListItem3 to a separate type.
 */
package app.messaging;

public interface ThreadSectionMarker extends ListItem3 {
}
