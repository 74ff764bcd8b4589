/*
 * Pairs an int index getter with a no-argument validity check.
 */
package app.messaging;

public interface AccessibilityScalingConfig {
    int getIndex();

    boolean checkValid();
}
