/*
 * A model holder with no fields, whose INSTANCE is built by the constructor that ignores its int
 * argument.
 */
package app.messaging;

public final class SentinelZ extends ModelHolderBase {
  public static final SentinelZ INSTANCE = new SentinelZ(0);

  public SentinelZ() {}

  public SentinelZ(int i) {}
}
