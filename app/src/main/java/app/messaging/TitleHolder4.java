package app.messaging;

/**
 * Returns the heading string held by this node.
 */
public interface TitleHolder4 extends GraphQlNodeMarker {
    String getHeading();
}
