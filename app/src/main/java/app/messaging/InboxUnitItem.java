/*
 * An item of the inbox list, of one kind; the row result for each kind that has its own row
 * is kept in that kind's field, and every other kind's in defaultRow.
 */
package app.messaging;

public final class InboxUnitItem {
    public int kind;
    public RowResult rowForKind0;
    public RowResult rowForKind6;
    public RowResult rowForKind8;
    public RowResult rowForKind13;
    public RowResult rowForKind14;
    public RowResult rowForKind15;
    public RowResult rowForKind16;
    public RowResult rowForKind17;
    public RowResult defaultRow;
}
