/*
 * No-argument void callback; one abstract method, lambda-implementable.
 */
package app.messaging;

public interface DetachListener {
    void onDetach();
}
