package app.messaging;

/**
 * The interpolator of an AnimationTimingState.
 */
public interface SortKeyHolder {
}
