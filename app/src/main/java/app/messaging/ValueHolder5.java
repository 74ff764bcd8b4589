/*
 * Keyed get and set of untyped values by ValueKey, plus getHolder returning a ValueKey.
 */
package app.messaging;

public interface ValueHolder5 {
    Object getValue(ValueKey valueKey);

    ValueKey getHolder();

    void setValue(ValueKey valueKey, Object obj);
}
