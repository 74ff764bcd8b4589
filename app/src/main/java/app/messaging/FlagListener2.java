/*
 * Notified with the new boolean flag value, and separately on reset.
 */
package app.messaging;

public interface FlagListener2 {
    void onFlagChanged(boolean z);

    void onReset();
}
