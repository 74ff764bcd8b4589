package app.messaging;

/**
 * Holds an IdBase, one hop above its id String.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface IdHolderBase extends GraphQlNodeMarker {
    default IdBase getIdBase() { return getRecord(); }
    default IdBase getRecord() { return null; }

    default IdBase getIdNode() {
        return null;
    }
}
