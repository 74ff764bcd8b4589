/*
 * Reads a flag's boolean state and its text string from the wrapped node, with a fresh lookup on
 * each call.
 */
package app.messaging;

public final class FlagModel5 extends BaseModel2 implements FlagHolder510 {
    @Override
    public final boolean isFlagged() {
        return modelRuntime.getBoolean(1538066813);
    }

    @Override
    public final String getFlagText() {
        return modelRuntime.getString(108392519);
    }

    public FlagModel5(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
