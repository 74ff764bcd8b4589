/*
 * Declares a single callback that is handed one int count value.
 */
package app.messaging;

public interface IndexCallback {
	void onCountChanged(int count);

    default void onSelected(int i) {
    }
}
