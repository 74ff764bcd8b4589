/*
 * The interface that ForwardingListener2 implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface OnClearedListener {
    void onCleared();
}
