/*
 * Stand-in for the maker's UI component framework (not available): the text component of the
 * design system, made by its builder (ButtonAccessibilityBuilder, from create and createRow). It
 * shows a TextView with the text, colour role or colour, style, size and weight, alignment, lines
 * and ellipsis, clickable links, and the layout props (weight, rounded corners, visibility).
 */
package app.messaging;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public class ToggleFactory extends Component2 {
    public CharSequence text;
    public boolean textGiven;
    public MigColorScheme colorScheme;
    public TextColor textColor;
    public Integer color;
    public TextStyle2 textStyle;
    public float textSizeSp;
    public float textScale = 1f;
    public boolean autoSize;
    public int typefaceStyle = Typeface.NORMAL;
    public boolean underlined;
    public Layout.Alignment alignment;
    public VerticalAlignment verticalAlignment;
    public int maxLines = Integer.MAX_VALUE;
    public int minLines;
    /** How texts that run past their last line end, unless one says otherwise. */
    public static TextUtils.TruncateAt defaultTruncateAt = TextUtils.TruncateAt.END;

    public TextUtils.TruncateAt ellipsize = defaultTruncateAt;
    /** What taps on the text's links go to (the text's spans handle them). */
    public Object linkHandler;
    public boolean linksClickable;
    public boolean selectable;
    public boolean heading;
    public boolean tooltip = true;
    public boolean visible = true;
    public float weight;
    public float cornerRadius;
    public Typeface typeface;
    public boolean includeFontPadding = true;
    /** The height of a line in pixels (0: the font's own). */
    public float lineHeightPx;
    /** The blur radius in pixels of a shadow under the text (0: none). */
    public float shadowRadius;
    public float maxWidthPx;
    /** Whether the text clips to its bounds, as views do, or may draw past them. */
    public boolean clipText = true;
    public boolean divider;
    public boolean outlined;

    public ToggleFactory() {
        super(ToggleFactory.class);
    }

    /** A builder of a text in the context (the flags are the style attributes, none here). */
    public static ButtonAccessibilityBuilder create(ComponentContext2 c, int defStyleAttr) {
        return new ButtonAccessibilityBuilder(c);
    }

    public static ButtonAccessibilityBuilder create(ComponentContext2 c) { return create(c, 0); }
    public static ButtonAccessibilityBuilder create(android.content.Context c, int defStyleAttr) { return create(new ComponentContext2(c), defStyleAttr); }
    /** The text builder under the name rows use. */
    public static ButtonAccessibilityBuilder createRow(ComponentContext2 c, int defStyleAttr) { return create(c, defStyleAttr); }

    @Override
    public String getSimpleName() {
        return "Text";
    }

    @Override
    public View createView(ComponentContext c) {
        // The text, alignment, lines, ellipsis, style, typeface, maximum width and colour role
        // are shown as the design system's text shows them; the props of this builder follow.
        TextView view = (TextView) new TextComponent5(alignment, ellipsize, typeface, null, null, null,
                verticalAlignment, color == null ? textColor : null, null, textStyle, colorScheme, null, null, text,
                null, null, 1f, 0f, maxWidthPx > 0 ? maxWidthPx : Float.MAX_VALUE, maxLines, minLines, -1,
                true, false, true, false, false, false, false).createView(c);
        if (textSizeSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        }
        if (textScale != 1f) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.getTextSize() * textScale);
        }
        if (autoSize) {
            view.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
        view.setIncludeFontPadding(includeFontPadding);
        if (lineHeightPx > 0) {
            view.setLineHeight(Math.round(lineHeightPx));
        }
        if (shadowRadius > 0) {
            view.setShadowLayer(shadowRadius, 0f, 0f, 0x80000000);
        }
        view.setClipToOutline(clipText && cornerRadius > 0);
        if (divider || outlined) {
            final boolean all = outlined;
            final TextView textView = view;
            final float stroke = c.toPixels(Component2.dp(1f));
            view.setForeground(new android.graphics.drawable.Drawable() {
                private final Paint paint = new Paint();

                @Override
                public void draw(android.graphics.Canvas canvas) {
                    android.graphics.Rect b = getBounds();
                    // The text colour is read when drawn: it is set on the view after this.
                    paint.setColor(all ? textView.getCurrentTextColor() : TextColor.SECONDARY.color(false));
                    paint.setStyle(all ? Paint.Style.STROKE : Paint.Style.FILL);
                    paint.setStrokeWidth(stroke);
                    if (all) {
                        canvas.drawRect(b.left + stroke / 2, b.top + stroke / 2, b.right - stroke / 2, b.bottom - stroke / 2, paint);
                    } else {
                        canvas.drawRect(b.left, b.bottom - stroke, b.right, b.bottom, paint);
                    }
                }

                @Override
                public void setAlpha(int alpha) {
                    paint.setAlpha(alpha);
                }

                @Override
                public void setColorFilter(android.graphics.ColorFilter colorFilter) {
                    paint.setColorFilter(colorFilter);
                }

                @Override
                public int getOpacity() {
                    return android.graphics.PixelFormat.TRANSLUCENT;
                }
            });
        }
        if (typefaceStyle != Typeface.NORMAL) {
            view.setTypeface(view.getTypeface(), typefaceStyle | (view.getTypeface() != null ? view.getTypeface().getStyle() : 0));
        }
        if (underlined) {
            view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        if (color != null) {
            view.setTextColor(color);
        }
        if (linksClickable || linkHandler != null) {
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setLinksClickable(true);
        }
        view.setTextIsSelectable(selectable);
        view.setAccessibilityHeading(heading);
        if (!tooltip) {
            view.setTooltipText(null);
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (weight > 0) {
            // The common style, set on the view after this, keeps these params and adds to them.
            view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        }
        if (cornerRadius > 0) {
            final float radius = c.toPixels(Component2.dp(cornerRadius));
            view.setOutlineProvider(new android.view.ViewOutlineProvider() {
                @Override
                public void getOutline(View v, android.graphics.Outline outline) {
                    outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                }
            });
            view.setClipToOutline(true);
        }
        return view;
    }
}
