/*
 * Sets styled (spanned) text on a TextView; DebugOverlay posts it to the UI thread.
 */
package app.messaging;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

public final class SetSpannedTextRunnable implements Runnable {
    public final SpannableStringBuilder text;
    public final TextView textView;

    public SetSpannedTextRunnable(SpannableStringBuilder text, TextView textView) {
        this.text = text;
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.setText(this.text);
    }
}
