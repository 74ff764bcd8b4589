/*
 * Single-field view returning one string read from the node by its integer key.
 */
package app.messaging;

public final class TypeNode4 extends BaseModel2 implements TypeView {
    @Override
    public String getType() {
        return modelRuntime.getStringField(-1938933922);
    }

    public TypeNode4(ElementNode node) {
        super(node);
    }
}
