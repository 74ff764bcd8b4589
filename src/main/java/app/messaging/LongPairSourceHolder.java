/*
 * Two long fields paired with a TimedSource reference.
 */
package app.messaging;

public final class LongPairSourceHolder {

  public long first;
  public long second;
  public TimedSource source;
}
