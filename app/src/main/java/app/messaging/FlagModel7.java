/*
 * Holds a single boolean flag read directly from a field of the backing tree.
 */
package app.messaging;

public final class FlagModel7 extends BaseModel2 implements FlagHolderC2 {

    public FlagModel7(ElementNode ModelRuntime) {
        super(ModelRuntime);
    }

    @Override
    public boolean isFlagged() {
        return ModelRuntime.getBooleanField(-1746843292);
    }

}
