/*
 * Declares a back-press signal plus CharSequence callbacks for input changes and for submission.
 */
package app.messaging;

public interface InputListener2 {
	void onBackPressed();

	void onInputChanged(CharSequence text);

	void onInputSubmitted(CharSequence text);
}
