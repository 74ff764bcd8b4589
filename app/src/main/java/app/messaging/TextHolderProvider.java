package app.messaging;

/**
 * A GraphQL node that exposes one TextHolder.
 */
public interface TextHolderProvider extends GraphQlNodeMarker {
    default TextHolder getTextHolder() {
        return null;
    }
}
