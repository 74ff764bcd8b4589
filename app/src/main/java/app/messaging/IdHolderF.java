package app.messaging;

/**
 * A node with its id ref f.
 */
public interface IdHolderF extends GraphQlNodeMarker {
    IdHolderE getIdRefF();
}
