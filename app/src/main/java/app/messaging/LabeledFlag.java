/*
 * Pairs a string label with a boolean flag that defaults to false.
 */
package app.messaging;

public final class LabeledFlag {
   public String label;
   public boolean flag;
}
