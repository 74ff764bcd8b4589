/*
 * A nullable boxed Long paired with a String; unboxing a null Long throws.
 */
package app.messaging;

public final class LongStringHolder6 {

  public Long value;
  public String string;
}
