/*
 * The callback half of a FirstSecondPair2.
 */
package app.messaging;

public interface F6Callback {
}
