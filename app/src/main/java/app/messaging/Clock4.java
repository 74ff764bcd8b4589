/*
 * Gathers one-line static forwarders so callers can get a clock reading or a packed size under
 * whichever name they already use. Only now, currentMillis and uptimeMillis read a clock. The
 * other methods either hand a dip count to Component2.dp, return SpacingFactory's method of the
 * same name, or convert through ComponentContext2 for sp and px. Many names differ only in
 * spelling and return the same value, yet each repeats its own constant, so changing one name's
 * value leaves its twins unchanged. Nothing here keeps state, so calls need no order and may come
 * from any thread.
 */
package app.messaging;

/**
 * Static helpers that the app's files share: the clock, and sizes in dips packed the way the
 * components hand them on (Component2.dp), the spacings from the design system's scale
 * (SpacingFactory).
 */
public final class Clock4 {
    /**
     * The private constructor blocks instances, since every member is static.
     */
    private Clock4() {
    }

    /**
     * Wall-clock milliseconds since the epoch. It can jump when the device time is changed, so
     * intervals measured with it can come out negative or too long.
     */
    public static long now() { return System.currentTimeMillis(); }
    /**
     * The same reading as now(), under a second name.
     */
    public static long currentMillis() { return System.currentTimeMillis(); }
    /**
     * Milliseconds since boot, not counting deep sleep. It never runs backwards, so the difference
     * between two readings is a safe duration, but it cannot be compared with now() or
     * currentMillis().
     */
    public static long uptimeMillis() { return android.os.SystemClock.uptimeMillis(); }

    /**
     * The int is a dip count handed straight to Component2.dp, so 12 gives Component2.dp(12). Any
     * rounding or packing is done there, not here.
     */
    public static long dp(int dips) { return Component2.dp(dips); }
    /**
     * The float form passes fractional dips unchanged, so 0.5f reaches Component2.dp as 0.5f.
     */
    public static long dp(float dips) { return Component2.dp(dips); }
    /**
     * Despite its name this returns a packed size for the given dips, not a span of time.
     */
    public static long durationOf(int dips) { return Component2.dp(dips); }
    public static long toDimension(float dips) { return Component2.dp(dips); }
    public static long getDimensionDp(int dips) { return Component2.dp(dips); }

    /**
     * The EXTRA_SMALL step of the scale; getTinySpacing gives the same value.
     */
    public static long getSpacingTiny() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long getTinySpacing() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    /**
     * The SMALL step, which spacingSmall, getSpacingSmall and smallSpacing all return.
     */
    public static long spacingSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getSpacingSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long smallSpacing() { return Component2.dp(SpacingFactory.SMALL); }
    /**
     * The MEDIUM step, under four names that all return the same value.
     */
    public static long spacingMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long mediumSpacing() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getSpacingMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getMediumSpacing() { return Component2.dp(SpacingFactory.MEDIUM); }
    /**
     * The LARGE step, under four names that all return the same value.
     */
    public static long getSpacingLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long spacingLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long largeSpacing() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getLargeSpacing() { return Component2.dp(SpacingFactory.LARGE); }
    /**
     * The EXTRA_LARGE step; spacingXL returns the same value.
     */
    public static long getSpacingXLarge() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long spacingXL() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }

    // The same sizes under the names the design system's scale gives them

    public static long compactSpacing() { return SpacingFactory.compactSpacing(); }
    /**
     * From compactSpacing down to zeroSpacing, each method returns SpacingFactory's method of the
     * same name without change, so its value is decided there and cannot be changed from this
     * class.
     */
    public static long currentTime() { return SpacingFactory.currentTime(); }
    public static long defaultDimension() { return SpacingFactory.defaultDimension(); }
    public static long defaultMargin() { return SpacingFactory.defaultMargin(); }
    public static long defaultPadding() { return SpacingFactory.defaultPadding(); }
    public static long defaultSpacing() { return SpacingFactory.defaultSpacing(); }
    public static long getContentSpacing() { return SpacingFactory.getContentSpacing(); }
    public static long getDefault() { return SpacingFactory.getDefault(); }
    public static long getDefaultDimension() { return SpacingFactory.getDefaultDimension(); }
    public static long getDefaultLong() { return SpacingFactory.getDefaultLong(); }
    public static long getDefaultPadding() { return SpacingFactory.getDefaultPadding(); }
    public static long getDefaultSpacing() { return SpacingFactory.getDefaultSpacing(); }
    public static long getMediumDimension() { return SpacingFactory.getMediumDimension(); }
    public static long getMinSpacing() { return SpacingFactory.getMinSpacing(); }
    public static long getPadding() { return SpacingFactory.getPadding(); }
    public static long getPaddingEnd() { return SpacingFactory.getPaddingEnd(); }
    public static long getPaddingStart() { return SpacingFactory.getPaddingStart(); }
    public static long getPaddingTop() { return SpacingFactory.getPaddingTop(); }
    public static long getRowSpacing() { return SpacingFactory.getRowSpacing(); }
    public static long getSmall() { return SpacingFactory.getSmall(); }
    public static long getSmallDimension() { return SpacingFactory.getSmallDimension(); }
    public static long getSmallPadding() { return SpacingFactory.getSmallPadding(); }
    public static long getSmallSpacing() { return SpacingFactory.getSmallSpacing(); }
    public static long getSpacing() { return SpacingFactory.getSpacing(); }
    public static long getSpacingLong() { return SpacingFactory.getSpacingLong(); }
    public static long getTextSpacing() { return SpacingFactory.getTextSpacing(); }
    public static long getZero() { return SpacingFactory.getZero(); }
    public static long mediumPadding() { return SpacingFactory.mediumPadding(); }
    /**
     * Like currentTime, this forwards to SpacingFactory and reads no clock itself. For a
     * wall-clock time use now().
     */
    public static long nowMillis() { return SpacingFactory.nowMillis(); }
    public static long spacingDefault() { return SpacingFactory.spacingDefault(); }
    public static long textSpacing() { return SpacingFactory.textSpacing(); }
    public static long verticalPadding() { return SpacingFactory.verticalPadding(); }
    /**
     * zero, zeroDimension, zeroSpacing and getZero take SpacingFactory's own methods, while
     * spacingNone, zeroDim, zeroSize, zeroBits and the other ZERO forms below pack
     * SpacingFactory.ZERO through Component2.dp. The two groups reach their zero by different
     * paths.
     */
    public static long zero() { return SpacingFactory.zero(); }
    public static long zeroDimension() { return SpacingFactory.zeroDimension(); }
    public static long zeroSpacing() { return SpacingFactory.zeroSpacing(); }

    // The sizes the components name by their role (icons, gaps, corners, text), on the same scale;
    // a fill or a wrapped size carries the layout's MATCH_PARENT (-1) or WRAP_CONTENT (-2)

    public static long getDefaultSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The LARGE step again. largeSize, getLargeSize, getDimenLarge and the other LARGE forms below
     * each repeat the constant rather than calling one another.
     */
    public static long largeSize() { return Component2.dp(SpacingFactory.LARGE); }
    /**
     * A 24-dip literal. The same 24 is written again in iconSpacing, getIconSize, getIconPadding,
     * getIconSpacing, getIconGap, iconSizeValue, iconSizeSpacing, iconDimension, iconBoxSize,
     * createIconOffset, getIconHeight, iconOffset and defaultIcon, so a new icon size must be set
     * in each of them.
     */
    public static long iconSize() { return Component2.dp(24f); }
    public static long mediumSize() { return Component2.dp(SpacingFactory.MEDIUM); }
    /**
     * The argument is a dip count and is not looked up anywhere, so 12 gives Component2.dp(12).
     */
    public static long getSpacingByKey(int dips) { return Component2.dp(dips); }
    /**
     * DEFAULT is the step that most of the role names below return. Each of them passes
     * SpacingFactory.DEFAULT on its own, so they stay equal only while none is edited.
     */
    public static long baseSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long iconSpacing() { return Component2.dp(24f); }
    public static long dimensionOf(int dips) { return Component2.dp(dips); }
    /**
     * This returns the EXTRA_SMALL step as it stands. Nothing is halved here.
     */
    public static long halfSize() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long getSpacingBase() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long fromDp(float dips) { return Component2.dp(dips); }
    /**
     * A 14-dip literal packed as dp, like getTextSize and defaultTextSize. It does not go through
     * sp(), so it ignores the user's font scale as far as this class is concerned.
     */
    public static long textSize() { return Component2.dp(14f); }
    public static long gapMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    /**
     * The SMALL step. The cornerRadius(float) overload at the end takes its dips from the caller
     * instead.
     */
    public static long cornerRadius() { return Component2.dp(SpacingFactory.SMALL); }
    /**
     * A 16-dip literal; noticeIconSize and spacing16 pass the same 16.
     */
    public static long smallIconSize() { return Component2.dp(16f); }
    public static long getOuterSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * This returns the packed DEFAULT size, not a time, even though the name speaks of a timeout.
     */
    public static long getDefaultTimeout() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dpBits(int dips) { return Component2.dp(dips); }
    public static long getSpacingSecondary() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long smallDimension() { return Component2.dp(SpacingFactory.SMALL); }
    public static long dpToPx(float dips) { return Component2.dp(dips); }
    public static long dimensionHeader() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dimensionGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dimensionStart() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dimensionBack() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dotSize() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    /**
     * The steps count multiplies EXTRA_SMALL before packing, so steps 3 gives Component2.dp(3 ×
     * EXTRA_SMALL) and steps 0 gives a zero dip count. A negative step count goes on negative,
     * since there is no check. getScaledDimension and getSpacingByIndex use the same formula.
     */
    public static long getScaledSpacing(int steps) { return Component2.dp(SpacingFactory.EXTRA_SMALL * steps); }
    public static long dimensionDp(int dips) { return Component2.dp(dips); }
    public static long getDimenSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getDimenLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long toDimenInt(int dips) { return Component2.dp(dips); }
    public static long spacing16() { return Component2.dp(16f); }
    /**
     * The name matches the dips it passes, 2, as spacing4 and spacing8 below pass 4 and 8.
     */
    public static long spacing2() { return Component2.dp(2f); }
    public static long defaultSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getStartSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long bodySpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * A 48-dip literal, repeated in buttonSize and minHeightSize.
     */
    public static long rowHeight() { return Component2.dp(48f); }
    public static long verticalSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getLargeSize() { return Component2.dp(SpacingFactory.LARGE); }
    public static long nameSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long textGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dpToLong(int dips) { return Component2.dp(dips); }
    /**
     * The no-argument form gives the DEFAULT size. getDuration(int) packs the caller's dips.
     * Neither is a duration.
     */
    public static long getDuration() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long smallSize() { return Component2.dp(SpacingFactory.SMALL); }
    public static long floatToLong(float dips) { return Component2.dp(dips); }
    public static long getSmallSize() { return Component2.dp(SpacingFactory.SMALL); }
    public static long dimensionKey(int dips) { return Component2.dp(dips); }
    public static long getDuration(int dips) { return Component2.dp(dips); }
    public static long gapTight() { return Component2.dp(SpacingFactory.SMALL); }
    public static long dimension(int dips) { return Component2.dp(dips); }
    public static long getFallbackSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long minSize() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getTextSize() { return Component2.dp(14f); }
    public static long getSpacingXL() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long getSpacingWide() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getSpacingAlternate() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getScaledDimension(int steps) { return Component2.dp(SpacingFactory.EXTRA_SMALL * steps); }
    public static long gapSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getDefaultWidth() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long durationMs(int dips) { return Component2.dp(dips); }
    public static long containerSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long sizeOf(int dips) { return Component2.dp(dips); }
    /**
     * The ZERO step is packed through Component2.dp here, not taken from SpacingFactory.zero().
     */
    public static long spacingNone() { return Component2.dp(SpacingFactory.ZERO); }
    public static long placeholderWidth() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getSpacingHuge() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long getWidthValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * Scaled pixels go to ComponentContext2.sp, a separate conversion from the dp path used
     * everywhere else in this class.
     */
    public static long sp(float scaledPixels) { return ComponentContext2.sp(scaledPixels); }
    /**
     * Raw pixels go to ComponentContext2.px unchanged from the caller.
     */
    public static long px(float pixels) { return ComponentContext2.px(pixels); }
    public static long endPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getCornerRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getIconSize() { return Component2.dp(24f); }
    public static long getSpacingLargeArg(int dips) { return Component2.dp(dips); }
    public static long sizeInDp(int dips) { return Component2.dp(dips); }
    public static long getIconPadding() { return Component2.dp(24f); }
    /**
     * This overloads fromDp(float) above. An int argument picks this form and a float picks the
     * other, and both end at Component2.dp.
     */
    public static long fromDp(int dips) { return Component2.dp(dips); }
    public static long buttonSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long zeroDim() { return Component2.dp(SpacingFactory.ZERO); }
    public static long nowDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long nowOther() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getWidthSpacing(int dips) { return Component2.dp(dips); }
    public static long getDimenTiny() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long getDimenMinor() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long spacing4() { return Component2.dp(4f); }
    public static long spacing8() { return Component2.dp(8f); }
    /**
     * A 40-dip literal; avatarSize passes the same 40.
     */
    public static long avatarSizeDim() { return Component2.dp(40f); }
    public static long avatarMargin() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getAvatarSpacingSmall() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getAvatarSpacingLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long rowSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getIconSpacing() { return Component2.dp(24f); }
    public static long paddingSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long logoSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDefaultCornerRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getRegularSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long noticeIconSize() { return Component2.dp(16f); }
    public static long getDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * This returns the EXTRA_LARGE step. No width is capped here.
     */
    public static long maxWidth() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long getIconGap() { return Component2.dp(24f); }
    public static long cardSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long spacingValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long innerSpacingValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDimensionPx(int dips) { return Component2.dp(dips); }
    public static long defaultPadding2() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDotSize() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    /**
     * The SMALL step as a size. No time is involved.
     */
    public static long getSmallDuration() { return Component2.dp(SpacingFactory.SMALL); }
    public static long fromInt(int dips) { return Component2.dp(dips); }
    public static long currentValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * This overloads getDimension(). The no-argument form gives DEFAULT, and this one gives the
     * caller's dips, so getDimension(8) is Component2.dp(8).
     */
    public static long getDimension(int dips) { return Component2.dp(dips); }
    public static long imageCornerRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long cardCornerRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long cardExtent() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long toDp(float dips) { return Component2.dp(dips); }
    /**
     * The DEFAULT size, not a time.
     */
    public static long defaultTime() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getMaxDuration() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long gapHeader() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long gapLarge() { return Component2.dp(SpacingFactory.LARGE); }
    public static long gapText() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long tinySize() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long toLong(int dips) { return Component2.dp(dips); }
    public static long getTrackWidth() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * A 1-dip literal, also passed by dividerSpacing, getDefaultStroke and getStrokeWidth.
     */
    public static long getDividerLength() { return Component2.dp(1f); }
    /**
     * getFullWidth, getFullSize, getMatchParent, getFillDimension and fillHeight pass the same -1,
     * while wrapWidth and getAutoValue pass -2. All of them go through Component2.dp as if they
     * were dip counts.
     */
    public static long fillWidth() { return Component2.dp(-1f); }
    public static long wrapWidth() { return Component2.dp(-2f); }
    public static long gapExtraLarge() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long getFallbackDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getTimeSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getTimeAgoSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * This returns DEFAULT; no key is involved.
     */
    public static long defaultDimensionKey() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long spacingXLarge() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    public static long getCardPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The caller's dips are packed and returned. Nothing else is created.
     */
    public static long createOffset(int dips) { return Component2.dp(dips); }
    public static long getHeaderPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long defaultRadius2() { return Component2.dp(SpacingFactory.SMALL); }
    /**
     * The DEFAULT size. Unlike currentMillis, it reads no clock.
     */
    public static long currentMillisAlt() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getSpacingSpecial() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getOffset() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDimenMedium() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getDimenCompact() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getSmallGap() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getTinyGap() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long dimensionBits(int dips) { return Component2.dp(dips); }
    public static long getZeroDimensionValue() { return Component2.dp(SpacingFactory.ZERO); }
    public static long getMiddleSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getBottomSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getInnerSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getFullWidth() { return Component2.dp(-1f); }
    public static long leadingGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long trailingGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The DEFAULT size, not a clock reading.
     */
    public static long getTimeMillis() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDefaultRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getMinPx() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getMaxPx() { return Component2.dp(SpacingFactory.EXTRA_LARGE); }
    /**
     * This returns the DEFAULT size and creates nothing.
     */
    public static long create() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * defaultPackedValue, primaryPackedValue and secondaryPackedValue all pass DEFAULT and so
     * return the same value.
     */
    public static long defaultPackedValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long primaryPackedValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long secondaryPackedValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long packedValueOf(int dips) { return Component2.dp(dips); }
    public static long iconSizeValue() { return Component2.dp(24f); }
    public static long paddingValue() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getCompactSpacing() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getPinnedSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getWideSpacing() { return Component2.dp(SpacingFactory.LARGE); }
    public static long avatarPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long messageSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dimensionFromDp(float dips) { return Component2.dp(dips); }
    public static long getWideDimension() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getLargeDimension() { return Component2.dp(SpacingFactory.LARGE); }
    public static long getTinyDimension() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long gapRegular() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long gapCompact() { return Component2.dp(SpacingFactory.SMALL); }
    public static long getFullSize() { return Component2.dp(-1f); }
    /**
     * The DEFAULT size. Nothing is scheduled.
     */
    public static long later() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long gapButton() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getBaseSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dpToPixels(int dips) { return Component2.dp(dips); }
    public static long animationSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long labelSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dividerSpacing() { return Component2.dp(1f); }
    public static long iconSizeSpacing() { return Component2.dp(24f); }
    public static long buttonSize() { return Component2.dp(48f); }
    public static long getAutoValue() { return Component2.dp(-2f); }
    public static long getMatchParent() { return Component2.dp(-1f); }
    public static long largeDimension() { return Component2.dp(SpacingFactory.LARGE); }
    public static long regularDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDashSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long iconDimension() { return Component2.dp(24f); }
    public static long titleDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long paddingDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long spacingDimension() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDimensionDefault() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The DEFAULT step, as with most of the role names around it.
     */
    public static long getBarHeight() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long zeroSize() { return Component2.dp(SpacingFactory.ZERO); }
    public static long iconBoxSize() { return Component2.dp(24f); }
    public static long getSpacingXSmall() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    public static long getSpacingDp(float dips) { return Component2.dp(dips); }
    public static long getSpacingMedium2() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long getSpacingMediumLarge() { return Component2.dp(SpacingFactory.MEDIUM); }
    public static long defaultOffset2() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getHeightSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getGutter() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getTitleSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long createIconOffset() { return Component2.dp(24f); }
    public static long getFillDimension() { return Component2.dp(-1f); }
    /**
     * The DEFAULT size, not a delay.
     */
    public static long getShimmerDelay() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long toDpInt(int dips) { return Component2.dp(dips); }
    public static long bubbleMargin() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long lineSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long defaultPixelSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long minHeightSize() { return Component2.dp(48f); }
    public static long paddingSize() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getDefaultStroke() { return Component2.dp(1f); }
    public static long getSpacingNone() { return Component2.dp(SpacingFactory.ZERO); }
    public static long toDimensionFromInt(int dips) { return Component2.dp(dips); }
    public static long getIndicatorGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * timestamp and elapsed both return the DEFAULT size, not times.
     */
    public static long timestamp() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long elapsed() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long fillHeight() { return Component2.dp(-1f); }
    public static long badgeHeight() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getStrokeWidth() { return Component2.dp(1f); }
    /**
     * The DEFAULT size. now() at the top of the class is the clock.
     */
    public static long nowMs() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * The same steps × EXTRA_SMALL formula as getScaledSpacing, so index 2 gives Component2.dp(2 ×
     * EXTRA_SMALL).
     */
    public static long getSpacingByIndex(int steps) { return Component2.dp(SpacingFactory.EXTRA_SMALL * steps); }
    public static long getSpacingNormal() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getIconHeight() { return Component2.dp(24f); }
    public static long iconOffset() { return Component2.dp(24f); }
    public static long startPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long topPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long bottomPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    /**
     * This overloads dpToLong(int). Both pass the caller's dips to Component2.dp.
     */
    public static long dpToLong(float dips) { return Component2.dp(dips); }
    public static long marginDim() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long cardGutter() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long tinySpacing() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    /**
     * The float is treated as dips. No conversion from points is done.
     */
    public static long pt(float dips) { return Component2.dp(dips); }
    public static long zeroBits() { return Component2.dp(SpacingFactory.ZERO); }
    public static long floatDpBits(float dips) { return Component2.dp(dips); }
    public static long titleSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dpOf(float dips) { return Component2.dp(dips); }
    public static long titleOffset() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long titleHeight() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getZeroSize() { return Component2.dp(SpacingFactory.ZERO); }
    public static long badgeGutter() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long tinyDimension() { return Component2.dp(SpacingFactory.EXTRA_SMALL); }
    /**
     * offsetMillis and todayMillis both return the DEFAULT size, not times.
     */
    public static long offsetMillis() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long todayMillis() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long avatarSize() { return Component2.dp(40f); }
    public static long defaultOffset() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long defaultTextSize() { return Component2.dp(14f); }
    public static long defaultIcon() { return Component2.dp(24f); }
    public static long defaultRadius() { return Component2.dp(SpacingFactory.SMALL); }
    public static long dpFloat(float dips) { return Component2.dp(dips); }
    /**
     * dpW and dpP both pass DEFAULT and return the same value.
     */
    public static long dpW() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long dpP() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long transcriptPadding() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long getTrailingSpacing() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long standardGap() { return Component2.dp(SpacingFactory.DEFAULT); }
    public static long smallGap() { return Component2.dp(SpacingFactory.SMALL); }
    /**
     * This overloads cornerRadius(). It takes the caller's dips, so 12f gives Component2.dp(12f),
     * while the no-argument form gives the SMALL step.
     */
    public static long cornerRadius(float dips) { return Component2.dp(dips); }
}
