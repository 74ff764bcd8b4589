package app.messaging;

/**
 * The pointer state that PointerStateWrapper wraps.
 */
public final class PointerStateHolder {
}
