/*
 * Wraps one account child, read as an AccountNode through the inherited GraphQlTree helper and
 * returned as AccountValue.
 */
package app.messaging;

public final class AccountHolder extends GraphQlTree implements SinkHolderA {
    public AccountHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final AccountValue getAccount() {
        return (AccountValue) getCachedNullableTree(-410482780, AccountNode.class, 2127836194);
    }
}
