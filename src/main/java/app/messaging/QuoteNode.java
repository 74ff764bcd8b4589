/*
 * Exposes the tree's fragment through getTreeFragment, cast to ResultNode.
 */
package app.messaging;

public final class QuoteNode extends GraphQlTree implements QuoteFields {
    public QuoteNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ResultNode getResult() {
        return (ResultNode) getTreeFragment();
    }
}
