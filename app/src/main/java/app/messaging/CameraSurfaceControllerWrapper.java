/*
 * Carries one CameraSurfaceController reference in a final field, set once by the constructor
 * without any null check.
 */
package app.messaging;

public final class CameraSurfaceControllerWrapper {
    public final CameraSurfaceController cameraSurfaceController;

    public CameraSurfaceControllerWrapper(CameraSurfaceController cameraSurfaceController) {
        this.cameraSurfaceController = cameraSurfaceController;
    }
}
