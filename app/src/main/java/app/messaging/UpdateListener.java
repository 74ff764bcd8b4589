/*
 * Single-method callback accepting a TargetState and returning nothing.
 */
package app.messaging;

public interface UpdateListener {
    void onUpdate(TargetState targetState);
}
