/*
 * Holds one LifecycleController, fixed at construction in a final field.
 */
package app.messaging;
import androidx.lifecycle.LifecycleController;

public final class LifecycleControllerHolder {
    public final LifecycleController controller;

    public LifecycleControllerHolder(final LifecycleController controller) {
        this.controller = controller;
    }
}
