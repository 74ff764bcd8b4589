/*
 * The interface that Toggles3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TogglesBase {
    String getReason();
    boolean isRequired();
    boolean isSafe();
}
