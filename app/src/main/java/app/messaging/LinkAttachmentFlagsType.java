/*
 * A link attachment's flag (read as enabled or as flagged, the same field), so each name hands on
 * to the other.
 */
package app.messaging;

public interface LinkAttachmentFlagsType {
	default boolean isEnabled() {
		return isFlagged();
	}

	default boolean isFlagged() {
		return isEnabled();
	}
}
