package app.messaging;

public final class ReadyCallback2 implements ReadyEffect {
    public int count;
    public IconSpec target;

    /**
     * Passes the stored target and count to the sink unchanged.
     */
    @Override
    public final void apply(EffectSink effectSink) {
        effectSink.emit(this.target, this.count);
    }
}
