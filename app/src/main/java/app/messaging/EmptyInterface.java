package app.messaging;

/**
 * A node that carries no fields of its own (an empty overlay or gif slot).
 */
public interface EmptyInterface extends GraphQlNodeMarker {
}
