package app.messaging;

/**
 * A linked node that carries no fields of its own; its type alone is what the holder returns (EmptyConnectionNode).
 */
public interface MarkerLinkE {
}
