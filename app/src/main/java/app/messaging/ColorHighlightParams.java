/*
 * Value object for a color highlight effect: two colors, two millisecond timings, an auto-start
 * flag and three float shape values. equals, hashCode and toString all cover the same eight
 * fields, so two instances with equal fields compare and hash alike.
 */
package app.messaging;

public final class ColorHighlightParams extends HighlightParamsBase {
    public float dropoff;
    public float intensity;
    public float tilt;
    public int baseColor;
    public int highlightColor;
    public long durationMs;
    public long repeatDelayMs;
    public boolean autoStart;

    @Override
    public boolean equals(Object other) {
        // Floats are compared with Float.compare rather than ==, so two NaN values count as equal
        // and 0.0f and -0.0f count as different.
        return this == other || ((other instanceof ColorHighlightParams) && this.baseColor == ((ColorHighlightParams) other).baseColor && this.highlightColor == ((ColorHighlightParams) other).highlightColor && this.durationMs == ((ColorHighlightParams) other).durationMs && this.autoStart == ((ColorHighlightParams) other).autoStart && Float.compare(this.dropoff, ((ColorHighlightParams) other).dropoff) == 0 && Float.compare(this.tilt, ((ColorHighlightParams) other).tilt) == 0 && Float.compare(this.intensity, ((ColorHighlightParams) other).intensity) == 0 && this.repeatDelayMs == ((ColorHighlightParams) other).repeatDelayMs);
    }

    @Override
    public int hashCode() {
        // The cast of durationMs to int keeps only its low 32 bits, so two durations that differ
        // only above bit 31 give the same term. Equal objects still hash equally.
        int i = ((this.baseColor * 31 + this.highlightColor) * 31 + (int) this.durationMs) * 31;
        int iCombineFloatHash = MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(MiscUtils.combineFloatHash(BooleanHashHelper.combineBoolean(this.autoStart, i), this.dropoff), this.tilt), this.intensity);
        long j = this.repeatDelayMs;
        // repeatDelayMs is truncated to int in the same way and is added last, after the boolean
        // and the three floats have been folded in.
        return iCombineFloatHash + ((int) j);
    }

    @Override
    public String toString() {
        int i = this.baseColor;
        int i2 = this.highlightColor;
        long j = this.durationMs;
        boolean z = this.autoStart;
        float f = this.dropoff;
        float f2 = this.tilt;
        float f3 = this.intensity;
        long j2 = this.repeatDelayMs;
        // The separators before highlightColor and durationMs come from string table lookups,
        // while the later separators are literals. All of them are appended in the same field
        // order that equals uses.
        StringBuilder sbStartIntString = CollectionFactory.startIntString(i, "ColorHighlightParams(baseColor=");
        sbStartIntString.append(StringTable12.lookupString(336));
        sbStartIntString.append(i2);
        sbStartIntString.append(StringTable.lookupString(34));
        sbStartIntString.append(j);
        sbStartIntString.append(", autoStart=");
        sbStartIntString.append(z);
        sbStartIntString.append(", dropoff=");
        sbStartIntString.append(f);
        sbStartIntString.append(", tilt=");
        sbStartIntString.append(f2);
        sbStartIntString.append(", intensity=");
        sbStartIntString.append(f3);
        sbStartIntString.append(", repeatDelayMs=");
        sbStartIntString.append(j2);
        return StringFormatter3.finish(sbStartIntString);
    }
}
