package app.messaging;

/**
 * Wraps a TimeLike, two hops from the TimeValueLike.
 */
public interface TimeHolderLike extends GraphQlNodeMarker {
    TimeLike getTimeLike();
}
