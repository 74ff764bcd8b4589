/*
 * Implementers must supply setEnabled, while onCancel ignores its throwable unless it is
 * overridden.
 */
package app.messaging;

public interface CancelListener {
    void setEnabled(boolean enabled);

    default void onCancel(Throwable throwable) {
    }
}
