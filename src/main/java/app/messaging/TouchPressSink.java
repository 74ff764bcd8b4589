/*
 * Checks each press and move event with requireNonNullTouchEvent and appends it to a single
 * LabelSink. A default-constructed instance has a null sink, and createNew gives each new instance
 * its own fresh LabelSink.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TouchPressSink implements DataSource3, TouchPressListener {

    public LabelSink sink;

    @Override
    public void onPress(TouchEvent event) {
        Preconditions2.requireNonNullTouchEvent(event);
        sink.add(event);
    }

    @Override
    public void onMove(TouchEvent event) {
        Preconditions2.requireNonNullTouchEvent(event);
        sink.add(event);
    }

    public TouchPressSink() {
    }

    @Override
    public LabelSink getLabelSink() {
        return sink;
    }

    @Override
    public DataSource3 createNew() {
        LabelSink labelSink = new LabelSink();
        TouchPressSink touchPressSink = new TouchPressSink();
        touchPressSink.sink = labelSink;
        // The volatile write orders the sink assignment before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return touchPressSink;
    }
}
