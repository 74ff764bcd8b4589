/*
 * Computes the inner size of a profile photo inside a ring by subtracting an inset built from dip
 * sizes read from the photo context's binding. The SIZE_96 size splits both methods into a small
 * and a large branch, and the ring add-on chooses which key is passed to getSizeDip.
 */
package app.messaging;

public final class SizeCalculator {

    public static final SizeCalculator INSTANCE = new SizeCalculator(0);

    public SizeCalculator() {
    }

    /**
     * Below the SIZE_96 threshold, with an add-on on a non-NON_ACTOR ring, the inset is 2 ×
     * (textSize + borderWidth). At or above it the inset is 6 × textSize with an add-on and 2 ×
     * textSize without. Example: at the threshold with an add-on and a textSize of 2, the result
     * is the target minus 12. Without a context both sizes come from
     * BindingMarker.fromNullableView(null).
     */
    public static final float computeSize(final PhotoContext ctx, final RingAddOn addOn,
                                          final ProfileRingStyle ringStyle, final int targetSize) {
        final float textSize = INSTANCE.getTextSize(ctx, addOn, targetSize);

        // Determine the SizeKey based on target size
        final ProfileSizeEnum sizeEnum = ProfileSizeEnum.SIZE_96;
        final SizeKey sizeKey = targetSize >= sizeEnum.sizeDip ? SizeKey.LARGE : SizeKey.SMALL;
        final float borderWidth = (ctx != null ? ctx.binding : BindingMarker.fromNullableView(null)).getSizeDip(sizeKey);

        // Below the threshold the size stays unchanged unless an add-on is shown on an actor ring
        if ((addOn == null || ringStyle == ProfileRingStyle.NON_ACTOR) && targetSize < sizeEnum.sizeDip) {
            return targetSize;
        }

        final int sizeThreshold = sizeEnum.sizeDip;
        float inset;

        if (targetSize < sizeThreshold) {
            inset = 2.0f;
            inset *= (textSize + borderWidth);
        } else {
            inset = 6.0f;
            if (addOn == null) {
                inset = 2.0f;
            }
            inset *= textSize;
        }

        return targetSize - inset;
    }

    /**
     * A null add-on or ordinals 0 to 2 choose LARGE at or above SIZE_96 and SMALL below; ordinal 3
     * chooses SMALL or COMPACT; any other ordinal throws.
     */
    public final float getTextSize(final PhotoContext ctx, final RingAddOn addOn, final int targetSize) {
        int ordinal;
        final SizeKey sizeKey;

        if (addOn != null && (ordinal = addOn.ordinal()) != -1 && ordinal != 0 && ordinal != 2 && ordinal != 1) {
            if (ordinal != 3) {
                throw CoroutineErrors.noBranchMatched();
            }
            // Smaller sizes get the compact key for this add-on
            if (targetSize < ProfileSizeEnum.SIZE_96.sizeDip) {
                sizeKey = SizeKey.COMPACT;
            } else {
                sizeKey = SizeKey.SMALL;
            }
        } else if (targetSize >= ProfileSizeEnum.SIZE_96.sizeDip) {
            sizeKey = SizeKey.LARGE;
        } else {
            sizeKey = SizeKey.SMALL;
        }

        return (ctx != null ? ctx.binding : BindingMarker.fromNullableView(null)).getSizeDip(sizeKey);
    }

    public SizeCalculator(int i) {
    }
}
