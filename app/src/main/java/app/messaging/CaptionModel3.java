/*
 * Wraps an element node and returns its caption string, reading it by a fixed key on each call.
 */
package app.messaging;

public final class CaptionModel3 extends BaseModel2 implements CaptionHolder {
    @Override
    public final String getCaption() {
        return modelRuntime.getString(-810642616);
    }

    public CaptionModel3(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
