/*
 * Holds enabled and visible booleans, both false until set.
 */
package app.messaging;

public final class FlagPair3 {
   public boolean enabled;
   public boolean visible;
}
