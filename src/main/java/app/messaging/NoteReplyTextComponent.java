/*
 * Renders a note reply's text as up to three stacked rows inside a padded box. The box's opacity
 * and the font both depend on the reply's message type. The primary text row is always present,
 * while the secondary and extra rows are added only when their text is non-empty. Prompt-response
 * and expired replies are dimmed, prompt responses use an emphasized body font, and expired
 * replies use the default italic typeface. For music and prompt replies the secondary row switches
 * to the muted color.
 */
package app.messaging;

import android.graphics.Typeface;

import java.util.ArrayList;

public final class NoteReplyTextComponent extends BaseComponent {

    public int textColorDefault;
    public NoteReplyModel replyModel;
    public int textColorMuted;
    public int paddingStart;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {

        // Compute the alpha based on message type
        final NoteReplyModel model = this.replyModel;
        final MessageType3 type = model.type;
        final StickerMessageType promptReply = StickerMessageType.NOTE_PROMPT_RESPONSE_REPLY_MESSAGE;
        final float alpha;
        // Prompt-response and expired replies get an alpha of 0.6, and every other type gets 1.0.
        // For example, a music reply stays fully opaque.
        if (type != promptReply) {
            final StickerMessageType expiredReply = StickerMessageType.EXPIRED_NOTE_REPLY_MESSAGE;
            alpha = type == expiredReply ? 0.6f : 1.0f;
        } else {
            alpha = 0.6f;
        }

        // Build the text style
        final boolean isPromptReply = type == promptReply;
        final TextStyle2 textStyle;
        final Typeface typeface;
        // Prompt-response replies use the emphasized body style's typeface, and other non-expired
        // types use the plain body style's typeface.
        if (isPromptReply) {
            textStyle = TextStyle2.BODY_1_EMPHASIZED;
            typeface = FontUtils2.forStyle(textStyle).typeface(componentContext3.context.androidContext);
        } else {
            final StickerMessageType expiredReply = StickerMessageType.EXPIRED_NOTE_REPLY_MESSAGE;
            if (type == expiredReply) {
                // Style value 2 is Typeface.ITALIC, so expired replies are drawn in the default
                // italic face.
                typeface = Typeface.defaultFromStyle(2);
            } else {
                textStyle = TextStyle2.BODY_1;
                typeface = FontUtils2.forStyle(textStyle).typeface(componentContext3.context.androidContext);
            }
        }

        // Music and prompt replies use the second color for the middle row
        final StickerMessageType musicReply = StickerMessageType.MUSIC_NOTE_REPLY_MESSAGE;
        // For example, a music reply gives textColorMuted for the secondary row, while a plain
        // note reply gives textColorDefault. The primary and extra rows always use the default
        // color.
        final int secondaryColor = (type != musicReply && type != promptReply) ? this.textColorDefault : this.textColorMuted;

        // Outer box with padding, start padding and alpha
        final BaseStyle smallSize = ComponentBox.EMPTY;

        final long spacing = SpacingFactory.defaultSpacing();
        final long padding = UiHelpers.defaultPadding();
        final long resourceSize = StringResources2.getDimension(componentContext3, 2132410512);
        // The default padding, the default spacing and a resource dimension fill three padding
        // slots, and the rest are null.
        final ComponentBox box = BoxUtils.padding(smallSize, null, Dimension2.of(padding), Dimension2.of(spacing),
                null, null, null, Dimension2.of(resourceSize));

        final ComponentBox padded = BackgroundBuilder.paddingStart(box, this.paddingStart);
        // Alpha is applied last, to the whole padded box, so all rows are dimmed together.
        final ComponentBox bgd = BackgroundBuilder.alpha(padded, alpha);

        final ArrayList builder = CollectionFactory.createList();

        // Note text row
        final ArrayList firstRow = CollectionFactory.createList();
        final CharSequence primaryText = model.text;
        final int defaultColor = this.textColorDefault;
        final long textSize = DimensionUtils.textSize();
        firstRow.add(ListItemBuilder3.createText(typeface, componentContext3, primaryText, defaultColor, textSize));

        final ColumnComponent row0 = new ColumnComponent(smallSize, null, null, null, null, null, null, null, null, firstRow, false);
        builder.add(row0);

        // Second text row (if length > 0)
        final CharSequence secondaryText = model.secondaryText;
        // A null text and an empty text are treated the same way: no row is added.
        if (secondaryText != null && secondaryText.length() != 0) {
            final ArrayList secondRow = CollectionFactory.createList();
            secondRow.add(ListItemBuilder3.createSecondaryText(componentContext3, secondaryText, secondaryColor, textSize));

            final ColumnComponent row1 = new ColumnComponent(smallSize, null, null, null, null, null, null, null, null, secondRow, false);
            builder.add(row1);
        }

        // Additional text row (if length > 0)
        final CharSequence extraText = model.extraText;
        if (extraText != null && extraText.length() != 0) {
            final ArrayList thirdRow = CollectionFactory.createList();
            // The extra text always uses the default color, never the type-dependent secondary
            // color.
            thirdRow.add(ListItemBuilder3.createSecondaryText(componentContext3, extraText, defaultColor, textSize));

            final ColumnComponent row2 = new ColumnComponent(smallSize, null, null, null, null, null, null, null, null, thirdRow, false);
            builder.add(row2);
        }

        return new ComponentResult(bgd, null, null, null, null, null, null, null, builder, false);
    }
}
