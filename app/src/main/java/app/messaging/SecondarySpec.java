/*
 * The second value of the pair that PairRefState holds; the state only stores and compares it.
 */
package app.messaging;

public interface SecondarySpec {
}
