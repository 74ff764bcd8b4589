/*
 * Exposes the tree read as its fragment, a ResultNode.
 */
package app.messaging;

public final class QuoteNode extends GraphQlTree implements QuoteFields {
    public QuoteNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public ResultNode getResult() {
        return asFragment();
    }
}
