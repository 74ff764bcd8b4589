/*
 * Value holder for the geometry used to place a tooltip: screen size, the anchor's position and
 * size, the tooltip's intrinsic size and the text direction. Its equals and hashCode both use all
 * nine fields.
 */
package app.messaging;

public final class ComputePositionInfo {
    public int anchorWidth;
    public int anchorX;
    public int anchorY;
    public int screenWidth;
    public int tooltipIntrinsicHeight;
    public int tooltipIntrinsicWidth;
    public boolean isRtl;
    public int anchorHeight;
    public int screenHeight;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComputePositionInfo) {
                ComputePositionInfo other = (ComputePositionInfo) obj;
                // Every int is compared by value, so two instances that differ only in isRtl are
                // unequal.
                if (screenWidth == other.screenWidth && screenHeight == other.screenHeight && anchorX == other.anchorX && anchorY == other.anchorY && anchorWidth == other.anchorWidth && anchorHeight == other.anchorHeight && tooltipIntrinsicWidth == other.tooltipIntrinsicWidth && tooltipIntrinsicHeight == other.tooltipIntrinsicHeight && this.isRtl == other.isRtl) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Ints are folded in declaration order by multiply-by-31 with silent overflow; e.g. width
        // 1080 and height 1920 give 1080*31+1920 = 35400, multiplied by 31 to 1097400 before
        // anchorX is added, and the boolean is combined last by appendBoolean.
        int hash = (((((((screenWidth * 31 + screenHeight) * 31 + anchorX) * 31 + anchorY) * 31 + anchorWidth) * 31 + anchorHeight) * 31 + tooltipIntrinsicWidth) * 31 + tooltipIntrinsicHeight) * 31;
        return BooleanHashHelper.appendBoolean(this.isRtl, hash);
    }

    public final String toString() {
        // The printed prefix is OnComputePositionInfo, which differs from the class name, so
        // printed output won't match a search for the class name.
        StringBuilder sb = CollectionFactory.builderStartingWithInt(screenWidth, "OnComputePositionInfo(screenWidth=");
        sb.append(", screenHeight=");
        sb.append(screenHeight);
        sb.append(", anchorX=");
        sb.append(anchorX);
        sb.append(", anchorY=");
        sb.append(anchorY);
        sb.append(", anchorWidth=");
        sb.append(anchorWidth);
        sb.append(", anchorHeight=");
        sb.append(anchorHeight);
        sb.append(", tooltipIntrinsicWidth=");
        sb.append(tooltipIntrinsicWidth);
        sb.append(", tooltipIntrinsicHeight=");
        sb.append(tooltipIntrinsicHeight);
        return BooleanStringHelper.appendBooleanField(", isRtl=", sb, this.isRtl);
    }
}
