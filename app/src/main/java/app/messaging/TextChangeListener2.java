/*
 * Declares a single callback that is handed one CharSequence of text.
 */
package app.messaging;

public interface TextChangeListener2 {
	void onTextChanged(CharSequence text);
}
