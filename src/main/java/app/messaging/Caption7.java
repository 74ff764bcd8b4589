/*
 * Exposes a text and a verification flag through shared helpers, plus two void methods that only
 * read a field.
 */
package app.messaging;

public final class Caption7 extends BaseModel2 implements CaptionApi {
    public Caption7(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getText() {
        // Delegates to UiHelpers3 with this model, the same call Ident.getText makes, so both read
        // their text the same way.
        return UiHelpers3.getConfigString(this);
    }

    @Override
    public final boolean isVerified() {
        // Ident.isVerified calls the same helper.
        return MessagingUiHelpers.hasFlag(this);
    }

    @Override
    public final void markSeen() {
        // The field is read; its value is not used.
        this.tree.getBooleanField(1547858418);
    }

    @Override
    public final void clearCache() {
        // The field is read; its value is not used.
        this.tree.getStringField(-439748141);
    }
}
