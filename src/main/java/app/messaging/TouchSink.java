/*
 * Checks each press event with requireTouchEvent and adds it to a LabelSink; createNew returns a
 * new instance holding its own new sink, not this one's.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class TouchSink implements DataSource3, CountSink {

    public LabelSink sink;

    @Override
    public void onPress(TouchEvent event) {
        Preconditions2.requireTouchEvent(event);
        sink.add(event);
    }

    public TouchSink() {
    }

    @Override
    public LabelSink getLabelSink() {
        return sink;
    }

    @Override
    public DataSource3 createNew() {
        LabelSink labelSink = new LabelSink();
        TouchSink touchSink = new TouchSink();
        touchSink.sink = labelSink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return touchSink;
    }
}
