/*
 * A node that holds a link attachment's flags (read as attachment flags or link attachment flags,
 * the same field), so each name hands on to the other.
 */
package app.messaging;

public interface LinkAttachmentFlagsHolderType {
	default LinkAttachmentFlagsType getAttachmentFlags() {
		return getLinkAttachmentFlags();
	}

	default LinkAttachmentFlagsType getLinkAttachmentFlags() {
		return getAttachmentFlags();
	}
}
