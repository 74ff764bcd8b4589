package app.messaging;

/**
 * A GraphQL node with one id label child.
 */
public interface IdLabelHolder extends GraphQlNodeMarker {
    IdLabel getIdLabel();
}
