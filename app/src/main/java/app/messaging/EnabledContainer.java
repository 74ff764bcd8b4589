package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface EnabledContainer extends GraphQlNodeMarker {
    /**
     * Two calls reach the flag: getEnabledState, then isEnabled.
     */
    default EnabledHolder2 getEnabledState() { return getFlagHolder(); }
    default EnabledHolder2 getFlagHolder() { return null; }
}
