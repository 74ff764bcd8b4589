/*
 * Bank info node that reads its items connection exactly as Group5 does, with the same key, class
 * and constant.
 */
package app.messaging;

public final class Items2 extends GraphQlTree implements BankInfoData {
    public Items2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final Collection5 getItemsConnection() {
        return (Collection5) getCachedReinterpret(-429583240, Collection4.class, 768596600);
    }
}
