package app.messaging;

/**
 * A GraphQL icon node. Its icon type (IconNode11) is read through the implementer.
 */
public interface IconModel2 extends GraphQlNodeMarker {
}
