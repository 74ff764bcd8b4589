package app.messaging;

/**
 * Holder interface returning an entity and a target node, each with id and name.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NamedEntityHolderModel extends GraphQlNodeMarker {
    default NamedEntityModel getEntity() { return getGroup(); }
    default NamedEntityModel getGroup() { return null; }
    default NamedTargetModel getTarget() { return getMember(); }
    default NamedTargetModel getMember() { return null; }
}
