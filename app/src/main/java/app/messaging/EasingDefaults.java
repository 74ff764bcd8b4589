/*
 * Keeps one shared EasingValues built from the fixed floats 0.16, 0.1, 0.08 and 0.1.
 */
package app.messaging;

public abstract class EasingDefaults {
   public static final EasingValues values = new EasingValues(0.16F, 0.1F, 0.08F, 0.1F);
}
