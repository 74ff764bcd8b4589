/*
 * The value half of a PairHolder3 (its key half is an ItemKey); PairHolder3 is all that names it.
 */
package app.messaging;

public interface ItemValue {
}
