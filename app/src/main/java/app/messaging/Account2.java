/*
 * Holds an account label, URL and name at the end of the Identity2, Profile6 chain; the label uses
 * the same constant as Price.getPriceLabel.
 */
package app.messaging;

public final class Account2 extends GraphQlTree implements AccountNameSpec {
    public Account2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getAccountLabel() {
        return getCachedNullableString(-1022634752);
    }

    @Override
    public String getAccountUrl() {
        return getCachedNullableString(715085080);
    }

    @Override
    public String getName() {
        return getNameField();
    }
}
