/*
 * Pairs a LookupKey with a LazyValue4 in fields that start null.
 */
package app.messaging;

public final class LookupKeyValueHolder {
    public LookupKey key;
    public LazyValue4 value;
}
