/*
 * Reads four strings, header, body, footer and label, from its element node by integer key;
 * getLabel shares its key with SuggestionPageModel.getLabel.
 */
package app.messaging;

public final class ItemModelB extends BaseModel2 implements ThreadInfoHolder {
    public ItemModelB(ElementNode node) {
        super(node);
    }

    @Override
    public String getHeader() {
        return runtime.getStringField(1169975443);
    }

    @Override
    public String getBody() {
        return runtime.getStringField(-737588058);
    }

    @Override
    public String getFooter() {
        return runtime.getStringField(-2060497896);
    }

    @Override
    public String getLabel() {
        return runtime.getStringField(110371416);
    }
}
