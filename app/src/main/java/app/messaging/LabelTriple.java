/*
 * Groups a config owner, a label holder and a string label.
 */
package app.messaging;

public final class LabelTriple {
   public ConfigHolder4 owner;
   public LabelHolder holder;
   public String label;
}
