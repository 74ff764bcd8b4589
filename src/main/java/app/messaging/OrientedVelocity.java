/*
 * Treats a velocity as two floats packed in one long, the high 32 bits and the low 32 bits.
 * selectOrientedComponent picks one half according to the spec's mode, then rebuilds a long with
 * that value on the axis named by the orientation and zero on the other. accumulateVelocity
 * smooths samples by averaging the last three per half. It then projects the result the same way
 * and passes it to the sink held by ctx.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.List;
import androidx.compose.foundation.gestures.Orientation;

public abstract class OrientedVelocity {

    public static final long selectOrientedComponent(Orientation orientation, OrientationSpec spec, VelocitySample sample) {
        // A null orientation, or a mode matching neither branch, returns the packed value
        // unchanged.
        if (orientation == null) {
            return sample.packed;
        }
        float component;
        int mode = spec.mode;
        // Example: with high 3.0f, low 5.0f and mode 2, the component is 5.0f. Horizontal then
        // yields high 5.0f and low 0, and any other orientation yields high 0 and low 5.0f.
        if (CollectionUtils2.hasBit(mode, 1)) {
            component = Float.intBitsToFloat((int) (sample.packed >> 32));
        } else if (mode == 2) {
            component = Float.intBitsToFloat((int) (sample.packed & 0xFFFFFFFFL));
        } else {
            return sample.packed;
        }
        // Reconstruct oriented velocity: primary on the selected axis, zero on the other
        long hiBits = orientation == Orientation.Horizontal
                ? LayoutHelpers.floatRawBitsAsLong(component)
                : LayoutHelpers.floatRawBitsAsLong(0.0f);
        long loBits = orientation == Orientation.Horizontal
                ? Float.floatToRawIntBits(0.0f)
                : Float.floatToRawIntBits(component);
        // Combine high and low components into packed float2
        return (hiBits << 32) | (loBits & 0xFFFFFFFFL);
    }

    public static final void accumulateVelocity(ListHolderC2 buffer,
            Orientation orientation,
            OrientationSpec spec,
            VelocitySample sample,
            VelocitySink ctx, long l) {
        long packed = sample.packed;
        float hiVel = ComposeHelpers.longHighBitsToFloat(packed);
        float loVel = ComposeHelpers.floatFromLongMask(packed, 0xFFFFFFFFL);
        // Decide whether to reset the buffer based on flags
        boolean shouldReset = false;
        if (!sample.isReset) {
            shouldReset = sample.isAccepted;
        }
        if (shouldReset) {
            buffer.count = 0;
            buffer.items.clear();
        }
        // Averaging runs for a sample with both flags or neither. A sample with isReset that is
        // not accepted keeps its own values and leaves the buffer untouched.
        if (!sample.isReset || sample.isAccepted) {
            if (!shouldReset) {
                // Ring buffer of the last three samples
                List velocityBuffer = buffer.items;
                // Appends until three samples are held, then count walks 0, 1, 2 overwriting the
                // oldest; the fourth sample replaces index 0, the fifth index 1.
                if (velocityBuffer.size() == 3) {
                    velocityBuffer.set(buffer.count++, sample);
                } else {
                    velocityBuffer.add(sample);
                }
                if (buffer.count == 3) {
                    buffer.count = 0;
                }
                AbstractCollection velHis = BooleanUtils2.newAccumulator(velocityBuffer);
                int sz = velocityBuffer.size();
                for (int i = 0; i < sz; i += 1) {
                    VelocitySample s = (VelocitySample) velocityBuffer.get(i);
                    velHis.add(ComposeHelpers.longHighBitsToFloat(s.packed));
                }
                // Each half is the mean over the buffer, which already includes this sample; high
                // halves 1, 2 and 6 give 3.0.
                hiVel = (float) ListUtils2.average(velHis);
                AbstractCollection velLos = BooleanUtils2.newAccumulator(velocityBuffer);
                int count = velocityBuffer.size();
                for (int i = 0; i < count; i += 1) {
                    VelocitySample s = (VelocitySample) velocityBuffer.get(i);
                    velLos.add(ComposeHelpers.floatFromLongMask(s.packed, 0xFFFFFFFFL));
                }
                loVel = (float) ListUtils2.average(velLos);
            }
        }
        // Combine averaged high and low into packed velocity
        long combined = UiHelpers2.packFloatsHighSwapped(hiVel, loVel);
        if (orientation != null) {
            // Select component based on mode
            int mode = spec.mode;
            long bits;
            // Mode 1 takes the high half and mode 2 the low half. Any other mode sends the
            // unprojected pair, combined with l through LongPacked.plus.
            if (mode == 1) {
                bits = (combined >> 32) & 0xFFFFFFFFL;
            } else if (mode == 2) {
                bits = combined & 0xFFFFFFFFL;
            } else {
                long target = sample.target;
                long plus = LongPacked.plus(combined, l);
                ctx.sink.setVelocity(target, plus);
                return;
            }
            float v = Float.intBitsToFloat((int) bits);
            long hi = orientation == Orientation.Horizontal
                    ? LayoutHelpers.floatRawBitsAsLong(v)
                    : LayoutHelpers.floatRawBitsAsLong(0.0f);
            int lo = orientation == Orientation.Horizontal
                    ? Float.floatToRawIntBits(0.0f)
                    : Float.floatToRawIntBits(v);
            // Same projection as selectOrientedComponent: the chosen value on the orientation's
            // axis and zero on the other.
            combined = (hi << 32) | (lo & 0xFFFFFFFFL);
        }
        long target = sample.target;
        long plus = LongPacked.plus(combined, l);
        ctx.sink.setVelocity(target, plus);
    }
}
