/*
 * Calls MaisaNullStateCreator.checkExposure for the text view and its ExposureRecord on every
 * scroll change in the view tree, so exposure is checked again whenever content moves. The
 * listener never removes itself.
 */
package app.messaging;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.facebook.messaging.msys.thread.maisa.nullstate.MaisaNullStateCreator;

public final class ScrollTextUpdater implements ViewTreeObserver.OnScrollChangedListener {
    public final MaisaNullStateCreator creator;
    public final TextView textView;
    public final ExposureRecord listener;

    public ScrollTextUpdater(TextView textView, MaisaNullStateCreator maisaNullStateCreator, ExposureRecord listener) {
        this.creator = maisaNullStateCreator;
        this.textView = textView;
        this.listener = listener;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        MaisaNullStateCreator.checkExposure(this.textView, this.creator, this.listener);
    }
}
