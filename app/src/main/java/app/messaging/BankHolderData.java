/*
 * A node with: bank and group.
 * Its nodes read getBank/getGroup under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface BankHolderData extends GraphQlNodeMarker {
    default BankData getBank() {
        return getGroup();
    }

    default BankData getGroup() {
        return getBank();
    }
}
