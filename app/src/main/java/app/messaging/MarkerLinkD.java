package app.messaging;

/**
 * An edge that carries no fields of its own; its type alone is what the holder returns (EmptyNode4).
 */
public interface MarkerLinkD {
}
