/*
 * Reads alt text by the same key ImageModel2 uses; ImageListModel wraps its list elements in this
 * class.
 */
package app.messaging;

public final class AltTextModel extends BaseModel2 implements NamedStringHolder {
    @Override
    public String getAltText() {
        return this.modelRuntime.getString(-168253769);
    }

    public AltTextModel(ElementNode node) {
        super(node);
    }
}
