/*
 * Holds an int index and two strings as public fields.
 */
package app.messaging;

public final class LabeledTriple2 {
   public int index;
   public String first;
   public String second;
}
