package app.messaging;

/**
 * A GraphQL node with: text pair.
 */
public interface TextPairHolderType extends GraphQlNodeMarker {
    TextPairType getTextPair();
}
