/*
 * A node that holds a listing's auto reply settings (read as its settings or its auto reply
 * holder), so each name hands on to the other.
 */
package app.messaging;

public interface NodeWrapperA {
	default NodeWrapperB getAutoReplyHolder() {
		return getSettings();
	}

	default NodeWrapperB getSettings() {
		return getAutoReplyHolder();
	}
}
