/*
 * Single-field view that reads the title string from the wrapped node each call.
 */
package app.messaging;

public final class TitleModel extends BaseModel2 implements TitleHolder {
    @Override
    public final String getTitle() {
        return modelRuntime.getString(632934653);
    }

    public TitleModel(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
