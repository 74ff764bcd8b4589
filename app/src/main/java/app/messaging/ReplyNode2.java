/*
 * Exposes the tree read as its fragment, a ResultNode.
 */
package app.messaging;

public final class ReplyNode2 extends GraphQlTree implements ReplyFields {
    public ReplyNode2(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ResultNode getResult() {
        return asFragment();
    }
}
