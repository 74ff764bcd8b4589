/*
 * The value that a PairProvider hands out as its first and its second element.
 */
package app.messaging;

public interface BuilderTR {
}
