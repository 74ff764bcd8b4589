/*
 * Returns a string from UiHelpers3.getConfigString and a boolean from MessagingUiHelpers.hasFlag,
 * both computed from this wrapper; TextRef5 is identical.
 */
package app.messaging;

public final class TextNode30 extends BaseModel2 implements TextNode30Api {
    @Override
    public String getText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isTextEmpty() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextNode30(ElementNode elementNode) {
        super(elementNode);
    }
}
