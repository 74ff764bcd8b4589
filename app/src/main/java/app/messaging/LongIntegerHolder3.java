/*
 * A primitive long with a nullable boxed Integer; unboxing a null Integer throws
 * NullPointerException.
 */
package app.messaging;

public final class LongIntegerHolder3 {

  public long value;
  public Integer boxed;
}
