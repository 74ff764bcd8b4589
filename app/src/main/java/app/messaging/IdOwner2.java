package app.messaging;

/**
 * A tree model node that carries an id.
 */
public interface IdOwner2 extends GraphQlNodeMarker {
    String getId();
}
