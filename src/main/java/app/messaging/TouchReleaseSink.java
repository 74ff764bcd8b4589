/*
 * Checks each release event with requireTouchEvent and appends it to a LabelSink. createNew builds
 * a separate instance with its own new sink instead of sharing this one's.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TouchReleaseSink implements DataSource3, TouchReleaseListener {

    public LabelSink sink;

    @Override
    public void onRelease(TouchEvent event) {
        Preconditions2.requireTouchEvent(event);
        sink.add(event);
    }

    public TouchReleaseSink() {
    }

    @Override
    public LabelSink getLabelSink() {
        return sink;
    }

    @Override
    public DataSource3 createNew() {
        LabelSink labelSink = new LabelSink();
        TouchReleaseSink touchReleaseSink = new TouchReleaseSink();
        touchReleaseSink.sink = labelSink;
        // The volatile write orders the sink assignment before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return touchReleaseSink;
    }
}
