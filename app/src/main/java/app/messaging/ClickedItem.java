/*
 * The item that an ExpandListener is told was clicked (onItemClicked); no caller reads a member
 * of it yet.
 */
package app.messaging;

public interface ClickedItem {
}
