/*
 * Callback receiving one boolean value through the single method onToggled.
 */
package app.messaging;

public interface BooleanListener2 {
    void onToggled(boolean z);
}
