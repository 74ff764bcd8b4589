/*
 * Same logic as TextNode30: text comes from UiHelpers3.getConfigString and the boolean from
 * MessagingUiHelpers.hasFlag, both given this wrapper.
 */
package app.messaging;

public final class TextRef5 extends BaseModel2 implements TextRef5Api {
    @Override
    public String getText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isTextEmpty() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextRef5(ElementNode elementNode) {
        super(elementNode);
    }
}
