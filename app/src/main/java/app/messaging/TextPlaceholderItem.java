/*
 * Bot message model with no behaviour of its own: each constructor argument is passed unchanged to
 * the base model.
 */
package app.messaging;

public final class TextPlaceholderItem extends AbstractBotMessageModel {
    public TextPlaceholderItem(TextColor textColor, TextStyle2 textStyle2, MessageMetadata messageMetadata, CharSequence charSequence, Integer num, String str, String str2, String str3) {
        super(textColor, textStyle2, messageMetadata, charSequence, num, str, str2, str3);
    }
}
