/*
 * Mutable ResultWrapper3 record pairing a RecordKey with a single value.
 */
package app.messaging;

public final class ValueRecord4 implements ResultWrapper3 {

    public RecordKey key;
    public Object value;
}
