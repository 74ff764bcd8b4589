package app.messaging;

/**
 * A GraphQL node with: text ref a.
 */
public interface TextHolderB extends GraphQlNodeMarker {
    TextHolderA getTextRefA();
}
