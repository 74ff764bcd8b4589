/*
 * Two long fields paired with a RangeTarget reference.
 */
package app.messaging;

public final class LongPairTargetHolder {

  public long first;
  public long second;
  public RangeTarget target;
}
