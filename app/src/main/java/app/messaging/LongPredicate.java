/*
 * Boolean test on a primitive long, so no Long boxing takes place.
 */
package app.messaging;

public interface LongPredicate {
    boolean test(long value);
}
