package app.messaging;

/**
 * Wraps IdHolderBase, three calls away from the id String.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IdWrapperBase extends GraphQlNodeMarker {
    default IdHolderBase getIdHolder() { return getRecord(); }
    default IdHolderBase getRecord() { return getParent(); }
    default IdHolderBase getParent() { return null; }
}
