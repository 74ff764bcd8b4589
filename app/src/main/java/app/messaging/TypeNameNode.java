/*
 * Wraps an ElementNode tree and exposes its type-name string and its name, both read from the tree
 * on each call.
 */
package app.messaging;

public final class TypeNameNode extends BaseModel2 implements TypeNameFields {
    @Override
    public String getTypeName() {
        return node.getString(-737588055);
    }

    @Override
    public String getName() {
        return FieldReaders.readName(this);
    }

    public TypeNameNode(ElementNode tree) {
        super(tree);
    }
}
