/*
 * Wraps a tree and exposes its label string and its id, read through FieldReaders.readId.
 */
package app.messaging;

public final class LabelNode16 extends BaseModel2 implements LabelFields {
    @Override
    public String getLabel() {
        return node.getString(-877823861);
    }

    @Override
    public String getId() {
        return FieldReaders.readId(this);
    }

    public LabelNode16(ElementNode tree) {
        super(tree);
    }
}
