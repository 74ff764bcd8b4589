/*
 * Declares a pair of no-argument begin and end callbacks.
 */
package app.messaging;

public interface AdminActionCallback {
	default void onEnd() {
	}

	default void onBegin() {
	}

    default void onFailure() {
    }

    default void onSuccess() {
    }
}
