/*
 * Checks each move event and appends it to a LabelSink. createNew returns a new instance with its
 * own new sink, while a default-constructed one has a null sink.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class MoveSink implements DataSource3, TouchMoveListener {

    public LabelSink sink;

    @Override
    public void onMove(TouchEvent event) {
        Preconditions2.requireTouchEvent(event);
        sink.add(event);
    }

    public MoveSink() {
    }

    @Override
    public LabelSink getLabelSink() {
        return sink;
    }

    @Override
    public DataSource3 createNew() {
        LabelSink labelSink = new LabelSink();
        MoveSink moveSink = new MoveSink();
        moveSink.sink = labelSink;
        // The volatile write orders the sink assignment before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return moveSink;
    }
}
