/*
 * Single-field view that reads the name string from the wrapped node on each call.
 */
package app.messaging;

public final class NameModel extends BaseModel2 implements NameHolder9 {
    @Override
    public final String getName() {
        return modelRuntime.getString(3556653);
    }

    public NameModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
