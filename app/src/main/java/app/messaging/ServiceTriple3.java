/*
 * Groups a reaction state, a value source and a value key.
 */
package app.messaging;

public final class ServiceTriple3 {
   public ReactionState2 first;
   public ValueSource second;
   public ValueKey third;
}
