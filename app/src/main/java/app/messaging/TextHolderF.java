/*
 * A node with one text (read as flag name or as text D, the same field), so each name hands on to
 * the other.
 */
package app.messaging;

public interface TextHolderF {
	default String getFlagName() {
		return getTextD();
	}

	default String getTextD() {
		return getFlagName();
	}
}
