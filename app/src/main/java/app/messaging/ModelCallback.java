/*
 * Delivers a CallbackModel through one method, so lambdas can implement it.
 */
package app.messaging;

public interface ModelCallback {
    void onModel(CallbackModel value);
}
