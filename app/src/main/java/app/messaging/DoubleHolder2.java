/*
 * Holds three ints and two boxed doubles; the doubles may be null while the ints default to zero.
 */
package app.messaging;

public final class DoubleHolder2 {
   public int first;
   public int second;
   public int third;
   public Double firstValue;
   public Double secondValue;
}
