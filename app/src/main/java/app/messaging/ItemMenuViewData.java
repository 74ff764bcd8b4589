/*
 * The view data of one item menu entry; NameCollatorComparator2 orders entries by its label.
 */
package app.messaging;

public class ItemMenuViewData {
    public String label;
}
