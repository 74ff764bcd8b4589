/*
 * A view that ToggleListener5 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ToggleCallback {
    void onToggled(boolean z);
}
