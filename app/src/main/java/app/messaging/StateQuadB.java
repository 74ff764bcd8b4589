/*
 * Groups a state owner, a state holder, a state value and an enabled flag.
 */
package app.messaging;

public final class StateQuadB {
   public StateOwner owner;
   public StateHolder2 holder;
   public StateValue state;
   public boolean enabled;
}
