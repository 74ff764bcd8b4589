/*
 * Exposes two integer fields of a node through getMinWidth and getMaxWidth, each a single keyed
 * runtime read.
 */
package app.messaging;

public final class Dimensions8 extends BaseModel2 implements DimensionsModel2 {
    public Dimensions8(ElementNode root) {
        super(root);
    }

    @Override
    public int getMinWidth() {
        return runtime.readInt(99228);
    }

    @Override
    public int getMaxWidth() {
        return runtime.readInt(104080000);
    }
}
