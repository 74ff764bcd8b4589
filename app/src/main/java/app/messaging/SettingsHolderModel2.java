package app.messaging;

/**
 * Holder interface pairing an ItemReaction with a NamedEntityHolderModel's entity and target.
 */
public interface SettingsHolderModel2 extends GraphQlNodeMarker {
    ItemReaction getReaction();
    NamedEntityHolderModel getEntityHolder();
}
