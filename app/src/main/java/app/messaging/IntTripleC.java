/*
 * Holds three unnamed ints; the class has no methods.
 */
package app.messaging;

public final class IntTripleC {
   public int first;
   public int second;
   public int third;
}
