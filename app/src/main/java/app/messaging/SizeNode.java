/*
 * Read-only view exposing two string fields of a size entry, each read by key on every call.
 */
package app.messaging;

public final class SizeNode extends BaseModel2 implements SizeNodeModel {
    @Override
    public String getSizeName() {
        return tree.getStringField(1292959499);
    }

    @Override
    public String getSizeLabel() {
        return tree.getStringField(1253979765);
    }

    public SizeNode(ElementNode tree) {
        super(tree);
    }
}
