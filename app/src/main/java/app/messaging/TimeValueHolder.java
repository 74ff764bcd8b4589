/*
 * Wraps a TimeValueNode, two hops from the TimeValueLike value.
 */
package app.messaging;

public interface TimeValueHolder extends GraphQlNodeMarker {
    TimeValueNode getTimeValueHolder();
}
