/*
 * Exposes a label and a description. Each is a string read from its own key of the backing element
 * on every call, with no caching.
 */
package app.messaging;

public final class LabelledTextNode extends BaseModel2 implements LabelledTextApi {
    public LabelledTextNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getLabel() {
        return ModelRuntime.getStringField(-1893603892);
    }

    @Override
    public String getDescription() {
        return ModelRuntime.getStringField(-391658615);
    }
}
