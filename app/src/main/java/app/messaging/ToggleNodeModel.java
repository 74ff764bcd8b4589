/*
 * The interface that ToggleNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ToggleNodeModel {
    boolean hasToggleValue();
    boolean isToggled();
}
