/*
 * Reads a string and a boolean flag from the wrapped tree through the same helpers as TextValue9.
 */
package app.messaging;

public final class TitleNode14
extends BaseModel2
implements TitleNodeInterface {
    @Override
    public String getTitleText() {
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public boolean isTitleEmpty() {
        return MessagingUiHelpers.hasFlag(this);
    }

    public TitleNode14(ElementNode tree) {
        super(tree);
    }
}
