/*
 * getTheme has no null branch: it hands getNonNullChild's result directly to a new ThemeNodeModel,
 * so it always returns an object.
 */
package app.messaging;

public final class ThemeHolderModel extends BaseModel2 implements ThemeHolder3 {
    public ThemeHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ThemeNode4 getTheme() {
        return new ThemeNodeModel(MessagingHelpers2.getNonNullChild(this.modelRuntime, 1237800895));
    }
}
