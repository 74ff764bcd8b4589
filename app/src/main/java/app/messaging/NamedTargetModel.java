package app.messaging;

/**
 * Same getters as NamedEntityModel; NamedEntityHolderModel returns it from getTarget.
 */
public interface NamedTargetModel extends GraphQlNodeMarker {
    String getId();
    String getName();
}
