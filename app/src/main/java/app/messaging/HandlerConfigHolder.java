/*
 * The common type of MessageSearchDependencies and SurfaceSessionState.
 */
package app.messaging;

public interface HandlerConfigHolder {
}
