/*
 * Receives a CallObject alone, or together with a CallModelResolver, through separate callbacks.
 */
package app.messaging;

public interface CallObjectListener {
    void onCallObject(CallObject callObject);

    void onCallObjectResult(CallObject callObject, CallModelResolver callModelResolver);
}
