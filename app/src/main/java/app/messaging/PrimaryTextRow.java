/*
 * Bot message row that adds nothing to AbstractBotMessageModel; it forwards all eight constructor
 * arguments unchanged.
 */
package app.messaging;

public final class PrimaryTextRow extends AbstractBotMessageModel {
    public PrimaryTextRow(TextColor textColor, TextStyle2 textStyle2, MessageMetadata metadata, CharSequence message, Integer id, String country, String locale, String extra) {
        super(textColor, textStyle2, metadata, message, id, country, locale, extra);
    }
}
