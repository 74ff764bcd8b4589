/*
 * Caption view. The text string field shares its key with TextItem3.getText, and the id comes from
 * ContinuationHelper.
 */
package app.messaging;

public final class Caption11 extends BaseModel2 implements CaptionApi {
    @Override
    public String getText() {
        return ModelRuntime.getStringField(-1429046782);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readIdString(this);
    }

    public Caption11(ElementNode node) {
        super(node);
    }
}
