package app.messaging;

/**
 * One side of a UnitPair.
 */
public final class PairUnit {
}
