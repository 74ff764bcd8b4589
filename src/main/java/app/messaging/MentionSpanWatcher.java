/*
 * Keeps MentionSpan spans in step with MentionMarker spans as markers are added to or removed from
 * the text. Other span types are ignored, and span moves are not tracked.
 */
package app.messaging;

import android.text.SpanWatcher;
import android.text.Spannable;

public final class MentionSpanWatcher implements SpanWatcher {
    @Override
    public void onSpanAdded(Spannable s, Object what, int start, int end) {
        Preconditions2.checkNotNull(s);
        if (what instanceof MentionMarker) {
            // The MentionSpan starts one character after the marker, which leaves the marker's
            // first character unstyled; 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            s.setSpan(new MentionSpan(0), start + 1, end, 33);
        }
    }

    @Override
    public void onSpanChanged(Spannable s, Object what, int ostart, int oend, int nstart, int nend) { }

    @Override
    public void onSpanRemoved(Spannable s, Object what, int start, int end) {
        Preconditions2.checkNotNull(s);
        if (what instanceof MentionMarker) {
            // Removes every MentionSpan that overlaps the removed marker's old range.
            Object[] arr = s.getSpans(start, end, MentionSpan.class);
            Preconditions2.checkNotNullArray(arr);
            for (Object span : arr) {
                s.removeSpan(span);
            }
        }
    }
}
