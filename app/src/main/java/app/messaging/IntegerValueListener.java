/*
 * Declares a single callback taking a boxed Integer, which the type allows to be null.
 */
package app.messaging;

public interface IntegerValueListener {
	void onValueChanged(Integer value);
}
