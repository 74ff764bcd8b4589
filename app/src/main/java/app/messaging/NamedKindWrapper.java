/*
 * Reads an enum kind and a string name from the node by fixed keys; getKind passes
 * Kind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to getEnumField along with its key.
 */
package app.messaging;

public final class NamedKindWrapper extends BaseModel2 implements NamedKind {
    public NamedKindWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public Kind getKind() {
        return (Kind) this.node.getEnumField(1635686852, Kind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getName() {
        return this.node.getStringField(-108640578);
    }
}
