/*
 * Supplier contract returning a ColorHolder2 without requiring any input.
 */
package app.messaging;

public interface SurfaceProvider {
    ColorHolder2 getSurface();
}
