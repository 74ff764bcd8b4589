/*
 * A performance booster that a booster strategy creates for the given parameters; the null result
 * stands for none.
 */
package app.messaging;

public abstract class BoosterResult {
}
