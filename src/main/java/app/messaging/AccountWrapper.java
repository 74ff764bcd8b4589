/*
 * Wraps account data by reinterpreting one field as Account4 through getCachedReinterpret, and
 * returns it as AccountModel.
 */
package app.messaging;

public final class AccountWrapper extends GraphQLTreeNode implements AccountWrapperModel {
    public AccountWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AccountModel getAccountData() {
        return (AccountModel) getCachedReinterpret(-1599253016, Account4.class, 1515507216);
    }
}
