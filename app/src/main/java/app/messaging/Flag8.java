/*
 * Reads a single boolean flag from the node by its fixed key.
 */
package app.messaging;

public final class Flag8 extends BaseModel implements Flag12 {
    @Override
    public boolean isFlagged() {
        return this.modelRuntime.getBooleanValue(380870409);
    }

    public Flag8(ElementNode rootNode) {
        super(rootNode);
    }
}
