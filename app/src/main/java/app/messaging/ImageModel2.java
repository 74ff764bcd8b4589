/*
 * Reads alt text with the same key AltTextModel uses, but is exposed as a NamedTextHolder.
 */
package app.messaging;

public final class ImageModel2 extends BaseModel2 implements NamedTextHolder {
    public ImageModel2(ElementNode node) {
        super(node);
    }

    @Override
    public String getAltText() {
        return this.modelRuntime.getString(-168253769);
    }
}
