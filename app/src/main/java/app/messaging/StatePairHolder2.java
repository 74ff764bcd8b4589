/*
 * A PrimaryState and a SecondaryState paired with a boolean flag.
 */
package app.messaging;

public final class StatePairHolder2 {

  public PrimaryState primaryState;
  public SecondaryState secondaryState;
  public boolean flag;
}
