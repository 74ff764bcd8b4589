/*
 * Three longs, four nullable Integers, a nullable Long and two flags; the boxed fields start null
 * and throw if unboxed while null.
 */
package app.messaging;

public final class LongsIntegersHolder {
  public long first;
  public long second;
  public long third;
  public Integer integer;
  public Integer integer2;
  public Integer integer3;
  public Integer integer4;
  public Long boxed;
  public boolean flag;
  public boolean flag2;
}
