/*
 * Bank group node whose items connection is built as Collection4 through getCachedReinterpret, the
 * same call Items2 makes.
 */
package app.messaging;

public final class Group5 extends GraphQlTree implements BankData {
    public Group5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Collection5 getItemsConnection() {
        return (Collection5) getCachedReinterpret(-429583240, Collection4.class, 768596600);
    }
}
