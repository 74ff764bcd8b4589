/*
 * Wraps a title node whose hint text is a single string field.
 */
package app.messaging;

public final class TitleText3 extends BaseModel2 implements HintSource {

    @Override
    public final String getHint() {
        return modelRuntime.getStringField(-1102636175);
    }

    public TitleText3(ElementNode element) {
        super(element);
    }
}
