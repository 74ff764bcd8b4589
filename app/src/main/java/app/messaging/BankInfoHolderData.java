/*
 * A node with: bank info and items.
 * Its nodes read getBankInfo/getItems under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface BankInfoHolderData extends GraphQlNodeMarker {
    default BankInfoData getBankInfo() {
        return getItems();
    }

    default BankInfoData getItems() {
        return getBankInfo();
    }
}
