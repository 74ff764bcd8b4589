/*
 * Mutable int box, starting at zero, that has no bounds or overflow checks.
 */
package app.messaging;

public final class IntHolderA2 {

  public int count;
}
