/*
 * Single-field view that reads one string from the wrapped node on each call.
 */
package app.messaging;

public final class DataModel extends BaseModel2 implements DataHolder {
    @Override
    public final String getData() {
        return modelRuntime.getString(3076010);
    }

    public DataModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
