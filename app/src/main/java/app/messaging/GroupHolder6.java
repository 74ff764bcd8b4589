/*
 * Holder exposing a bank group as a Group5 subtree; its key also appears in ItemHolder10 and
 * RowHolder2.
 */
package app.messaging;

public final class GroupHolder6 extends GraphQlTree implements BankHolderData {
    public GroupHolder6(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BankData getGroup() {
        return (BankData) getCachedNullableTree(-1788489720, Group5.class, 527777006);
    }
}
