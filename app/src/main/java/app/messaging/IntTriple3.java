/*
 * Holds three unnamed ints as public fields.
 */
package app.messaging;

public final class IntTriple3 {
   public int first;
   public int second;
   public int third;
}
