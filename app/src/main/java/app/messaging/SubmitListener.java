/*
 * Declares a submit taking three strings and a flag, and a keyed boolean toggle.
 */
package app.messaging;

public interface SubmitListener {
	default void onSubmit(String first, String second, String third, boolean flag) {
	}

	default void onToggle(String key, boolean enabled) {
	}

    default void onSubmit() {
    }
}
