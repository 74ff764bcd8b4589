/*
 * Final bot message model that passes its text, styling, metadata and string fields straight to
 * the base constructor.
 */
package app.messaging;

public final class TextCompositionEvent extends AbstractBotMessageModel {
    public TextCompositionEvent(TextColor textColor, TextStyle2 textStyle2, MessageMetadata messageMetadata, CharSequence charSequence, Integer num, String str, String str2, String str3) {
        super(textColor, textStyle2, messageMetadata, charSequence, num, str, str2, str3);
    }
}
