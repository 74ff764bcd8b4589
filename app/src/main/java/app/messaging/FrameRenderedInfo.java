/*
 * Mutable record of frame rendering. It holds two operation start times, whether a first frame was
 * rendered, and the time and presentation timestamp of the latest rendered frame. The no-arg
 * constructor marks the unset times and the timestamp with -1, but seeds
 * lastFrameRenderedTimeNsDuringSession with the current System.nanoTime. equals, hashCode and
 * toString all cover the five fields in the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FrameRenderedInfo extends DataClassSuper {
    public boolean firstFrameRendered;
    /**
     * Holds a System.nanoTime reading. Such a reading only means something as a difference from
     * another reading in the same process, never as wall-clock time.
     */
    public long lastFrameRenderedTimeNsDuringSession;
    public long lastRenderedPtsUs;
    public long operationStartTimeNs;
    public long operationStartTimeNsUsedForFirstFrame;

    public FrameRenderedInfo() {
        super(0);
        // Read once before the field writes, so the last-frame time starts at construction instead
        // of -1. The -1 stored in the other three longs means no value yet.
        long nanoTime = System.nanoTime();
        this.operationStartTimeNs = -1L;
        this.operationStartTimeNsUsedForFirstFrame = -1L;
        this.firstFrameRendered = false;
        this.lastFrameRenderedTimeNsDuringSession = nanoTime;
        this.lastRenderedPtsUs = -1L;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FrameRenderedInfo) {
                FrameRenderedInfo frameRenderedInfo = (FrameRenderedInfo) obj;
                if (this.operationStartTimeNs != frameRenderedInfo.operationStartTimeNs || this.operationStartTimeNsUsedForFirstFrame != frameRenderedInfo.operationStartTimeNsUsedForFirstFrame || this.firstFrameRendered != frameRenderedInfo.firstFrameRendered || this.lastFrameRenderedTimeNsDuringSession != frameRenderedInfo.lastFrameRenderedTimeNsDuringSession || this.lastRenderedPtsUs != frameRenderedInfo.lastRenderedPtsUs) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public int hashCode() {
        // The helpers nest from the inside out, so operationStartTimeNs is folded first and
        // lastRenderedPtsUs last, matching the comparison order in equals.
        return HashSteps.endLong(this.lastRenderedPtsUs, HashSteps.withLong(this.lastFrameRenderedTimeNsDuringSession, BooleanSteps.mixBoolean(this.firstFrameRendered, HashSteps.withLong(this.operationStartTimeNsUsedForFirstFrame, HashSteps.startLong(this.operationStartTimeNs)))));
    }

    @Override // com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
    public String toString() {
        StringBuilder builder = Boxing.builderWithLong("FrameRenderedInfo(operationStartTimeNs=", this.operationStartTimeNs);
        builder.append(", operationStartTimeNsUsedForFirstFrame=");
        builder.append(this.operationStartTimeNsUsedForFirstFrame);
        builder.append(", firstFrameRendered=");
        builder.append(this.firstFrameRendered);
        builder.append(", lastFrameRenderedTimeNsDuringSession=");
        builder.append(this.lastFrameRenderedTimeNsDuringSession);
        return MixedHelper.appendLastLong(", lastRenderedPtsUs=", builder, this.lastRenderedPtsUs);
    }

    /**
     * Leaves every field at its Java default of 0 and false, not -1. Code that tests for -1 to
     * spot an unset time will treat these zeros as real values.
     */
    public FrameRenderedInfo(int ignored) {
        super(0);
    }
}
