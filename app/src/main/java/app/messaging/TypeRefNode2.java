/*
 * Wraps an ElementNode tree and exposes its type-name string, its name and an optional nested
 * type-name subtree.
 */
package app.messaging;

public final class TypeRefNode2 extends BaseModel2 implements TypeRefFields {
    @Override
    public String getTypeName() {
        return node.getString(-737588055);
    }

    @Override
    public TypeNameFields getTypeNameNode() {
        // The nested tree is looked up by key, and a missing subtree yields null rather than an
        // empty wrapper.
        ElementNode tree = node.getTree(-664075021);
        return tree != null ? new TypeNameNode(tree) : null;
    }

    @Override
    public String getName() {
        return FieldReaders.readName(this);
    }

    public TypeRefNode2(ElementNode tree) {
        super(tree);
    }
}
