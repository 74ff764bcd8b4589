package app.messaging;

/**
 * Node exposing a TimeValueLike, like TimeValueNode does.
 */
public interface TimeLike extends GraphQlNodeMarker {
    TimeValueLike getTimeValue();

    default TimeValueLike getImage() {
        return null;
    }
}
