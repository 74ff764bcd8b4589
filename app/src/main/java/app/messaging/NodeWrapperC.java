/*
 * A node that carries an auto reply's text (read as the text or as the auto reply text, the same
 * field), so each name hands on to the other.
 */
package app.messaging;

public interface NodeWrapperC {
	default String getAutoReplyText() {
		return getText();
	}

	default String getText() {
		return getAutoReplyText();
	}
}
