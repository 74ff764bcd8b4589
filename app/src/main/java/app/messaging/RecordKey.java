/*
 * The key a cached record is kept under (ImmutableRecord, MutableRecord, StateRecord2 and
 * ValueRecord4 hold one next to their value and CacheEntry source). Its callers read no member of
 * it.
 */
package app.messaging;

public class RecordKey {
}
