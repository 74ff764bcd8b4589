package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

// ─── Source, Text & Time ───

/** Source, state holder, text, and atomic counter */
public final class SourceTextTimeHolder {
    /**
     * counter is an AtomicLong, so concurrent increments are not lost.
     */
    public AtomicLong counter;
    public CancelSignal2 source;
    public TextTimeState state;
    public String text;
}
