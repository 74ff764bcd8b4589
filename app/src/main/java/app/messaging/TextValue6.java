package app.messaging;

/**
 * Exposes one string field, read from ModelRuntime under a fixed key, as the subtitle.
 */
public final class TextValue6 extends BaseModel2 implements SubtitleHolder {

    @Override
    public String getSubtitle() {
        return ModelRuntime.getString(1814466875);
    }

    public TextValue6(ElementNode elementNode) {
        super(elementNode);
    }
}
