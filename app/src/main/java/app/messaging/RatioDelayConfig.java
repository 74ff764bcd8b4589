/*
 * Pairs a ratio with a delay in milliseconds. The no-arg constructor sets defaults of 0.5 and 250.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class RatioDelayConfig extends DataClassSuper {
    public float ratio;
    public long delayMillis;
    
    public RatioDelayConfig() {
        super(0);
        this.ratio = 0.5f;
        this.delayMillis = 250L;
        // Store fence so the field writes are published before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RatioDelayConfig)) return false;
        RatioDelayConfig o = (RatioDelayConfig) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // floatToIntBits in hashCode, so equal objects hash alike.
        return Float.compare(this.ratio, o.ratio) == 0 && this.delayMillis == o.delayMillis;
    }
    
    @Override
    public int hashCode() {
        // Example with the defaults: the bits of 0.5f are 1056964608, times 31 wraps to
        // -1593835520, and adding 250 gives -1593835270.
        return (int) this.delayMillis + Float.floatToIntBits(this.ratio) * 31;
    }
    
    /**
     * Ignores its argument and leaves ratio and delayMillis at 0, not at the 0.5 and 250 defaults.
     */
    public RatioDelayConfig(int unused) {
        super(0);
    }
}
