/*
 * Declares a callback that takes a ResultNode, a key string, a text string and an int index.
 */
package app.messaging;

public interface TextUpdateListener {
	void onTextUpdated(ResultNode resultNode, String key, String text, int index);
}
