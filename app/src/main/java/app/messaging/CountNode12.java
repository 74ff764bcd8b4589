/*
 * Exposes a single integer count read from the wrapped node under one key.
 */
package app.messaging;

public final class CountNode12 extends BaseModel2 implements CountNodeLike {
    @Override
    public int getCount() {
        return this.node.getInt(-59350230);
    }

    public CountNode12(ElementNode elementNode) {
        super(elementNode);
    }
}
