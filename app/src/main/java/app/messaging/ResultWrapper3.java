package app.messaging;

/**
 * A record that the cache holds for a key (ImmutableRecord, MutableRecord, StateRecord2, ValueRecord4).
 */
public interface ResultWrapper3 {
}
