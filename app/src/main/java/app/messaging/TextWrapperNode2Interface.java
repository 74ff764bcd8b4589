package app.messaging;

/**
 * A GraphQL node with: text node.
 */
public interface TextWrapperNode2Interface extends GraphQlNodeMarker {
    TextNode37Interface getTextNode();
}
