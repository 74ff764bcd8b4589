/*
 * Draws the leading-margin marker of a list item: a numeric or letter label for ordered spans, and
 * a circle, outlined circle, dash or square for bullet spans. The constructor turns nesting depth
 * into a pixel indent. drawLeadingMargin picks the drawing path from the span's runtime subtype
 * and draws nothing unless the current line is the one where the span starts, so wrapped
 * continuation lines get no marker. Paints are prepared lazily from the text paint through
 * ensurePaint. Where the shared text paint is changed for drawing, its style and stroke are put
 * back afterwards.
 */
package app.messaging;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Shared base for ordered, text and bullet markers; drawLeadingMargin treats every subclass that
 * is not a BulletMarkerSpan as an OrderedMarkerSpan.
 */
public abstract class ListMarkerSpan extends MarkerSpanBase {

    public ListMarkerSpan(DisplayMetrics dm, int depth) {
        // Default marker colour; the lazily built bullet outline paint copies this value.
        this.color = Color.BLACK;
        this.indent = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20.0f, dm);
        // Depth 0 gets no indent; otherwise it is 19sp per level plus 22sp, converted to pixels
        // with dm, so depth 2 gives 60sp.
        this.indent = depth == 0 ? 0.0f
                : (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19.0f, dm) * depth)
                        + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22.0f, dm);
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir,
            int top, int baseline, int bottom,
            CharSequence text, int start,
            int end, boolean first,
            Layout layout) {
        // Any non-bullet subclass is cast to OrderedMarkerSpan here, so a subclass of neither kind
        // throws ClassCastException.
        if (!(this instanceof BulletMarkerSpan)) {
            OrderedMarkerSpan ordered = (OrderedMarkerSpan) this;
            Paint paint;
            String label;
            float indent;
            float markerOffset;
            // Text markers draw their own stored text rather than a label derived from a number.
            if (ordered instanceof TextMarkerSpan) {
                TextMarkerSpan textMarker = (TextMarkerSpan) ordered;
                // Text must be a Spanned here (it is cast without a check); only the line where
                // the span begins gets a label.
                if (((Spanned) text).getSpanStart(textMarker) != start) {
                    return;
                }
                // ensurePaint may leave paint null, in which case nothing is drawn for this line.
                textMarker.ensurePaint(p);
                paint = ((MarkerSpanBase) textMarker).paint;
                if (paint == null) {
                    return;
                }
                label = textMarker.text;
                indent = ((MarkerSpanBase) textMarker).indent;
                markerOffset = textMarker.markerOffset;
            } else {
                if (((Spanned) text).getSpanStart(ordered) != start) {
                    return;
                }
                ordered.ensurePaint(p);
                paint = ((MarkerSpanBase) ordered).paint;
                if (paint == null) {
                    return;
                }
                int number = ordered.number;
                StringBuilder builder;
                // Style 4 prints the number in decimal; every other style turns it into lowercase
                // letters.
                if (ordered.numberStyle == 4) {
                    builder = CollectionFactory.newStringBuilder();
                    builder.append(number);
                } else {
                    // Alphabetic numbering: 1 -> a, 26 -> z, 27 -> aa.
                    StringBuilder letters = CollectionFactory.newStringBuilder();
                    int remaining = number;
                    // Bijective base-26: for 28, remaining becomes 27, 27 % 26 = 1 gives 'b', 27 /
                    // 26 = 1; then 0 gives 'a'; "ba" reversed is "ab". A number of 0 or less
                    // leaves the letters empty.
                    while (remaining > 0) {
                        remaining--;
                        letters.append((char) ((remaining % 26) + 97));
                        remaining /= 26;
                    }
                    letters.reverse();
                    builder = CollectionFactory.stringBuilderOf(letters.toString());
                }
                // Adds the trailing dot, giving for example "3." or "ab.".
                label = CollectionFactory.appendAndToString(".", builder);
                // Numbers below 10 get a leading space, so 7 becomes " 7." while 12 stays "12.";
                // this also applies to letter labels, e.g. 3 becomes " c.".
                if (number < 10) {
                    label = StringUtils2.concatStrings(" ", label);
                }
                indent = ((MarkerSpanBase) ordered).indent;
                markerOffset = ordered.markerOffset;
            }
            // dir is the paragraph direction (1 or -1), so the label moves away from x; with x 0,
            // dir 1, indent 60 and markerOffset 20, it is drawn at 40.
            MarkerTextDrawer.draw(c, paint, label, ((float) x) + ((float) dir) * (indent - markerOffset), baseline, dir);
            return;
        }

        BulletMarkerSpan bullet = (BulletMarkerSpan) this;
        BulletStyle bulletStyle = bullet.bulletStyle;
        boolean spanned = text instanceof Spanned;
        Paint.Style style;
        // A BulletStyle supplies size and per-level indent; without one, the span's own radius,
        // offset and bulletType are used.
        if (bulletStyle != null) {
            if (spanned && ((Spanned) text).getSpanStart(bullet) == start) {
                int shape = bullet.shape;
                // Vertical centre is halfway between line top and baseline, pushed down 6 pixels;
                // top 0 and baseline 40 give 26.
                float centerY = (top + baseline) / 2.0f + 6.0f;
                if (shape == 0) {
                    // The paint is shared with text drawing, so its style is saved here and
                    // restored after the circle is drawn.
                    style = p.getStyle();
                    p.setStyle(Paint.Style.FILL);
                    int radius = bulletStyle.filledRadius;
                    // Adding the radius to the level indent puts the circle's near edge on the
                    // indent.
                    c.drawCircle(x + dir * (bulletStyle.indentFor(bullet.level) + radius), centerY, radius, p);
                    p.setStyle(style);
                } else if (shape == 1) {
                    // The hollow circle changes both style and stroke width, so both are saved and
                    // both are restored.
                    Paint.Style previousStyle = p.getStyle();
                    float strokeWidth = p.getStrokeWidth();
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(bulletStyle.strokeWidth);
                    int radius = bulletStyle.hollowRadius;
                    c.drawCircle(x + dir * (bulletStyle.indentFor(bullet.level) + radius), centerY, radius, p);
                    p.setStyle(previousStyle);
                    p.setStrokeWidth(strokeWidth);
                } else if (shape == 2) {
                    // Integer halving: a squareSize of 9 gives half 4 and an 8-pixel square
                    // centred like the circles.
                    int half = bulletStyle.squareSize / 2;
                    style = p.getStyle();
                    p.setStyle(Paint.Style.FILL);
                    float centerX = x + dir * (bulletStyle.indentFor(bullet.level) + half);
                    float halfSize = half;
                    c.drawRect(centerX - halfSize, centerY - halfSize, centerX + halfSize, centerY + halfSize, p);
                    p.setStyle(style);
                }
            }
        } else if (spanned && ((Spanned) text).getSpanStart(bullet) == start) {
            bullet.ensurePaint(p);
            // The outline paint is built once from the current text paint, in the span colour and
            // in STROKE style, then cached on the span for later lines.
            if (bullet.outlinePaint == null) {
                bullet.outlinePaint = new Paint(p);
                bullet.outlinePaint.setColor(((MarkerSpanBase) bullet).color);
                Paint outline = bullet.outlinePaint;
                if (outline != null) {
                    outline.setStyle(Paint.Style.STROKE);
                }
            }
            float radius = bullet.bulletRadius;
            float centerX = x + dir * (((MarkerSpanBase) bullet).indent - bullet.markerOffset);
            // Keeps the centre at least one radius from the origin: a centre of 3 with a radius of
            // 5 becomes 5.
            if (!(radius < centerX)) {
                centerX = radius;
            }
            Paint.FontMetricsInt fontMetricsInt = p.getFontMetricsInt();
            // Font metric top is negative, so with top -40, bottom 10, baseline 100 and radius 6
            // this gives (60 + 110 + 6) / 2 = 88.
            float centerY = (fontMetricsInt.top + baseline + (fontMetricsInt.bottom + baseline) + radius) / 2.0f;
            // Type 0 is a filled circle, 1 a flat dash, 2 an outlined circle and 3 a filled
            // square; any other value throws.
            switch (bullet.bulletType.intValue()) {
                case 0:
                    Paint fillPaint = ((MarkerSpanBase) bullet).paint;
                    if (fillPaint != null) {
                        c.drawCircle(centerX, centerY, radius, fillPaint);
                    }
                    return;
                case 1:
                    Paint dashPaint = ((MarkerSpanBase) bullet).paint;
                    if (dashPaint != null) {
                        // The dash is 2r wide and 2r/3 tall, so a radius of 6 gives a 12 by 4 bar.
                        c.drawRect(centerX - radius, centerY - (radius / 3.0f), centerX + radius, centerY + (radius / 3.0f), dashPaint);
                    }
                    return;
                case 2:
                    Paint outlinePaint = bullet.outlinePaint;
                    if (outlinePaint != null) {
                        c.drawCircle(centerX, centerY, radius, outlinePaint);
                    }
                    return;
                case 3:
                    Paint squarePaint = ((MarkerSpanBase) bullet).paint;
                    if (squarePaint != null) {
                        c.drawRect(centerX - radius, centerY - radius, centerX + radius, centerY + radius, squarePaint);
                    }
                    return;
                default:
                    throw CoroutineUtils.noWhenBranchMatched();
            }
        }
    }
}
