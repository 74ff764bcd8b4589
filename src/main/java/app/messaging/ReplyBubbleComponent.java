/*
 * Renders a reply bubble for a note as a column. The column's background is the scheme's
 * message-bubble drawable, padded on all sides. It holds a header row, which pairs an oval avatar
 * background with the note title, and a text column below it. The text column stacks the note
 * body, a caption line and, only for groups that are not the viewer's own, the note subtitle.
 * Every child starts from the same base style created at the top, and the caption text is chosen
 * by whether the group belongs to the viewer.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ReplyBubbleComponent extends BaseComponent {

    public NoteModel noteModel;
    public ReplyState stateHolder;
    public EventBus3 replyModel;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(final ComponentContext3 componentContext3) {
        // This zero-argument base style is the starting box for every child below, so each child's
        // modifiers build on the same style rather than on one another's.
        final BaseStyle style = DrawableFactory.createStyle(componentContext3, 0);

        final Drawable bubbleBg = DrawableFactory.createDrawable(this.colorScheme.Eps(ColorRole.MESSAGE_BUBBLE));
        final ComponentBox bubbleBgBuilder = BackgroundBuilder.build(bubbleBg, style);
        final ComponentBox paddingBox = BoxUtils.paddingAll(bubbleBgBuilder, ViewHelpers2Kt.getSmallDimension());
        // The padded bubble background is wrapped with a callback tied to this component, and the
        // result becomes the style of the outer column returned at the end.
        final ComponentBox bubbleWrapped = CallbackFactory.wrapCallback(paddingBox, this, 61);

        final ArrayList builder = CollectionFactory.createList();

        // --- Avatar + name row ---
        final GradientDrawable avatarBg = DrawableFactory.createGradientDrawable();
        // The oval's color comes from the color scheme's elevation role, so it follows whichever
        // scheme is active.
        ViewHelpers.applySchemeDrawableColor(avatarBg, ColorRole.ELEVATION, this.colorScheme);
        avatarBg.setShape(GradientDrawable.OVAL);

        // The same size sets the width, the minimum width and the minimum height, which gives a
        // square box that the oval shape draws as a circle.
        final long size = Clock4.mediumSize();
        final ComponentBox sizedStyle = UiHelpers.withSize(style, size);
        final ComponentBox minWidthBox = BoxUtils.minWidth(sizedStyle, size);
        final ComponentBox avatarBox = BoxUtils.minHeight(minWidthBox, size);
        final ComponentBox avatarBgComp = BackgroundBuilder.build(avatarBg, avatarBox);

        final ArrayList headerTexts = CollectionFactory.createList();
        final TextStyle2 headline2 = TextStyle2.HEADLINE_2;
        final TextColor black = TextColor.BLACK;
        final String noteText = this.noteModel.title;
        final Alignment2 center = Alignment2.CENTER;
        final Alignment3 center3 = Alignment3.CENTER;
        final Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        final TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        final ClickableSpanProvider fontStyle = Typography.DEFAULT;
        final VerticalAlignment alignV = VerticalAlignment.TOP;
        // Title text uses the headline style in black and is ellipsized at the end. Its other
        // layout arguments match the other text children in this file.
        final TextComponent5 textChild = new TextComponent5(layoutAlignment, truncateAt, fontStyle, null, null, null, alignV, black, null, headline2,
                this.colorScheme, null, null, noteText, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2147483647, 0, -1,
                true, false, true, false, false, false, false);
        headerTexts.add(textChild);

        // The header row centers the avatar and the title on both axes.
        final ComponentResult result = new ComponentResult(avatarBgComp, null, null, null, center3, center, null, null, headerTexts, false);
        builder.add(result);

        // --- Name/label text row ---
        final AdminMessageGroup group = this.stateHolder.group;
        final boolean isSelf = group.isSelf;
        final NoteModel noteModel = this.noteModel;
        final String text2;
        // For the viewer's own group the caption formats only the note title. Otherwise it formats
        // the author's name together with the title, using a different string resource.
        if (isSelf) {
            text2 = StringResources2.formatResource(componentContext3, noteModel.title, 2132037283);
        } else {
            final ComposerMessage author = group.author;
            String authorName = author.displayName;
            // The display name is preferred. The plain name is the fallback, and it must then be
            // non-null or the precondition check fails before any formatting happens.
            if (authorName == null) {
                authorName = author.name;
                Preconditions2.checkNotNull(authorName);
            }
            text2 = UiFactory.formatString(componentContext3, authorName, noteModel.title, 2132037282);
        }
        // A 2 dp spacing separates the caption and subtitle lines from the line above each of
        // them.
        final long spacing = DimensionUtils.rawIntBits(2);
        final NoteModel noteModel2 = this.noteModel;
        final ComponentBox paddedStyle = BoxUtils.paddingTop(style, ViewHelpers2.getCachedSpacing());
        // A flex grow of 1.0 lets the text column take the width the header does not use. The
        // column is also padded at the top by the cached spacing.
        final ComponentBox textColumnBox = BoundsReader.flex(paddedStyle, null, 1.0f, null, null);
        final ArrayList bodyTexts = CollectionFactory.createList();
        final TextStyle2 body1emph = TextStyle2.BODY_1_EMPHASIZED;
        final TextColor primary = TextColor.PRIMARY;
        final TextComponent5 textChild2 = new TextComponent5(layoutAlignment, truncateAt, fontStyle, null, null, null, alignV, primary, null, body1emph,
                this.colorScheme, null, null, noteModel2.body, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2147483647, 0, -1,
                true, false, true, false, false, false, false);
        bodyTexts.add(textChild2);

        final TextStyle2 body2style = TextStyle2.BODY_2;
        final TextColor secondary = TextColor.SECONDARY;
        final ComponentBox padSpacing = SpacingFactory.withSpacing(style, spacing);
        final TextComponent5 textChild3 = new TextComponent5(layoutAlignment, truncateAt, fontStyle, null, padSpacing, null, alignV, secondary, null, body2style,
                this.colorScheme, null, null, text2, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2147483647, 0, -1,
                true, false, true, false, false, false, false);
        bodyTexts.add(textChild3);

        final String subtitle = noteModel2.subtitle;
        // The subtitle is added only when it is present and the group is not the viewer's own, so
        // a bubble in the viewer's own group shows at most the body and the caption.
        if (subtitle != null) {
            if (!isSelf) {
                final ComponentBox padSpacing2 = SpacingFactory.withSpacing(style, spacing);
                final TextComponent5 textChild4 = new TextComponent5(layoutAlignment, truncateAt, fontStyle, null, padSpacing2, null, alignV, secondary, null, body2style,
                        this.colorScheme, null, null, subtitle, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 2147483647, 0, -1,
                        true, false, true, false, false, false, false);
                bodyTexts.add(textChild4);
            }
        }

        final ComponentResult codeResult = new ComponentResult(textColumnBox, null, null, null, null, null, null, null, bodyTexts, false);
        builder.add(codeResult);

        // The rows were added header first, then text column, and that order is their
        // top-to-bottom order inside the bubble.
        return new ColumnComponent(bubbleWrapped, null, null, null, null, null, null, null, null, builder, false);
    }
}
