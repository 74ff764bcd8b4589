/*
 * Callback pair made of a String-with-boolean result and a parameterless success hook.
 */
package app.messaging;

public interface ResultListener8 {
    void onResultReceived(String str, boolean z);

    void onSuccess();
}
