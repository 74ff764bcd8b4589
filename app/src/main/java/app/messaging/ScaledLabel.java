/*
 * Pairs a float scale with a string label.
 */
package app.messaging;

public final class ScaledLabel {
   public float scale;
   public String label;
}
