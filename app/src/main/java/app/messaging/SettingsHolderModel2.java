package app.messaging;

/**
 * Holder interface pairing an ItemReaction with a NamedEntityHolderModel's entity and target.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface SettingsHolderModel2 extends GraphQlNodeMarker {
    default ItemReaction getReaction() { return getGroupSet(); }
    default ItemReaction getGroupSet() { return getItemReaction(); }
    default ItemReaction getItemReaction() { return null; }
    default NamedEntityHolderModel getEntityHolder() { return getGroupPair(); }
    default NamedEntityHolderModel getGroupPair() { return getNamedEntityHolder(); }
    default NamedEntityHolderModel getNamedEntityHolder() { return null; }
}
