/*
 * Holds two ints and a boolean flag, all zero or false by default.
 */
package app.messaging;

public final class IntFlagPair {
   public int first;
   public int second;
   public boolean flag;
}
