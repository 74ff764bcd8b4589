/*
 * Callback receiving one boolean value through its single void method.
 */
package app.messaging;

public interface FlagListener3 {
    void onFlagChanged(boolean z);
}
