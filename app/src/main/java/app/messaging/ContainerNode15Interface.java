package app.messaging;

/**
 * A GraphQL node with: contained item and title text.
 */
public interface ContainerNode15Interface extends GraphQlNodeMarker {
    IdNode26Interface getContainedItem();

    String getTitleText();
}
