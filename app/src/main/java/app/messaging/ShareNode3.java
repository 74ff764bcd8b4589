/*
 * Exposes the tree's fragment through asFragment, cast to ResultNode.
 */
package app.messaging;

public final class ShareNode3 extends GraphQlTree implements ShareFields {
    public ShareNode3(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ResultNode getResult() {
        return (ResultNode) asFragment();
    }
}
