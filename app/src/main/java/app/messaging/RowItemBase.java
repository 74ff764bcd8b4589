/*
 * The base of the thread view's list rows that RowSpacerItem extends; the row's behaviour comes
 * from ExpandableItem, and no file reads a member of the base.
 */
package app.messaging;

public abstract class RowItemBase {
}
