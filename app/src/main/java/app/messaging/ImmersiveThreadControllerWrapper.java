/*
 * Carries one ImmersiveThreadController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class ImmersiveThreadControllerWrapper {
    public final ImmersiveThreadController immersiveThreadController;

    public ImmersiveThreadControllerWrapper(ImmersiveThreadController immersiveThreadController) {
        this.immersiveThreadController = immersiveThreadController;
    }
}
