/*
 * Exposes a text string read by key from ModelRuntime and a display name that comes from
 * ModelReaders.getAvatarUrl on this node.
 */
package app.messaging;

public final class TextNode21 extends BaseModel2 implements TextNodeApi {
    @Override // app.messaging.TextNodeApi
    public String getText() {
        return ModelRuntime.getStringValue(3029410);
    }

    @Override // app.messaging.TextNodeApi
    public String getDisplayName() {
        return ModelReaders.getAvatarUrl(this);
    }

    public TextNode21(ElementNode rawData) {
        super(rawData);
    }
}
