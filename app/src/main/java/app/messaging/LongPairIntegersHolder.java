/*
 * Two long fields with two nullable boxed Integers.
 */
package app.messaging;

public final class LongPairIntegersHolder {

  public long first;
  public long second;
  public Integer integer;
  public Integer integer2;
}
