/*
 * Declares a submit taking three strings and a flag, and a keyed boolean toggle.
 */
package app.messaging;

public interface SubmitListener {
	void onSubmit(String first, String second, String third, boolean flag);

	void onToggle(String key, boolean enabled);

    default void onSubmit() {
    }
}
