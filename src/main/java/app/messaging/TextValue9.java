/*
 * Reads a text string and a boolean flag from the wrapped tree through shared helpers, adding no
 * logic of its own.
 */
package app.messaging;

public final class TextValue9
extends BaseModel2
implements TextValueInterface {
    @Override
    public String getTextValue() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isTextEmpty() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TextValue9(ElementNode tree) {
        super(tree);
    }
}
