/*
 * Mutable set of tuning values for streaming text animation. It holds flags for the V2 path,
 * improved scroll logic, chunk-adjusted speed, spannable text and a fade effect, plus per-token
 * and per-chunk delays, a line peek count, a scroll duration, a catch-up token threshold and a
 * fade zone size. The no-argument constructor sets the defaults, and callers overwrite the public
 * fields. toString also prints four settings that have no field and always show fixed values.
 * hashCode folds in matching constants for three of them.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StreamingTextConfig {
    public boolean useTextStreamingV2;
    public boolean enableImprovedScrollLogic;
    public int streamingAnimationDelayPerToken;
    public int streamingAnimationDelayPerChunk;
    public boolean usesChunkAdjustedStreamingSpeed;
    public int streamingAnimationLinePeekCount;
    public int streamingAnimationScrollByDurationMsPeek;
    public boolean useSpannableTextAsDep;
    public int streamingCatchUpTokenThreshold;
    public int fadeEffectZoneSize;
    public boolean isFadeEffectEnabled;

    public StreamingTextConfig() {
        this.useTextStreamingV2 = false;
        this.enableImprovedScrollLogic = false;
        // Default delays are 50 per token and 100 per chunk. No unit or lower bound is enforced
        // here.
        this.streamingAnimationDelayPerToken = 50;
        this.streamingAnimationDelayPerChunk = 100;
        this.usesChunkAdjustedStreamingSpeed = false;
        this.streamingAnimationLinePeekCount = 3;
        this.streamingAnimationScrollByDurationMsPeek = 50;
        this.useSpannableTextAsDep = false;
        // Integer.MAX_VALUE is the largest int, so no int token count can exceed this default
        // threshold.
        this.streamingCatchUpTokenThreshold = Integer.MAX_VALUE;
        // The fade zone defaults to 0 and the fade flag to false. The two are stored independently
        // and nothing here links them.
        this.fadeEffectZoneSize = 0;
        this.isFadeEffectEnabled = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public String toString() {
        boolean z = this.useTextStreamingV2;
        boolean z2 = this.enableImprovedScrollLogic;
        int streamingAnimationDelayPerToken = this.streamingAnimationDelayPerToken;
        int streamingAnimationDelayPerChunk = this.streamingAnimationDelayPerChunk;
        boolean z3 = this.usesChunkAdjustedStreamingSpeed;
        int streamingAnimationLinePeekCount = this.streamingAnimationLinePeekCount;
        int streamingAnimationScrollByDurationMsPeek = this.streamingAnimationScrollByDurationMsPeek;
        boolean z4 = this.useSpannableTextAsDep;
        int streamingCatchUpTokenThreshold = this.streamingCatchUpTokenThreshold;
        boolean z5 = this.isFadeEffectEnabled;
        int fadeEffectZoneSize = this.fadeEffectZoneSize;
        StringBuilder sb = ProviderFactory.newBuilderWithBool("StreamingTextConfig(useTextStreamingV2=", z);
        sb.append(", enableImprovedScrollLogic=");
        sb.append(z2);
        sb.append(", streamingAnimationDelayPerToken=");
        sb.append(streamingAnimationDelayPerToken);
        sb.append(", streamingAnimationDelayPerChunk=");
        sb.append(streamingAnimationDelayPerChunk);
        sb.append(", streamingAnimationMinDelayPerToken=");
        // This minimum delay has no field and always prints as 0L.
        sb.append(0L);
        sb.append(", usesChunkAdjustedStreamingSpeed=");
        sb.append(z3);
        sb.append(", streamingAnimationLinePeekCount=");
        sb.append(streamingAnimationLinePeekCount);
        sb.append(", streamingAnimationScrollByDurationMsPeek=");
        sb.append(streamingAnimationScrollByDurationMsPeek);
        sb.append(", useSpannableTextAsDep=");
        sb.append(z4);
        sb.append(", streamingCatchUpTokenThreshold=");
        sb.append(streamingCatchUpTokenThreshold);
        sb.append(", fadeEffectZoneSize=");
        sb.append(fadeEffectZoneSize);
        sb.append(", isFadeEffectEnabled=");
        sb.append(z5);
        // revealFromStart, useDrawTimeReveal and useAsyncWordReveal also have no field and always
        // print false.
        sb.append(", revealFromStart=");
        sb.append(false);
        sb.append(", useDrawTimeReveal=");
        sb.append(false);
        return ContinuationHelper.appendFlag(", useAsyncWordReveal=", sb, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StreamingTextConfig) {
                StreamingTextConfig other = (StreamingTextConfig) obj;
                // All eleven stored fields take part. The fixed values printed by toString are
                // left out because every instance shares them.
                return this.useTextStreamingV2 == other.useTextStreamingV2 && this.enableImprovedScrollLogic == other.enableImprovedScrollLogic && this.streamingAnimationDelayPerToken == other.streamingAnimationDelayPerToken && this.streamingAnimationDelayPerChunk == other.streamingAnimationDelayPerChunk && this.usesChunkAdjustedStreamingSpeed == other.usesChunkAdjustedStreamingSpeed && this.streamingAnimationLinePeekCount == other.streamingAnimationLinePeekCount && this.streamingAnimationScrollByDurationMsPeek == other.streamingAnimationScrollByDurationMsPeek && this.useSpannableTextAsDep == other.useSpannableTextAsDep && this.streamingCatchUpTokenThreshold == other.streamingCatchUpTokenThreshold && this.fadeEffectZoneSize == other.fadeEffectZoneSize && this.isFadeEffectEnabled == other.isFadeEffectEnabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: three multiplications by 31 follow the addition of
        // streamingAnimationDelayPerToken into h2. Raising it from 50 to 51 therefore raises h2 by
        // 31 cubed, which is 29791, wrapping on int overflow.
        int h = BooleanHashHelper.hashBoolean(this.useTextStreamingV2);
        // The minimum per-token delay is fixed at 0L, so its high word is hashed as a constant.
        int h2 = (((BooleanHashHelper.hashBooleanWithSeed(this.enableImprovedScrollLogic, h) + this.streamingAnimationDelayPerToken) * 31 + this.streamingAnimationDelayPerChunk) * 31 + (int) (0L >>> 32)) * 31;
        int h3 = ((BooleanHashHelper.hashBooleanWithSeed(this.usesChunkAdjustedStreamingSpeed, h2) + this.streamingAnimationLinePeekCount) * 31 + this.streamingAnimationScrollByDurationMsPeek) * 31;
        int h4 = ((BooleanHashHelper.hashBooleanWithSeed(this.useSpannableTextAsDep, h3) + this.streamingCatchUpTokenThreshold) * 31 + this.fadeEffectZoneSize) * 31;
        int h5 = BooleanHashHelper.hashBooleanWithSeed(this.isFadeEffectEnabled, h4);
        // The same constant is added three times, one slot for each fixed false flag in toString.
        // Because the constants never vary, they shift every hash by the same amount.
        int constantHash = BooleanHashHelper.zeroHash();
        return ((h5 + constantHash) * 31 + constantHash) * 31 + constantHash;
    }

    /**
     * Leaves every field at its Java default of false or 0. The delays, peek count, scroll
     * duration and threshold are 0 rather than the no-argument constructor's defaults, and no
     * volatile write is made.
     */
    public StreamingTextConfig(int i) {}
}
