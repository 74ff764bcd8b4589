package app.messaging;

/**
 * A GraphQL tag node: its tag and its id (TagNode4).
 */
public interface TagSource extends GraphQlNodeMarker {
    String getTag();

    String getId();
}
