/*
 * Receives a text Layout, a Spannable, a span config, and a start with a count.
 */
package app.messaging;

import android.text.Layout;
import android.text.Spannable;

public interface SpannableLayoutCallback
{
    void onLayout(Layout layout, Spannable text, SpanConfig config, int start, int count);
}
