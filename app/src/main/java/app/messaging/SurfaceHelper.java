/*
 * The helper of a surface view that SurfaceViewState keeps.
 */
package app.messaging;

public interface SurfaceHelper {
}
