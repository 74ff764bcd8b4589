/*
 * Pairs an int index with a string label.
 */
package app.messaging;

public final class IndexedLabel {
   public int index;
   public String label;
}
