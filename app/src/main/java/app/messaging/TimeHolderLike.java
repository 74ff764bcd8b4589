package app.messaging;

/**
 * Wraps a TimeLike, two hops from the TimeValueLike.
 */
public interface TimeHolderLike extends GraphQlNodeMarker {
    default TimeLike getTimeLike() {
        return null;
    }

    default TimeLike getIcon() {
        return null;
    }

    default TimeLike getTime() {
        return null;
    }
}
