package app.messaging;

/**
 * A GraphQL node that exposes one text holder node (a TextHolder or a TextHolder2).
 */
public interface TextHolderProvider extends GraphQlNodeMarker {
    default GraphQlNodeMarker getTextHolder() {
        return null;
    }
}
