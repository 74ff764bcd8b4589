package app.messaging;

/**
 * A GraphQL node with one id holder child.
 */
public interface IdHolderSource extends GraphQlNodeMarker {
    IdHolder12 getIdHolderSource();
}
