package app.messaging;

/**
 * A GraphQL node that exposes one TextHolder2.
 */
public interface TextHolderProvider2 extends GraphQlNodeMarker {
    TextHolder2 getTextHolder();
}
