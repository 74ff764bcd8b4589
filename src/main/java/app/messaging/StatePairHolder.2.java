/*
 * A PrimaryState and a SecondaryState paired with a boolean flag.
 */
package app.messaging;

public final class StatePairHolder {

  public PrimaryState primaryState;
  public SecondaryState secondaryState;
  public boolean flag;
}
