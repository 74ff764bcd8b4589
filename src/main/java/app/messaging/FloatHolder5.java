/*
 * Holds a float scale with a style config, a config holder and a state handle.
 */
package app.messaging;

public final class FloatHolder5 {
   public float scale;
   public StyleConfig2 owner;
   public ConfigHolder holder;
   public StateHandle state;
}
