/*
 * The second element of a PairHolderS2; the holder only stores it.
 */
package app.messaging;

public interface SecondaryElement {
}
