/*
 * Supplies its caption by delegating to MessengerUtils.getDisplayName with this model, reading no
 * field key itself.
 */
package app.messaging;

public final class SuggestionText extends BaseModel2 implements CaptionSource2 {
    @Override
    public String getCaption() {
        return MessengerUtils.getDisplayName(this);
    }

    public SuggestionText(ElementNode treeReader) {
        super(treeReader);
    }
}
