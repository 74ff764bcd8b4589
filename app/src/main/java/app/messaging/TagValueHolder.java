package app.messaging;

/**
 * A GraphQL node with: tag value list.
 */
public interface TagValueHolder extends GraphQlNodeMarker {
    TagValueListProvider getTagValueList();
}
