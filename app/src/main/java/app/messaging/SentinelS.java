/*
 * A holder with no fields, and the constructor used for INSTANCE ignores its int argument.
 */
package app.messaging;

public final class SentinelS extends ValueHolderBase {
  public static final SentinelS INSTANCE = new SentinelS(0);

  public SentinelS() {}

  public SentinelS(int i) {}
}
