/*
 * Holds an optional typed node: the keyed field is wrapped as TypedNode6 when present, and
 * getTyped returns null otherwise.
 */
package app.messaging;

public final class TypedHolder3 extends BaseModel2 implements Settings8 {
    @Override
    public MediaList7 getTyped() {
        ElementNode h = node.getNodeField(-265713450);
        if (h != null) {
            return new TypedNode6(h);
        }
        return null;
    }

    public TypedHolder3(ElementNode h) {
        super(h);
    }
}
