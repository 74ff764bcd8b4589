/*
 * A node with: bank info and items connection.
 * Its nodes read getBankInfo/getItemsConnection under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface BankInfoData extends GraphQlNodeMarker {
    default Collection5 getBankInfo() {
        return getItemsConnection();
    }

    default Collection5 getItemsConnection() {
        return getBankInfo();
    }
}
