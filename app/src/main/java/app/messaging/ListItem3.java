/*
 * Supplies a display name string and an id string.
 */
package app.messaging;

public interface ListItem3 {
	String getDisplayName();

	String getId();
}
