/*
 * Two longs with a nullable boxed Integer and a nullable boxed Long.
 */
package app.messaging;

public final class LongPairBoxedTwoHolder {

  public long first;
  public long second;
  public Integer integer;
  public Long boxed;
}
