/*
 * Value holder describing how a caption bubble is drawn: background colors, text size, style and
 * alignment, padding, corner radius, width and line limits, insets and a gradient viewport. Its
 * equals, hashCode and toString each use the same twelve fields, so two appearances with matching
 * field values compare equal and hash alike.
 */
package app.messaging;

import java.util.List;

public final class CaptionBubbleAppearance {
    public List backgroundColors;
    public int cornerRadiusDp;
    public int endInsetDp;
    public GradientViewport gradientViewport;
    public int horizontalPaddingDp;
    public float maxWidthPercent;
    public int maxVisibleLines;
    public int startInsetDp;
    public int textSizeSp;
    public ContentAlignment textType;
    public LaunchMode textStyle;
    public int verticalPaddingDp;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CaptionBubbleAppearance) {
                CaptionBubbleAppearance other = (CaptionBubbleAppearance) obj;
                // Lists and the viewport go through areEqual rather than reference checks, and the
                // float width uses Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
                if (Preconditions2.areEqual(backgroundColors, other.backgroundColors) && textSizeSp == other.textSizeSp && textStyle == other.textStyle && textType == other.textType && horizontalPaddingDp == other.horizontalPaddingDp && verticalPaddingDp == other.verticalPaddingDp && cornerRadiusDp == other.cornerRadiusDp && Float.compare(maxWidthPercent, other.maxWidthPercent) == 0 && maxVisibleLines == other.maxVisibleLines && startInsetDp == other.startInsetDp && endInsetDp == other.endInsetDp && Preconditions2.areEqual(gradientViewport, other.gradientViewport)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with the usual multiply-by-31 chain, seeded by the color list hash
        // plus textSizeSp; the float enters through combineFloatHash, the viewport hash comes
        // last, and defaultHash() is added at the very end.
        return (((StringFormatter3.hashObject(gradientViewport) + (((((MiscUtils.combineFloatHash((((((StringFormatter3.hashObjectWithSeed(textType, StringFormatter3.hashObjectWithSeed(textStyle, (CoroutineUtils.hashList(backgroundColors) + textSizeSp) * 31)) + horizontalPaddingDp) * 31) + verticalPaddingDp) * 31) + cornerRadiusDp) * 31, maxWidthPercent) + maxVisibleLines) * 31) + startInsetDp) * 31) + endInsetDp) * 31)) * 31) + BooleanHashHelper.defaultHash();
    }

    public final String toString() {
        // The builder starts with the class prefix and the color list; some field labels come from
        // literals and others from string tables.
        StringBuilder sb = CommonHelpers.startBuilder(backgroundColors, "CaptionBubbleAppearance(backgroundColors=");
        sb.append(StringTable12.lookupString(82));
        sb.append(textSizeSp);
        sb.append(StringTable2.lookupString(102));
        sb.append(textStyle);
        sb.append(", textType=");
        sb.append(textType);
        sb.append(", horizontalPaddingDp=");
        sb.append(horizontalPaddingDp);
        sb.append(StringTable2.lookupString(225));
        sb.append(verticalPaddingDp);
        sb.append(StringTable2.lookupString(189));
        sb.append(cornerRadiusDp);
        sb.append(", maxWidthPercent=");
        sb.append(maxWidthPercent);
        sb.append(", maxVisibleLines=");
        sb.append(maxVisibleLines);
        sb.append(", startInsetDp=");
        sb.append(startInsetDp);
        sb.append(", endInsetDp=");
        sb.append(endInsetDp);
        sb.append(", gradientViewport=");
        sb.append(gradientViewport);
        // The output ends with a fadesInWords entry fed a literal false, since no field of this
        // class holds that flag.
        return ContinuationHelper.appendFlag(", fadesInWords=", sb, false);
    }
}
