/*
 * Nests a LongPairFlagHolder under a long id, so two holders combine.
 */
package app.messaging;

public final class LongNestedPairFlagHolder {
    public long id;
    public LongPairFlagHolder pairFlag;
}
