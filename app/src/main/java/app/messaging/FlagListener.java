/*
 * Notified with two boolean flags when they change; lambda-compatible.
 */
package app.messaging;

public interface FlagListener {
    void onFlagsChanged(boolean value, boolean other);
}
