/*
 * Returns the row result an InboxUnitItem holds for its kind, so callers need not switch on kind
 * themselves.
 */
package app.messaging;

public abstract class ItemViewModelMapper {
    public static final RowResult resolveByKind(InboxUnitItem inboxUnitItem) {
        Preconditions2.checkNotNullParameter(inboxUnitItem, 0);
        switch (inboxUnitItem.kind) {
            case 0:
                return inboxUnitItem.rowForKind0;
            case 6:
                return inboxUnitItem.rowForKind6;
            case 8:
                return inboxUnitItem.rowForKind8;
            case 13:
                return inboxUnitItem.rowForKind13;
            case 14:
                return inboxUnitItem.rowForKind14;
            case 15:
                return inboxUnitItem.rowForKind15;
            case 16:
                return inboxUnitItem.rowForKind16;
            case 17:
                return inboxUnitItem.rowForKind17;
            // Every kind without a case, including 1 to 5, 7 and 9 to 12, gets defaultRow.
            default:
                return inboxUnitItem.defaultRow;
        }
    }
}
