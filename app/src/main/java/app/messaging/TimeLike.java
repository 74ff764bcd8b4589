package app.messaging;

/**
 * Node exposing a TimeValueLike, like TimeValueNode does.
 */
public interface TimeLike extends GraphQlNodeMarker {
    default TimeValueLike getTimeValue() {
        return null;
    }

    default TimeValueLike getImage() {
        return null;
    }
}
