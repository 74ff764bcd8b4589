package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ActiveContainer extends GraphQlNodeMarker {
    /**
     * Two calls reach the flag: getActiveState, then isActive.
     */
    default ActiveHolder getActiveState() { return getActiveNode(); }
    default ActiveHolder getActiveNode() { return null; }
}
