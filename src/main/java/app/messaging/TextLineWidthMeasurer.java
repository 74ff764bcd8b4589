/*
 * Estimates how wide a text must be laid out so that its widest unbreakable run fits. It splits
 * the text at line-break opportunities for the paint's locale, keeps up to ten segments ranked by
 * character count, and measures only those in pixels. The result is rounded up to a whole pixel.
 */
package app.messaging;

import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

import redex.$StoreFenceHelper;

public abstract class TextLineWidthMeasurer {
    public static final int measureLongestLine(TextPaint textPaint, CharSequence charSequence) {
        // Empty text needs no width and skips creating a break iterator.
        if (charSequence.length() == 0) {
            return 0;
        }
        BreakIterator lineInstance = BreakIterator.getLineInstance(textPaint.getTextLocale());
        int length = charSequence.length();
        // The text is wrapped in a character iterator over its whole range, because BreakIterator
        // reads a CharacterIterator and not a CharSequence.
        CharSequenceIterator textIterator = new CharSequenceIterator();
        textIterator.text = charSequence;
        textIterator.begin = 0;
        textIterator.end = length;
        textIterator.position = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lineInstance.setText(textIterator);
        // Keeps at most ten of the longest break segments
        PriorityQueue priorityQueue = new PriorityQueue(10, SegmentLengthComparator.INSTANCE);
        int first = lineInstance.first();
        while (true) {
            // Each segment runs from one break to the next, trailing space included; for "hello
            // wide world" the segments are "hello " (6), "wide " (5) and "world" (5).
            int next = lineInstance.next();
            if (next != -1) {
                IntTripleB2 segment = new IntTripleB2();
                segment.start = first;
                segment.end = next;
                segment.length = next - first;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                IntTripleB2 head = (IntTripleB2) priorityQueue.peek();
                // Once ten segments are held, a new one gets in only if it is longer than the
                // head, which is removed first, so the queue never grows past ten.
                if (priorityQueue.size() < 10 || (head != null && head.length < segment.length)) {
                    if (priorityQueue.size() >= 10) {
                        priorityQueue.poll();
                    }
                    priorityQueue.add(segment);
                }
                first = next;
            } else {
                boolean hasMetricSpans = false;
                // measureText ignores spans, so when a span that changes metrics is present each
                // segment is measured through Layout.getDesiredWidth instead.
                if (charSequence instanceof Spanned) {
                    MetricAffectingSpan[] spans = ((Spanned) charSequence).getSpans(0, charSequence.length(), MetricAffectingSpan.class);
                    Preconditions2.checkNotNullValue(spans);
                    if (spans.length != 0) {
                        hasMetricSpans = true;
                    }
                }
                Iterator iterator = priorityQueue.iterator();
                float f = 0.0f;
                while (iterator.hasNext()) {
                    IntTripleB2 candidate = (IntTripleB2) iterator.next();
                    int start = candidate.start;
                    int end = candidate.end;
                    if (hasMetricSpans) {
                        f = Math.max(f, Layout.getDesiredWidth(charSequence, start, end, textPaint));
                    } else {
                        f = Math.max(f, textPaint.measureText(charSequence, start, end));
                    }
                }
                // Rounds a fractional width up, so 120.2 becomes 121 and the text does not wrap
                // again.
                return ViewUtils2.ceilToInt(f);
            }
        }
    }
}
