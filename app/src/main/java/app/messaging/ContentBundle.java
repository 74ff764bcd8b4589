package app.messaging;

/**
 * A GraphQL node with: text node, text list node, content node.
 */
public interface ContentBundle extends GraphQlNodeMarker {
    TextSource getTextNode();

    TitledEntryList getTextListNode();

    TitledContent getContentNode();
}
