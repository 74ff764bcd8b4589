/*
 * A GraphNode returning its location as an untyped Object.
 */
package app.messaging;

public interface LocationProvider extends GraphNode {
    Object getLocation();
}
