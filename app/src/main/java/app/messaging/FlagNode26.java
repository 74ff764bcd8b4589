/*
 * Exposes a single boolean field of the wrapped tree, read by numeric key.
 */
package app.messaging;

public final class FlagNode26
extends BaseModel2
implements FlagInterface {
    @Override
    public boolean isFlagged() {
        return this.peer.getBooleanField(2142265481);
    }

    public FlagNode26(ElementNode tree) {
        super(tree);
    }
}
