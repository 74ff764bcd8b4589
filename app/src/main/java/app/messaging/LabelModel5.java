/*
 * Read-only view over one element node that returns three string fields, each fetched from the
 * runtime by its own fixed integer key on every call.
 */
package app.messaging;

public final class LabelModel5 extends BaseModel2 implements LabelHolder23 {
    @Override
    public final String getLabel() {
        return modelRuntime.getString(-1473781449);
    }

    @Override
    public final String getSummary() {
        return modelRuntime.getString(-979805852);
    }

    @Override
    public final String getKind() {
        return modelRuntime.getString(-2060497896);
    }

    public LabelModel5(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
