package app.messaging;

/**
 * An icon leaf with a title.
 */
public interface IconTitleLeaf extends GraphQlNodeMarker {
    String getTitle();
}
