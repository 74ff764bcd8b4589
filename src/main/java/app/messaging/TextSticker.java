/*
 * Draws a text sticker with a StaticLayout built from its spec. updateLayout sets size, letter
 * spacing, typeface and alignment on the paint, lays the text out, and adjusts line spacing to the
 * spec's line height. It also computes the offsets that drawText translates by. It runs in the
 * constructor and again on every refresh, so textLayout is always built before applyAlpha,
 * drawText or measureBounds read it.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextSticker extends StickerBase {
    public final String text;
    /**
     * Bounds from the spec, or null; first acts as the height and second as the width, in unscaled
     * units.
     */
    public final FloatPairHolder5 textBounds;
    public StaticLayout textLayout;
    public final TextPaint paint;
    /**
     * Offsets from the sticker origin where the layout's top-left corner is drawn.
     */
    public float textOffsetX;
    public float textOffsetY;

    public TextSticker(TextSpec spec, RenderContext context) {
        super(spec, context);
        Preconditions2.checkParameterNotNull(context);
        String textValue = spec.text;
        if (textValue == null) {
            throw CollectionFactory.createMissingValueException();
        }
        this.text = textValue;
        this.textBounds = super.spec.bounds;

        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        ArgbValue color = super.spec.color;
        // With no color in the spec the paint falls back to opaque black (0xFF000000).
        this.paint.setColor(
            color != null
                ? Color.argb(color.alpha, color.red, color.green, color.blue)
                : -16777216
        );

        updateLayout();
    }

    private final void updateLayout() {
        // Font size and, further down, bounds and line height are multiplied by the render scale;
        // refresh reruns this method when those values change.
        this.paint.setTextSize(super.spec.fontSize * super.renderContext.scale);
        // The spec stores letter spacing in thousandths of an em, so 50 becomes 0.05 em.
        this.paint.setLetterSpacing(super.spec.letterSpacing / 1000.0f);

        FontWeightSpec fontWeightSpec = super.spec.fontWeight;
        Integer fontWeight;
        if (fontWeightSpec != null) {
            fontWeight = fontWeightSpec.value;
        } else {
            fontWeight = FontWeightSpec.DEFAULT_WEIGHT;
        }

        int androidFontWeight;
        Typeface typeface;
        // API 29 added Typeface.create with an explicit weight; each weight index maps to (index +
        // 1) * 100, so 3 gives 400 and 6 gives 700, and any index outside 0..9 throws.
        if (Build.VERSION.SDK_INT >= 29) {
            switch (fontWeight.intValue()) {
                case 0:
                    androidFontWeight = 100;
                    break;
                case 1:
                    androidFontWeight = 200;
                    break;
                case 2:
                    androidFontWeight = 300;
                    break;
                case 3:
                    androidFontWeight = 400;
                    break;
                case 4:
                    androidFontWeight = 500;
                    break;
                case 5:
                    androidFontWeight = 600;
                    break;
                case 6:
                    androidFontWeight = 700;
                    break;
                case 7:
                    androidFontWeight = 800;
                    break;
                case 8:
                    androidFontWeight = 900;
                    break;
                case 9:
                    androidFontWeight = 1000;
                    break;
                default:
                    throw CoroutineUtils.createIllegalWeight();
            }
            typeface = Typeface.create(Typeface.DEFAULT, androidFontWeight, super.spec.italic);
        } else {
            // Older platforms support only the bold and italic styles: weights at or above
            // boldWeight become BOLD (1) or BOLD_ITALIC (3), the rest NORMAL (0) or ITALIC (2).
            Integer thresholdWeight = IntegerValues.boldWeight;
            int style;
            if (fontWeight.compareTo(thresholdWeight) >= 0) {
                style = super.spec.italic ? 3 : 1;
            } else {
                style = super.spec.italic ? 2 : 0;
            }
            typeface = Typeface.create(Typeface.DEFAULT, style);
        }

        Preconditions2.checkNotNull(typeface);
        this.paint.setTypeface(typeface);

        Layout.Alignment alignment;
        int wrapWidth;
        // An alignmentRatio of 0.5 centers and 1.0 aligns opposite, and only when bounds exist;
        // any other ratio, or missing bounds, aligns normally.
        if (this.textBounds != null && super.spec.alignmentRatio == 0.5f) {
            alignment = Layout.Alignment.ALIGN_CENTER;
            wrapWidth = (int) (this.textBounds.second * super.renderContext.scale);
        } else {
            int width;
            if (this.textBounds != null && super.spec.alignmentRatio == 1.0f) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
                width = (int) (this.textBounds.second * super.renderContext.scale);
            } else {
                alignment = Layout.Alignment.ALIGN_NORMAL;
                if (this.textBounds == null) {
                    // With no bounds the wrap width is Integer.MAX_VALUE, so the text breaks only
                    // at explicit line breaks.
                    width = Integer.MAX_VALUE;
                } else {
                    width = (int) (this.textBounds.second * super.renderContext.scale);
                }
            }
            wrapWidth = width;
        }

        this.textLayout = new StaticLayout(this.text, this.paint, wrapWidth, alignment, 1.0f, 0.0f, false);

        // Line-height adjustment needs at least two lines so the natural baseline distance can be
        // measured.
        if (this.textLayout.getLineCount() > 1) {
            Layout layout = this.textLayout;
            if (layout == null) {
                Preconditions2.reportMissing("textLayout");
                throw ExceptionFactory.createAndThrow();
            }
            int lineBaseline = layout.getLineBaseline(1);

            layout = this.textLayout;
            if (layout == null) {
                Preconditions2.reportMissing("textLayout");
                throw ExceptionFactory.createAndThrow();
            }
            int layoutSpacing = lineBaseline - layout.getLineBaseline(0);
            // Example: lineHeight 20 at scale 2 targets 40 px; a natural baseline gap of 36 gives
            // extraSpacing 4.
            float extraSpacing = super.spec.lineHeight * super.renderContext.scale - (float) layoutSpacing;

            // Gaps within 1 px are left alone; otherwise the layout is rebuilt with the difference
            // as extra spacing, keeping the same width and alignment.
            if (Math.abs(extraSpacing) > 1.0f) {
                layout = this.textLayout;
                if (layout == null) {
                    Preconditions2.reportMissing("textLayout");
                    throw ExceptionFactory.createAndThrow();
                }
                int layoutWidth = layout.getWidth();
                this.textLayout = new StaticLayout(this.text, this.paint, layoutWidth, alignment, 1.0f, extraSpacing, false);
            }
        }

        // Without bounds the text sits above the origin, since its bottom edge lands on y = 0.
        if (this.textBounds == null) {
            this.textOffsetX = 0.0f;
            Layout layout = this.textLayout;
            if (layout == null) {
                Preconditions2.reportMissing("textLayout");
                throw ExceptionFactory.createAndThrow();
            }
            this.textOffsetY = -(float) layout.getHeight();
        } else {
            // With bounds the box is centered on the origin: bounds first 50, second 200 at scale
            // 2 give offsets (-200, -50).
            this.textOffsetX = (-(this.textBounds.second / 2.0f)) * super.renderContext.scale;
            this.textOffsetY = (-(this.textBounds.first / 2.0f)) * super.renderContext.scale;
        }
    }

    @Override
    public void refresh() {
        // The base class refreshes first, so the layout is rebuilt from its updated state.
        super.refresh();
        updateLayout();
    }

    @Override
    public void applyAlpha(float f) {
        Layout layout = this.textLayout;
        if (layout == null) {
            Preconditions2.reportMissing("textLayout");
            throw ExceptionFactory.createAndThrow();
        }
        // Uses the inherited alpha field and sets it on the layout's paint, which draw uses next.
        layout.getPaint().setAlpha(super.alpha);
    }

    @Override
    public void drawText(Canvas canvas) {
        Preconditions2.checkParameterNotNull(canvas);
        // Save and restore keep the translation from leaking into the caller's canvas.
        canvas.save();
        canvas.translate(this.textOffsetX, this.textOffsetY);

        Layout layout = this.textLayout;
        if (layout == null) {
            Preconditions2.reportMissing("textLayout");
            throw ExceptionFactory.createAndThrow();
        }
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void measureBounds(RectF bounds) {
        Preconditions2.checkParameterNotNull(bounds);
        Layout layout = this.textLayout;
        if (layout == null) {
            Preconditions2.reportMissing("textLayout");
            throw ExceptionFactory.createAndThrow();
        }
        float layoutWidth = layout.getWidth();

        layout = this.textLayout;
        if (layout == null) {
            Preconditions2.reportMissing("textLayout");
            throw ExceptionFactory.createAndThrow();
        }
        float layoutHeight = layout.getHeight();

        // Reports the layout size at the origin; the draw offsets are not included.
        bounds.set(0.0f, 0.0f, layoutWidth, layoutHeight);
    }
}
