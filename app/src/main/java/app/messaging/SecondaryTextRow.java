/*
 * Separate AbstractBotMessageModel subtype with the same shape as PrimaryTextRow; its constructor
 * passes its eight arguments straight to the base.
 */
package app.messaging;

public final class SecondaryTextRow extends AbstractBotMessageModel {
    public SecondaryTextRow(TextColor textColor, TextStyle2 textStyle2, MessageMetadata metadata, CharSequence message, Integer id, String country, String locale, String extra) {
        super(textColor, textStyle2, metadata, message, id, country, locale, extra);
    }
}
