package app.messaging;

/**
 * Follows the sideways fold of a foldable screen (ItemPositionWithRef targets one).
 */
public final class SidewaysFoldListener {
}
