package app.messaging;

/**
 * Node exposing a TimeValueLike, like TimeValueNode does.
 */
public interface TimeLike extends GraphQlNodeMarker {
    default TimeValueLike getTimeValue() {
        return getImage();
    }

    /** The same child as getTimeValue, as Icon3 names it (same key): each hands on to its pair. */
    default TimeValueLike getImage() {
        return getTimeValue();
    }
}
