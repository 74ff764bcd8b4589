/*
 * Selection contract keyed by int index, with per-index flags, per-index labels and a bulk clear.
 */
package app.messaging;

public interface Selection4 {
   boolean isSelected(int p1);
   void setSelected(int p1, boolean p2);
   void clearSelection();
   void setLabel(int p1, String p2);
}
