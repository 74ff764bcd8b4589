package app.messaging;

/**
 * Same shape as StatusHolder3, but a distinct type.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusHolderAlt extends GraphQlNodeMarker {
    default NameTextHolderAlt getStatus() { return getThreadInfo(); }
    default NameTextHolderAlt getThreadInfo() { return null; }
}
