/*
 * Groups a state source, optional flags data and a state key.
 */
package app.messaging;

public final class ServiceTripleB {
   public StateSource first;
   public OptionalFlagsData second;
   public StateKey third;
}
