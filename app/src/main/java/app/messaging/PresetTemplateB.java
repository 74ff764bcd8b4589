/*
 * Passes a caller-chosen card type, both providers and the hidden flag straight to CardItemBase.
 */
package app.messaging;

public final class PresetTemplateB extends CardItemBase {

    public PresetTemplateB(CardType cardType, Provider4 viewProvider, Provider4 extensionProvider, boolean hidden) {
        super(cardType, viewProvider, extensionProvider, hidden);
    }
}
