/*
 * Per-frame driver for an AnimationTracker: each call advances every active animation by elapsed
 * time, applies its value to its frames, and removes finished ones. The first frame an animation
 * sees becomes its start time. Equality and hashing delegate to a function reference built from
 * the owning tracker, so listeners are compared through that reference.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FrameCallback3 implements kotlin.jvm.internal.FunctionAdapter, FrameListener {
    public final AnimationTracker owner;

    public FrameCallback3(AnimationTracker tracker) {
        this.owner = tracker;
    }

    @Override
    public final boolean advanceFrame(long frameTime) {
        AbstractMap entries = this.owner.activeAnimations;
        if (entries.isEmpty()) return false;
        Set entrySet = entries.entrySet();
        Preconditions2.checkNotNull(entrySet);
        Object array = entrySet.toArray(new Map.Entry[0]);
        Map.Entry[] entryArray = (Map.Entry[]) array;
        for (Map.Entry entry : entryArray) {
            Preconditions2.checkElementNotNull(entry);
            Object key = entry.getKey();
            Preconditions2.checkNotNull(key);
            Object value = entry.getValue();
            Preconditions2.checkNotNull(value);
            AnimationParams2 params = (AnimationParams2) value;
            long start = params.startTime;
            if (start == Long.MIN_VALUE || start > frameTime) {
                params.startTime = frameTime;
                start = frameTime;
            }
            params.duration = frameTime - start;
            ValueAnimation target = params.target;
            float elapsed = CoroutineErrors.toFloat(target.valueAt(params.duration));
            params.scale = elapsed;
            AnimationTracker.applyValue(params.interpolator, params.frames, elapsed);
            boolean valid = target.isValidAt(params.duration);
            if (valid) {
                AnimationTracker.applyValue(params.interpolator, params.frames, params.interpolator.endValue);
                entries.remove(key);
            }
        }
        return !entries.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameType = obj instanceof FrameListener;
        if (sameType) {
            sameType = obj instanceof kotlin.jvm.internal.FunctionAdapter;
        }
        if (sameType) {
            DatabaseOperation thisDelegate = getFunctionDelegate();
            DatabaseOperation otherDelegate =
                    ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
            return thisDelegate.equals(otherDelegate);
        }
        return false;
    }

    @Override
    public final DatabaseOperation getFunctionDelegate() {
        return new FunctionReferenceImpl(
                1,
                this.owner,
                AnimationTracker.class,
                "onFrame",
                "onFrame(J)Z",
                0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
