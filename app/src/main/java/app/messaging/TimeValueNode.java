/*
 * Node exposing a TimeValueLike value, which TimeValueHolder wraps.
 */
package app.messaging;

public interface TimeValueNode extends GraphQlNodeMarker {
    TimeValueLike getTimeValue();
}
