package app.messaging;

/**
 * The key of a pair, as PairListener2 hands it on; none of its users calls a member on it.
 */
public interface KeyItem {
}
