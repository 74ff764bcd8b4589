/*
 * Computes grid geometry from isPipMode, numParticipants and the container size, which callers set
 * through public fields before calling any getter. In PiP mode each item is containerWidth divided
 * by at least three columns, and its height is five-thirds of that width. Otherwise each item gets
 * an equal share of containerHeight per participant, and its width is derived back from that
 * height. getItemWidth and getItemHeight call each other only in opposite branches, so PiP
 * resolves width first and non-PiP resolves height first. Most insets, offsets and gaps are fixed
 * at zero.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PipLayoutHelper implements LayoutHelper3 {
    public boolean isPipMode;
    public FbUserSession userSession;
    public int numParticipants;
    public int containerWidth;
    public int containerHeight;

    public PipLayoutHelper() {
    }

    @Override
    public final int getAlignment() {
        return this.isPipMode ? 49 : 8388627;
    }

    @Override
    public final int getAvailableHeight() {
        if (this.isPipMode) {
            // PiP available height always assumes three columns: containerWidth 900 gives 300, and
            // 300 × 5/3 gives 500. The int division truncates before the float scaling.
            float f = (float) (this.containerWidth / 3);
            long i = SpacingFactory.baseSpacing();
            return (int) (f * 1.6666666f);
        }
        return this.containerHeight;
    }

    @Override
    public final int getExtraHeight() {
        if (this.isPipMode) {
            // In PiP mode this is the height left over after one item row; outside PiP it is -1.
            return this.containerHeight - getItemHeight();
        }
        return -1;
    }

    @Override
    public final int getExtraWidth() {
        int itemWidth;
        // Returns -1 in PiP mode and the full item width otherwise.
        if (this.isPipMode) {
            itemWidth = -1;
        } else {
            itemWidth = getItemWidth();
        }
        return itemWidth;
    }

    @Override
    public final int getExtraWidthRemainder() {
        int largeOffset;
        if (this.isPipMode) {
            largeOffset = -1;
        } else {
            // Width left over after one item column, e.g. containerWidth 1080 minus an item width
            // of 200 gives 880.
            largeOffset = this.containerWidth - getItemWidth();
        }
        return largeOffset;
    }

    @Override
    public final int getBottomInset() {
        return 0;
    }

    @Override
    public final int getGravity() {
        return this.isPipMode ? 80 : 8388629;
    }

    @Override
    public final int getItemGap() {
        return 0;
    }

    @Override
    public final int getItemHeight() {
        if (this.isPipMode) {
            float f = (float) getItemWidth();
            long i2 = SpacingFactory.baseSpacing();
            return (int) (f * 1.6666666f);
        }
        int i3 = this.numParticipants;
        // Guards the division below: a zero count logs a warning and yields height 0 instead of
        // throwing ArithmeticException.
        if (i3 == 0) {
            Logger4.warn("RtcMediaGridPipLayoutHelper", "NumParticipants is 0 when calculating height for CoWatch Participant");
            return 0;
        }
        return getAvailableHeight() / i3;
    }

    @Override
    public final int getItemSpacing() {
        return 0;
    }

    @Override
    public final int getItemWidth() {
        int max;
        int i;
        if (this.isPipMode) {
            // Uses at least three columns even with fewer participants, so one participant in a
            // 900-wide container gets 300, not 900.
            max = Math.max(3, this.numParticipants);
            i = this.containerWidth / max;
        } else {
            int itemHeight = getItemHeight();
            // With up to three participants the width is three-fifths of the height (height 600
            // gives 360); with more, items are square.
            if (this.numParticipants <= 3) {
                long i2 = SpacingFactory.baseSpacing();
                return (int) (((float) itemHeight) / 1.6666666f);
            }
            i = itemHeight;
        }
        return i;
    }

    @Override
    public final int getItemY(int i, int i2, int i3, boolean z) {
        return 0;
    }

    @Override
    public final int getLeftInset() {
        return 0;
    }

    @Override
    public final int getLeftOffset() {
        return 0;
    }

    @Override
    public final int getOffsetTop() {
        return 0;
    }

    @Override
    public final int getRightInset() {
        return 0;
    }

    @Override
    public final int getRightOffset() {
        return 0;
    }

    @Override
    public final int getTopOffset() {
        return 0;
    }

    @Override
    public final int getTopPadding() {
        return 0;
    }
}
