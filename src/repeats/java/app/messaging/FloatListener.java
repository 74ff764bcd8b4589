/*
 * Declares a single callback that is handed one primitive float value.
 */
package app.messaging;

public interface FloatListener {
	void onFloatChanged(float value);
}
