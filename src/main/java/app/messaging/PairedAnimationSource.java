/*
 * Joins two AnimationSources into one two-part animation: valueAt converts both values to pixels
 * and packs them into one long through ValueSupplier.combine, fillAt copies the first into slot 0
 * and the second into slot 1, and isValidAt needs both valid.
 */
package app.messaging;

public final class PairedAnimationSource implements AnimationSource {

    public final AnimationSource a;

    public final AnimationSource b;

    public final ValueBuffer scratch;

    public PairedAnimationSource(final AnimationSource a, final AnimationSource b) {
        this.a = a;
        this.b = b;
        final FloatBuffer buffer = new FloatBuffer(0);
        buffer.value = 0.0f;
        this.scratch = buffer;
    }

    @Override
    public Object valueAt(final long time) {
        long pairedPixels = ValueSupplier.combine(
                DimensionUtils.toPixels(CoroutineUtils.unboxValue(this.a.valueAt(time))),
                DimensionUtils.toPixels(CoroutineUtils.unboxValue(this.b.valueAt(time)))
        );

        return new LongValue(pairedPixels);
    }

    @Override
    public void fillAt(final ValueBuffer destination, final long time) {
        // Both fills share the one-slot scratch buffer, so slot 0 is copied out after each fill
        // and before the next one overwrites it.
        this.a.fillAt(this.scratch, time);
        destination.set(0, this.scratch.get(0));
        this.b.fillAt(this.scratch, time);
        destination.set(1, this.scratch.get(0));
    }

    @Override
    public boolean isValidAt(final long time) {
        return this.a.isValidAt(time) && this.b.isValidAt(time);
    }
}
