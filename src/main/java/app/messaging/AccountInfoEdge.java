/*
 * Edge node whose cover is an AccountInfo2 subtree, fetched through the non-null tree accessor.
 */
package app.messaging;

public final class AccountInfoEdge extends GraphQlTree implements CoverSource {
    public AccountInfoEdge(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ItemContact getCover() {
        return (ItemContact) getNonNullTree(AccountInfo2.class, -1895312504);
    }
}
