/*
 * Bundles result, success, failure, error, cancel and search handlers, each a default that does
 * nothing, so an implementer overrides only what it uses; overloads differ by parameter type, so a
 * null argument needs a cast to pick one.
 */
package app.messaging;

public interface ResultCallback {
    default void onResult(CallbackResult result) {
    }

    default void onResult(Integer result) {
    }

    default void onResult(Tooltip result) {
    }

    default void onFailure(Throwable th) {
    }

    default void onSuccess(Object obj) {
    }

    default void onFailure() {
    }

    default void onSuccess() {
    }

    default void onCancel() {
    }

    default void onSearchResult(ListFlagTextHolder result) {
    }

    default void onError(Throwable th) {
    }

    default void onSuccess(String str) {
    }

    default void onError(String error) {
    }

    default void onError(CallbackError error) {
    }
}
