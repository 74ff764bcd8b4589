/*
 * Holds a label, an array of string holders and a string array as public fields.
 */
package app.messaging;

public final class LabelArrays {
   public String label;
   public StringHolder9[] actions;
   public String[] labels;
}
