/*
 * Two primitive longs and a boxed Long that may be null.
 */
package app.messaging;

public final class LongPairBoxedHolder {

  public long first;
  public long second;
  public Long boxed;
}
