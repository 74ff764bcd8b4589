/*
 * Toggle exposing an order, a weight and an enabled state, and it can be linked to another toggle.
 */
package app.messaging;

public interface LinkedToggle {
    int getOrder();
    int getWeight();
    boolean isEnabled();
    void linkTo(LinkedToggle other);
}
