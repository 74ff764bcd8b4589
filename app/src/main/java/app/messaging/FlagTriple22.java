/*
 * Holds three unnamed boolean flags, each false by default.
 */
package app.messaging;

public final class FlagTriple22 {
   public boolean first;
   public boolean second;
   public boolean third;
}
