/*
 * Exposes a single boolean of the node, read from the runtime by one fixed key.
 */
package app.messaging;

public final class FlagNode31 extends BaseModel2 implements FlagHolderModel3 {
    public FlagNode31(ElementNode root) {
        super(root);
    }

    @Override
    public boolean isFlagged() {
        return runtime.readBoolean(797854486);
    }
}
