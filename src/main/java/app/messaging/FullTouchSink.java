/*
 * Forwards press, release and move touch events, each after a precondition check, into a single
 * LabelSink, and createNew builds a separate instance with its own new sink.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class FullTouchSink
        implements DataSource3, TouchReleaseListener, TouchPressListener,
        TouchDragListener, TouchCancelListener {

    /**
     * The sink is null on an instance made with the public constructor, so events can only be
     * added once createNew or other code has set it.
     */
    public LabelSink sink;

    @Override
    public void onPress(TouchEvent event) {
        Preconditions2.requireNonNullTouchEvent(event);
        sink.add(event);
    }

    @Override
    public void onRelease(TouchEvent event) {
        Preconditions2.requireTouchEvent(event);
        sink.add(event);
    }

    @Override
    public void onMove(TouchEvent event) {
        Preconditions2.requireNonNullTouchEvent(event);
        sink.add(event);
    }

    public FullTouchSink() {
    }

    @Override
    public LabelSink getLabelSink() {
        return sink;
    }

    @Override
    public DataSource3 createNew() {
        LabelSink labelSink = new LabelSink();
        FullTouchSink fullTouchSink = new FullTouchSink();
        fullTouchSink.sink = labelSink;
        // The volatile write orders the sink assignment before the new instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fullTouchSink;
    }
}
