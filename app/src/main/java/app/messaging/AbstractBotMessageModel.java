/*
 * Immutable base model for a bot message: the constructor checks the key with Preconditions2 and
 * then stores text, subtitle, footer, style, color role, metadata and view type as given.
 */
package app.messaging;

public abstract class AbstractBotMessageModel implements Marker42 {
    public final MessageMetadata metadata;
    public final String key;
    public final CharSequence text;
    public final String subtitle;
    public final String footer;
    public final TextStyle2 style;
    public final TextColor renderer;
    public final Integer viewType;

    /**
     * Parameters do not follow field order: colorRole goes to renderer, str to key, str2 to
     * subtitle and str3 to footer. The key check runs before any field is assigned.
     */
    public AbstractBotMessageModel(TextColor colorRole, TextStyle2 textStyle, MessageMetadata messageMetadata, CharSequence sequence, Integer num, String str, String str2, String str3) {
        Preconditions2.checkArgumentNotNull(str);
        this.metadata = messageMetadata;
        this.key = str;
        this.text = sequence;
        this.subtitle = str2;
        this.footer = str3;
        this.style = textStyle;
        this.renderer = colorRole;
        this.viewType = num;
    }
}
