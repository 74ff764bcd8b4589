/*
 * Pairs a host owner with enabled and visible flags as public fields.
 */
package app.messaging;

public final class FlagTriple2 {
   public ComposeHost2 owner;
   public boolean enabled;
   public boolean visible;
}
