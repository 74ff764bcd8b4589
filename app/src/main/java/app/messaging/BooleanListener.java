/*
 * Callback that receives a single boolean through onBoolean, beyond EventBase.
 */
package app.messaging;

public interface BooleanListener extends EventBase {
    void onBoolean(boolean z);
}
