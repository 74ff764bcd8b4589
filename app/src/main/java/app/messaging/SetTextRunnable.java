/*
 * Sets a plain string on a TextView; DebugOverlay posts it to the UI thread.
 */
package app.messaging;

import android.widget.TextView;

public final class SetTextRunnable implements Runnable {
    public final TextView textView;
    public final String text;

    public SetTextRunnable(TextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public final void run() {
        this.textView.setText(this.text);
    }
}
