/*
 * View implementing countMultiSelectSupplier that returns a title and a subtitle, each read as a
 * separate string field.
 */
package app.messaging;

public final class TitleNode17 extends BaseModel2 implements countMultiSelectSupplier {
    @Override
    public String getTitle() {
        return modelRuntime.getStringField(-2069491946);
    }

    @Override
    public String getSubtitle() {
        return modelRuntime.getStringField(-1036332613);
    }

    public TitleNode17(ElementNode node) {
        super(node);
    }
}
