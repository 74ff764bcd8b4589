/*
 * The target that LongPairTargetHolder pairs with its two long bounds.
 */
package app.messaging;

public interface RangeTarget {
}
