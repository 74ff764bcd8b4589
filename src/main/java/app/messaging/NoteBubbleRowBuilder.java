/*
 * Builds the component tree for one note bubble once the available width is known, called with a
 * component scope and a measure spec. The measured width sets both the fixed bubble width and the
 * width left for text. The note's presentation style supplies the background colours, fill style
 * and an optional decoration. The note's kind picks one of two layouts inside the bubble: a single
 * text or emoji line, or an avatar stacked over wrapped text. The bubble and any decoration are
 * then placed together in one outer box.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.presentation.models.NoteBubbleStyle;
import com.facebook.presence.note.presentation.models.NotePresentation;
import com.facebook.presence.note.presentation.models.NotePresentationDecoration;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function whose captured values come from the constructor; each call of invoke reads
 * them but never changes them.
 */
public final class NoteBubbleRowBuilder extends LambdaBase implements Function2 {
    public final /* synthetic */ long $endMargin;
    public final /* synthetic */ NoteBubbleComponent this$0;
    public final /* synthetic */ CharSequence $styledText;
    public final /* synthetic */ boolean $isAnimatedEmoji;
    public final /* synthetic */ String $displayText;

    /**
     * The constructor's argument order differs from the field order: the end margin is the fourth
     * argument and the animated-emoji flag is the fifth.
     */
    public NoteBubbleRowBuilder(NoteBubbleComponent dus, CharSequence charSequence, String str, long j, boolean z) {
        super(2);
        this.$endMargin = j;
        this.this$0 = dus;
        this.$styledText = charSequence;
        this.$isAnimatedEmoji = z;
        this.$displayText = str;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        ComponentScope p02 = (ComponentScope) p0;
        long p12 = ((MeasureSpec) p1).spec;
        Preconditions2.checkParam(p02, 0);
        long startPadding = NoteBubbleComponent.START_PADDING;
        int startOffset = -p02.toPx(startPadding);
        int size = MeasureSpec.getSize(p12);
        // The bubble is the measured width minus the start padding and end margin, both in pixels;
        // for example a width of 1000 px with 40 px start padding and 20 px end margin gives 940
        // px.
        int bubbleWidth = size + startOffset - p02.toPx(this.$endMargin);
        int px = p02.toPx(this.$endMargin);
        Context context = p02.componentContext.androidContext;
        float f = BooleanUtils2.getMetrics(context).density;
        long iconSpacing = DimensionUtils.getIconSpacing();
        int px2 = p02.toPx(iconSpacing);
        long iconPadding = NoteBubbleComponent.ICON_PADDING;
        // Width left for the text once the icon, paddings and margins are taken off.
        int i = size - ((int) (36.0f * f) + (int) (f * 8.0f) + (px2 + p02.toPx(iconPadding)) + p02.toPx(startPadding) + px);
        // A narrow measure spec can make the subtraction negative, for example 80 px against 88 px
        // of fixed parts at density 2. The width is clamped to zero, and only the wrapped-text
        // branch further down reads it.
        if (i < 0) {
            i = 0;
        }
        long j = this.$endMargin;
        NoteBubbleComponent dus = this.this$0;
        CharSequence charSequence = this.$styledText;
        boolean z = this.$isAnimatedEmoji;
        String str = this.$displayText;
        Modifier modifier2 = Modifier.Companion;
        ArrayList list = CollectionFactory.newArrayList();
        long j2 = NoteBubbleComponent.VERTICAL_PADDING;
        // Pads the bubble with the start padding, vertical padding and end margin, fixes its width
        // to the computed bubble width, then lets its height wrap the content.
        Modifier bubbleModifier = ModifierOps.wrapContent(LayoutModifiers.width(LayoutModifiers.padding(modifier2, Dimension2.of(startPadding), Dimension2.of(j2), Dimension2.of(j)), BooleanUtils2.toDimension(bubbleWidth)));
        float f2 = BooleanUtils2.getMetrics(context).density;
        NotePresentation notePresentation = dus.note.presentation;
        // Colours come from the presentation style only when the presentation, its style and a
        // non-empty colour list are all present; any missing link falls back to a single card
        // colour from the scheme.
        int[] iArr = null;
        if (notePresentation != null) {
            NoteBubbleStyle noteBubbleStyle = notePresentation.style;
            if (noteBubbleStyle != null) {
                List list1 = noteBubbleStyle.colors;
                if (list1 != null && (!list1.isEmpty())) {
                    iArr = ListUtils2.toIntArray(list1);
                }
            }
        }
        if (iArr == null) {
            iArr = new int[]{dus.scheme.getCardColor()};
        }
        // The fill style stays at the default unless the note's style supplies its own fill
        // colour.
        Integer num = IntConstants.DEFAULT_STYLE;
        if (notePresentation != null) {
            NoteBubbleStyle noteBubbleStyle2 = notePresentation.style;
            Integer num2 = noteBubbleStyle2 != null ? noteBubbleStyle2.fillColor : null;
            if (num2 != null) {
                num = num2;
            }
        }
        int borderColor = dus.scheme.getColor(NoteBubbleComponent.BORDER_COLOR);
        NoteBubbleBackground background = new NoteBubbleBackground();
        background.colors = iArr;
        background.style = num;
        // Bubble geometry is given in density-independent units and scaled here, so at density 3
        // the corner radius is 36 px and the tail is 24 by 12 px.
        background.cornerRadius = f2 * 12.0f;
        background.tailWidth = f2 * 8.0f;
        background.tailHeight = f2 * 4.0f;
        background.tailInset = f2 * 7.0f;
        background.dotRadius = f2 * 2.5f;
        background.dotOffset = f2 * 28.0f;
        background.strokeWidth = f2 * 2.0f;
        background.shadowDx = f2 * 0.0f;
        background.shadowDy = f2 * 1.0f;
        background.strokeColor = borderColor;
        // Only the fill paint is configured here; the stroke paint is left with the default
        // settings from its constructor.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        background.fillPaint = paint;
        background.strokePaint = new Paint();
        background.path = new Path();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Modifier bubble = ModifierExtensions.background(background, bubbleModifier);
        // The click modifier wraps the bubble only when the component has a click handler, so
        // notes without one get no click behaviour.
        if (dus.clickHandler != null) {
            bubble = NoteClickModifier.withClick(bubble, dus, 141);
        }
        ArrayList linkedList2 = CollectionFactory.newArrayList();
        Note note = dus.note;
        int ordinal = note.noteType.ordinal();
        // Kind ordinal 2, and ordinal 1 with empty text, take the avatar-and-text layout; every
        // other note shows a single item, chosen by the animated-emoji flag.
        if (ordinal != 2 && (ordinal != 1 || note.text.length() != 0)) {
            if (z) {
                // Animated emoji are drawn from the plain display text rather than the styled
                // text.
                linkedList2.add(new EmojiItem(null, null, null, null, str, 20.0f, 0.01f, true));
            } else {
                TextStyle2 textStyle = TextStyle2.BODY_2;
                TextColor textColorRole = ordinal == 1 && note.text.length() == 0 ? TextColor.SECONDARY : TextColor.PRIMARY;
                MigColorScheme migColorScheme = dus.scheme;
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                FontStyleSpec fontStyle = ClickableSpanProvider.DEFAULT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                // Styled text is ellipsized at the end and top-aligned, using the BODY_2 style and
                // the note's colour scheme.
                linkedList2.add(new MigTextComponent(alignment, truncateAt, fontStyle, null, null, null, verticalAlignment, textColorRole, null, textStyle, migColorScheme, null, null,
                        charSequence, null, null, 1.0f, 0.0f, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false,
                        false, false));
            }
        } else {
            int px4 = p02.toPx(iconSpacing);
            TextStyle2 textStyle = TextStyle2.BODY_2;
            Alignment3 alignment = Alignment3.CENTER;
            ArrayList linkedList3 = CollectionFactory.newArrayList();
            // End padding on the avatar box keeps the icon padding between the avatar and the text
            // that follows it in the column.
            Modifier iconModifier = LayoutModifiers.paddingEnd(modifier2, Dimension2.of(iconPadding));
            ArrayList iconChildren = CollectionFactory.newArrayList();
            FbUserSession session = dus.session;
            MigColorScheme migColorScheme = dus.scheme;
            long defaultSize = SizeDefaults.getDefaultSize();
            iconChildren.add(new NoteAvatarComponent(session, migColorScheme, null, px4, defaultSize, defaultSize, true));
            linkedList3.add(new BoxComponent(iconModifier, null, null, null, null, null, null, null, iconChildren, false));
            float textSize = TextStyleSpecs.getSpec(textStyle).textSizeSp;
            Typeface typeface = UiFactory.loadTypeface(context, textStyle);
            int lineSpacing = p02.toPx(DimensionUtils.getLineSpacing());
            // The text's size and typeface come from the BODY_2 style spec, and its width is the
            // clamped value computed above, so it wraps within the space the bubble leaves.
            linkedList3.add(new NoteTextComponent(typeface, null, migColorScheme, charSequence, null, textSize, i, lineSpacing, -1, true));
            linkedList2.add(new ColumnComponent(modifier2, null, null, null, null, alignment, null, null, null, linkedList3, false));
        }
        list.add(new BoxComponent(bubble, null, null, null, null, null, null, null, linkedList2, false));
        NotePresentation notePresentation2 = dus.note.presentation;
        // The decoration is added as a sibling after the bubble, outside the bubble's background
        // and click area, and only when the note's presentation has one that reports it should
        // show.
        if (notePresentation2 != null) {
            NotePresentationDecoration decoration = notePresentation2.decoration;
            if (decoration != null && decoration.shouldShow()) {
                FbUserSession session = dus.session;
                list.add(new NoteDecorationComponent(session, decoration));
            }
        }
        return new BoxComponent(modifier2, null, null, null, null, null, null, null, list, false);
    }
}
