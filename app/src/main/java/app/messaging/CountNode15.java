/*
 * Wraps a tree and exposes an int count plus the id, which is read through FieldReaders.readId.
 */
package app.messaging;

public final class CountNode15 extends BaseModel2 implements CountFields4 {
    @Override
    public int getCount() {
        return node.getInt(-530168209);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public CountNode15(ElementNode tree) {
        super(tree);
    }
}
