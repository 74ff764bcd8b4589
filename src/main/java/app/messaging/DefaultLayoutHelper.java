/*
 * Computes media grid geometry from public fields: padding, pinnedRect, isCompact, isCoWatch,
 * numParticipants and container size. These must be set before any getter runs, because padding is
 * dereferenced without a null check. isCoWatch chooses between two formulas in almost every
 * getter, and a non-null pinnedRect overrides several of them. Many getters first test whether
 * this is a CoWatchLayoutHelper and then read its isFullscreen flag and static helpers, so that
 * subclass changes results here. Width and height depend on each other only in opposite branches,
 * so each mode resolves one dimension first without looping.
 */
package app.messaging;

import android.graphics.Rect;

public class DefaultLayoutHelper implements LayoutHelper4 {
    public Rect padding;
    public Rect pinnedRect;
    public boolean isCompact;
    public boolean isCoWatch;
    public int numParticipants;
    public int containerWidth;
    public int containerHeight;

    @Override
    public int getTopPadding() {
        if (this.isCoWatch) {
            int i = LayoutDimens.baseSpacing;
            // Top padding shrinks by one unit per participant, so four participants pass 10 to
            // LayoutUtils.size.
            return LayoutUtils.size(-this.numParticipants + 14);
        }
        return LayoutDimens.topPaddingDefault;
    }

    @Override
    public int getItemSpacing() {
        return this.isCoWatch ? 0 : LayoutDimens.itemSpacingDefault;
    }

    @Override
    public int getItemHeight() {
        int i;
        int itemHeight;
        if (this.isCoWatch) {
            int itemWidth = getItemWidth();
            // For up to three non-compact participants, height is five-thirds of the width (width
            // 300 gives 500); otherwise items are square.
            if (this.numParticipants <= 3 && !this.isCompact) {
                int i2 = LayoutDimens.baseSpacing;
                itemHeight = (int) (((float) itemWidth) * 1.6666666f);
            } else {
                itemHeight = itemWidth;
            }
        } else {
            i = this.numParticipants;
            // Zero participants would divide by zero below, so this logs a warning and returns 0.
            if (i == 0) {
                Logger4.warn("RtcMediaGridDefaultLayoutHelper", "NumParticipants is 0 when calculating height for CoWatch Participant");
                return 0;
            }
            itemHeight = getItemSpacing();
            // Splits the available height into equal rows after subtracting one spacing per
            // participant, e.g. (1000 - 3 × 20) / 3 = 313.
            itemHeight = ((getAvailableHeight() - (itemHeight * i)) / i);
            boolean z = this.isCompact;
            // The row height is capped by a bound taken from getExtraWidth, scaled by 5/3 when not
            // compact; the smaller of the two wins.
            int i3 = getExtraWidth();
            if (!z) {
                int i4 = LayoutDimens.baseSpacing;
                i3 = (int) (((float) i3) * 1.6666666f);
            }
            return Math.min(i3, itemHeight);
        }
        return itemHeight;
    }

    @Override
    public int getItemGap() {
        if (this.isCoWatch) {
            int i = LayoutDimens.baseSpacing;
            // The gap shrinks linearly with participants, 9.333 - 0.667n: two participants give 8
            // and five give 6 before LayoutUtils.size.
            return LayoutUtils.size(-0.6666667f * ((float) this.numParticipants) + 9.333333f);
        }
        return 0;
    }

    @Override
    public int getItemWidth() {
        int i;
        int i2;
        if (this.isCoWatch) {
            i = getItemGap();
            // Divides the width left after both paddings, twice horizontalPadding and the inner
            // gaps among at least three columns. For example, 1000 - 2 × 20 - 2 × 8 = 944, and 944
            // / 3 = 314.
            i2 = (((((this.containerWidth - this.padding.left) - this.padding.right) - (LayoutDimens.horizontalPadding * 2))
                    - (i * (Math.max(3, this.numParticipants) - 1)))
                    / Math.max(3, this.numParticipants));
        } else if (this.numParticipants > 3 || this.isCompact) {
            return getItemHeight();
        } else {
            float itemHeight = (float) getItemHeight();
            int i3 = LayoutDimens.baseSpacing;
            i2 = (int) (itemHeight / 1.6666666f);
        }
        return i2;
    }

    @Override
    public int getItemY(int i, int i2, int i3, boolean z) {
        // A pinned rect overrides every argument: the result is half the pinned rect's height.
        if (this.pinnedRect != null) {
            return this.pinnedRect.height() / 2;
        }
        if (this.isCoWatch) {
            // A non-positive i3 means no offset was given. Without z, two candidate bottoms and
            // the vertical shift go to NumberUtils.minOfDifference; with z it falls back to
            // pipBottomOffset.
            if (i3 <= 0) {
                if (!z) {
                    i3 = this.padding.bottom + (i2 + LayoutDimens.topGap);
                    int i4 = LayoutDimens.verticalGap + this.padding.bottom + i;
                    if (this.numParticipants <= 3) {
                        i = 0;
                    } else {
                        // Above three participants the row shifts by half the slack between
                        // available and item height, e.g. (600 - 400) / 2 = 100; otherwise there
                        // is no shift.
                        i = (getAvailableHeight() - getItemHeight()) / 2;
                    }
                    return NumberUtils.minOfDifference(i4, i, i3);
                }
                i3 = LayoutDimens.pipBottomOffset;
            }
            // Adds bottom padding to the offset and subtracts the same shift computed above.
            return this.padding.bottom + i3 - ((this.numParticipants <= 3) ? 0 : (getAvailableHeight() - getItemHeight()) / 2);
        } else if (this.numParticipants > 3) {
            return LayoutDimens.largeOffset;
        } else {
            return LayoutDimens.smallOffset;
        }
    }

    @Override
    public int getGravity() {
        // The subclass test comes first, so a CoWatchLayoutHelper never reaches the isCoWatch
        // branch. Fullscreen gives one fixed value; otherwise hasHorizontalSpace picks between
        // two.
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            return coWatchLayoutHelper.isFullscreen ? 48 : (CoWatchLayoutHelper.hasHorizontalSpace(coWatchLayoutHelper) ? 1 : 0)
                    != 0 ? 8388627 : 8388629;
        } else if (this.isCoWatch) {
            return 80;
        } else {
            return 8388629;
        }
    }

    @Override
    public int getAvailableHeight() {
        // A pinned rect's top edge becomes the available height in both modes.
        if (this.pinnedRect != null) {
            return this.pinnedRect.top;
        }
        if (this.isCoWatch) {
            // CoWatch height always assumes three columns whatever numParticipants is, then scales
            // by 5/3 unless compact.
            int itemWidth = (((((this.containerWidth - this.padding.left) - this.padding.right)
                    - (LayoutDimens.horizontalPadding * 2))
                    - 2 * getItemGap()) / 3);
            return this.isCompact ? itemWidth : (int) (((float) itemWidth) * 1.6666666f);
        }
        int i = this.containerHeight;
        // Removes the same vertical offset from top and bottom: the large offset above three
        // participants, the small one otherwise.
        return i - 2 * (this.numParticipants > 3 ? LayoutDimens.largeOffset : LayoutDimens.smallOffset);
    }

    @Override
    public int getLeftInset() {
        return this.isCoWatch ? LayoutDimens.horizontalPadding : LayoutDimens.minSpacing;
    }

    @Override
    public int getRightInset() {
        if (this.isCoWatch) {
            return LayoutDimens.horizontalPadding;
        }
        // The right inset never drops below minSpacing, even with zero right padding.
        return Math.max(LayoutDimens.minSpacing, this.padding.right + LayoutDimens.extraPadding);
    }

    @Override
    public int getOffsetTop() {
        if (this instanceof CoWatchLayoutHelper) {
            // Fullscreen subclass instances use their top padding, others the participant-count
            // offset; for the subclass, pinnedRect is never consulted here.
            return ((CoWatchLayoutHelper) this).isFullscreen ? ((CoWatchLayoutHelper) this).padding.top
                    : this.numParticipants > 3 ? LayoutDimens.largeOffset
                    : LayoutDimens.smallOffset;
        } else if (this.pinnedRect != null) {
            return this.pinnedRect.top;
        } else {
            if (this.isCoWatch) {
                return LayoutDimens.topGap;
            }
            return this.numParticipants > 3 ? LayoutDimens.largeOffset : LayoutDimens.smallOffset;
        }
    }

    @Override
    public int getExtraWidth() {
        if (this.isCoWatch) {
            return -1;
        }
        // Takes about 0.15 of the width left after offsets and insets. The multiplier is slightly
        // under 0.15 and the cast truncates, so 920 gives 137.
        return (int) (((float) (((this.containerWidth - getLeftOffset()) - getRightOffset()) - getLeftInset()
                - getRightInset())) * 0.14999998f);
    }

    @Override
    public int getBottomInset() {
        // The subclass always gets 0. Otherwise a pinned rect's bottom wins, non-CoWatch then uses
        // baseSpacing, and CoWatch gets 0.
        if (!(this instanceof CoWatchLayoutHelper)) {
            if (this.pinnedRect != null) {
                return this.pinnedRect.bottom;
            }
            if (!this.isCoWatch) {
                return LayoutDimens.baseSpacing;
            }
        }
        return 0;
    }

    @Override
    public int getAlignment() {
        return this.isCoWatch ? 49 : 8388627;
    }

    @Override
    public int getExtraHeight() {
        int availableHeight;
        int bottom;
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            // A subclass instance that is not fullscreen gets the whole container height.
            // Fullscreen subtracts the top offset and topGap, and subtracts bottom padding only
            // when nothing is pinned.
            if (coWatchLayoutHelper.isFullscreen) {
                availableHeight = (coWatchLayoutHelper.containerHeight - coWatchLayoutHelper.getTopOffset()) - LayoutDimens.topGap;
                if (coWatchLayoutHelper.pinnedRect != null) {
                    return availableHeight;
                }
                bottom = coWatchLayoutHelper.padding.bottom;
            } else {
                return coWatchLayoutHelper.containerHeight;
            }
        } else if (!this.isCoWatch) {
            // Non-CoWatch extra height is what remains below getTopOffset after getBottomInset.
            availableHeight = this.containerHeight - getTopOffset();
            bottom = getBottomInset();
        } else {
            // Subtracts the top padding, the grid height and two topGaps; bottom padding is
            // removed only when no rect is pinned.
            availableHeight = (this.containerHeight - this.padding.top)
                    - getAvailableHeight() - (LayoutDimens.topGap * 2);
            if (this.pinnedRect != null) {
                return availableHeight;
            }
            bottom = this.padding.bottom;
        }
        return availableHeight - bottom;
    }

    @Override
    public int getLeftOffset() {
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            if (!coWatchLayoutHelper.isFullscreen) {
                // Without horizontal space the offset is left padding plus a sixth of baseSpacing.
                // With space, it is the left padding only when isAligned holds, else 0.
                if (!CoWatchLayoutHelper.hasHorizontalSpace(coWatchLayoutHelper)) {
                    return coWatchLayoutHelper.padding.left + (LayoutDimens.baseSpacing / 6);
                }
                return CoWatchLayoutHelper.isAligned(coWatchLayoutHelper)
                        ? coWatchLayoutHelper.padding.left : 0;
            }
            return 0;
        } else if (this.isCoWatch) {
            return 0;
        } else {
            // The non-CoWatch left offset is never below minInset.
            return Math.max(LayoutDimens.minInset, this.padding.left + LayoutDimens.extraPadding);
        }
    }

    @Override
    public int getRightOffset() {
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            if (!coWatchLayoutHelper.isFullscreen) {
                // Mirrors the left side: with horizontal space the offset is at least minSpacing,
                // and without it a sixth of baseSpacing.
                return CoWatchLayoutHelper.hasHorizontalSpace(coWatchLayoutHelper)
                        ? Math.max(LayoutDimens.minSpacing, coWatchLayoutHelper.padding.right + LayoutDimens.extraPadding)
                        : LayoutDimens.baseSpacing / 6;
            }
            return 0;
        }
        return 0;
    }

    @Override
    public int getTopOffset() {
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            // A fullscreen subclass places this below the top offset plus the grid height and a
            // baseSpacing gap; otherwise the result is 0.
            return coWatchLayoutHelper.isFullscreen ? coWatchLayoutHelper.getOffsetTop()
                    + coWatchLayoutHelper.getAvailableHeight() + LayoutDimens.baseSpacing : 0;
        } else if (this.isCoWatch) {
            return this.padding.top;
        } else {
            return LayoutDimens.baseSpacing;
        }
    }

    @Override
    public int getExtraWidthRemainder() {
        if (this instanceof CoWatchLayoutHelper) {
            CoWatchLayoutHelper coWatchLayoutHelper = (CoWatchLayoutHelper) this;
            if (coWatchLayoutHelper.isFullscreen) {
                return coWatchLayoutHelper.containerWidth;
            }
            // When there is space and the layout is aligned, the base is the full width; otherwise
            // it is 85% of the width less insets. The offsets are subtracted in both cases.
            int left = CoWatchLayoutHelper.hasHorizontalSpace(coWatchLayoutHelper) && CoWatchLayoutHelper.isAligned(coWatchLayoutHelper)
                    ? coWatchLayoutHelper.containerWidth : (int) (0.85f *
                    (float) ((coWatchLayoutHelper.containerWidth
                            - coWatchLayoutHelper.getLeftInset()) - coWatchLayoutHelper.getRightInset()));
            return (left - getLeftOffset()) - getRightOffset();
        } else if (this.isCoWatch) {
            return -1;
        } else {
            // 85% of the width left after offsets and insets; 920 gives 782.
            return (int) (0.85f * ((float) ((((this.containerWidth - getLeftOffset()) - getRightOffset())
                    - getLeftInset()) - getRightInset())));
        }
    }
}
