package app.messaging;

/**
 * One of four status holders sharing one shape but not assignable to each other.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface StatusHolder3 extends GraphQlNodeMarker {
    default NameTextHolderAlt getStatus() { return getThreadInfo(); }
    default NameTextHolderAlt getThreadInfo() { return null; }
}
