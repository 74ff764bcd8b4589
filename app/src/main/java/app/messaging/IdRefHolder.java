package app.messaging;

/**
 * A node that holds a reference to an identified node.
 */
public interface IdRefHolder extends GraphQlNodeMarker {
    IdRef4 getIdRef();
}
