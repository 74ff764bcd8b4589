/*
 * Mutable long box that starts at zero, with no overflow checks.
 */
package app.messaging;

public final class LongHolderA {

  public long value;
}
