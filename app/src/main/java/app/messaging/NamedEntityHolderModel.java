package app.messaging;

/**
 * Holder interface returning an entity and a target node, each with id and name.
 */
public interface NamedEntityHolderModel extends GraphQlNodeMarker {
    NamedEntityModel getEntity();
    NamedTargetModel getTarget();
}
