/*
 * Touch listener that forwards a view, a stored tag and an index to a label submitter. Index
 * changes are submitted directly. Touches first write view, tag and index into the submitter's
 * touch state, then let the submitter handle the event.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

public final class ViewTouchListener implements ViewTouchListener3 {
    public final LabelHost listener;
    public final String tag;
    public final LabelSubmitter touchView;

    @Override
    public void onViewIndexChanged(View view, int index) {
        this.touchView.submit(view, this.tag, index);
    }

    @Override
    public boolean onViewTouched(MotionEvent motionEvent, View v, int index) {
        // Overwrites the submitter's shared touch state, replacing any earlier touch's view, tag
        // and index before onTouchEvent runs.
        TouchState builder = this.touchView.state;
        builder.view = v;
        builder.tag = this.tag;
        builder.index = index;
        return this.touchView.onTouchEvent(motionEvent);
    }

    public ViewTouchListener(LabelHost listener, LabelSubmitter label, String tag) {
        // The tag and label are checked before storing; the listener is stored without a check.
        Preconditions2.checkText(tag);
        Preconditions2.checkObject(label);
        this.listener = listener;
        this.tag = tag;
        this.touchView = label;
    }
}
