/*
 * Stand-in for the maker's UI component framework (not available): the spacing scale of the
 * design system as packed sizes (dips, see Component2.dp), style helpers that put a spacing on a
 * component, the builders' required-prop check, and the clock that the components read.
 */
package app.messaging;

import java.util.BitSet;

public final class SpacingFactory {
    /** The spacing scale, in dips. */
    static final float ZERO = 0f;
    static final float EXTRA_SMALL = 4f;
    static final float HALF = 6f;
    static final float SMALL = 8f;
    static final float DEFAULT = 12f;
    static final float MEDIUM = 16f;
    static final float LARGE = 24f;
    static final float EXTRA_LARGE = 32f;

    private SpacingFactory() {
    }

    private static long dp(float dips) {
        return Component2.dp(dips);
    }

    public static long getZeroSpacing() { return dp(ZERO); }
    public static long getZeroDimension() { return dp(ZERO); }
    public static long noSpacing() { return dp(ZERO); }
    public static long getDimensionZero() { return dp(ZERO); }
    public static long zeroDimension() { return dp(ZERO); }
    public static long zero() { return dp(ZERO); }
    public static long getZero() { return dp(ZERO); }
    public static long zeroSpacing() { return dp(ZERO); }
    public static long createZero() { return dp(ZERO); }

    public static long getExtraSmall() { return dp(EXTRA_SMALL); }
    public static long getTextSpacing() { return dp(EXTRA_SMALL); }
    public static long textSpacing() { return dp(EXTRA_SMALL); }
    public static long getTextMargin() { return dp(EXTRA_SMALL); }
    public static long getMinSpacing() { return dp(EXTRA_SMALL); }
    public static long getSmallInset() { return dp(EXTRA_SMALL); }
    public static long getHalfSpacing() { return dp(HALF); }

    public static long getSmallSpacing() { return dp(SMALL); }
    public static long getSmall() { return dp(SMALL); }
    public static long getSmallDimension() { return dp(SMALL); }
    public static long smallMargin() { return dp(SMALL); }
    public static long smallPadding() { return dp(SMALL); }
    public static long getSmallPadding() { return dp(SMALL); }
    public static long compactSpacing() { return dp(SMALL); }
    public static long getRowSpacing() { return dp(SMALL); }
    public static long itemSpacing() { return dp(SMALL); }

    public static long getDefaultSpacing() { return dp(DEFAULT); }
    public static long defaultSpacing() { return dp(DEFAULT); }
    public static long getDefaultDimension() { return dp(DEFAULT); }
    public static long getDefault() { return dp(DEFAULT); }
    public static long defaultPadding() { return dp(DEFAULT); }
    public static long getSpacing() { return dp(DEFAULT); }
    public static long spacingDefault() { return dp(DEFAULT); }
    public static long getSpacingLong() { return dp(DEFAULT); }
    public static long getDefaultPadding() { return dp(DEFAULT); }
    public static long defaultDimension() { return dp(DEFAULT); }
    public static long getSpacingValue() { return dp(DEFAULT); }
    public static long defaultLong() { return dp(DEFAULT); }
    public static long getSpacingDefault() { return dp(DEFAULT); }
    public static long getDefaultLong() { return dp(DEFAULT); }
    public static long baseSpacing() { return dp(DEFAULT); }
    public static long getBaseSpacing() { return dp(DEFAULT); }
    public static long standardSpacing() { return dp(DEFAULT); }
    public static long getPadding() { return dp(DEFAULT); }
    public static long getInset() { return dp(DEFAULT); }
    public static long getDefaultInsets() { return dp(DEFAULT); }
    public static long getCurrentSpacing() { return dp(DEFAULT); }
    public static long getSpacingBits() { return dp(DEFAULT); }
    public static long getHorizontalSpacing() { return dp(DEFAULT); }
    public static long horizontalPadding() { return dp(DEFAULT); }
    public static long verticalPadding() { return dp(DEFAULT); }
    public static long getPaddingStart() { return dp(DEFAULT); }
    public static long getPaddingEnd() { return dp(DEFAULT); }
    public static long getPaddingTop() { return dp(DEFAULT); }
    public static long defaultMargin() { return dp(DEFAULT); }
    public static long defaultHorizontalPadding() { return dp(DEFAULT); }
    public static long defaultVerticalPadding() { return dp(DEFAULT); }
    public static long getDefaultSpacingValue() { return dp(DEFAULT); }
    public static long getContentSpacing() { return dp(DEFAULT); }
    public static long innerSpacing() { return dp(DEFAULT); }
    public static long getEdgeSpacing() { return dp(DEFAULT); }
    public static long getFallbackSpacing() { return dp(DEFAULT); }
    public static long getSectionPadding() { return dp(DEFAULT); }
    public static long defaultLongValue() { return dp(DEFAULT); }
    public static long paddingTop() { return dp(DEFAULT); }
    public static long paddingBottom() { return dp(DEFAULT); }
    public static long paddingHorizontal() { return dp(DEFAULT); }
    public static long startSpacing() { return dp(DEFAULT); }
    public static long endSpacing() { return dp(DEFAULT); }
    public static long bottomSpacing() { return dp(DEFAULT); }
    public static long lastSpacing() { return dp(DEFAULT); }
    public static long getSpacingFor(ComponentContext2 c) { return dp(DEFAULT); }

    public static long getMediumSpacing() { return dp(MEDIUM); }
    public static long getMedium() { return dp(MEDIUM); }
    public static long mediumSpacing() { return dp(MEDIUM); }
    public static long mediumPadding() { return dp(MEDIUM); }
    public static long medium() { return dp(MEDIUM); }
    public static long getMediumDimension() { return dp(MEDIUM); }
    public static long standardMargin() { return dp(MEDIUM); }
    public static long cardMargin() { return dp(MEDIUM); }

    public static long getLargeSpacing() { return dp(LARGE); }
    public static long largePadding() { return dp(LARGE); }
    public static long large() { return dp(LARGE); }
    public static long largeSpacing() { return dp(LARGE); }
    public static long largeMargin() { return dp(LARGE); }
    public static long getLarge() { return dp(LARGE); }
    public static long getExtraLargeSpacing() { return dp(EXTRA_LARGE); }

    /** A packed size of the given dips. */
    public static long dimensionOf(float dips) { return dp(dips); }
    public static long createSpacing(float dips) { return dp(dips); }

    // Spacing on a style

    /** Padding on every side. */
    public static ComponentBox withSpacing(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_ALL, size));
    }

    public static ComponentBox withPadding(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox spacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox paddingWith(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applyInnerSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applyLongSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox padding(ComponentBox s, long size) { return withSpacing(s, size); }

    public static ComponentBox fromStyle(ComponentBox style) { return style; }

    /** Space after the component. */
    public static ComponentBox marginEnd(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_END, size));
    }

    /** Space below the component. */
    public static ComponentBox withBottomSpacing(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_BOTTOM, size));
    }

    /** A fixed height in dips. */
    public static ComponentBox withHeight(ComponentBox style, float dips) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, dp(dips)));
    }

    public static ComponentBox height(ComponentBox style, float dips) { return withHeight(style, dips); }

    /** Colours the whole text with the span. */
    public static void applyToAll(android.text.SpannableString text, android.text.style.ForegroundColorSpan span) {
        text.setSpan(span, 0, text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Builders

    /** Checks a builder's required props and marks it built. */
    public static void setFlagsAndBuild(ComponentBuilder4 builder, BitSet set, String... names) {
        ComponentBuilder4.checkSet(set, names, -1);
        builder.finishBuild();
    }

    /** Checks required props for a builder of any kind. */
    public static void checkAndBuild(Object builder, BitSet set, String... names) {
        ComponentBuilder4.checkSet(set, names, -1);
        if (builder instanceof ComponentBuilder4) {
            ((ComponentBuilder4) builder).finishBuild();
        }
    }

    public static void applyRequiredProps(Object builder, BitSet set, String... names) { checkAndBuild(builder, set, names); }

    // Positions in a list

    public static boolean isLastIndex(int index, int size) { return index == size - 1; }
    public static boolean isLast(int index, int size) { return index == size - 1; }
    public static boolean isAtLeast(int value, int minimum) { return value >= minimum; }
    public static boolean isLess(int value, int bound) { return value < bound; }
    public static boolean countsDiffer(int count, int otherCount) { return count != otherCount; }

    // Clock

    /** The locale's date pattern for a skeleton such as "yMMMd". */
    public static String bestDateFormat(String skeleton, java.util.Locale locale) {
        return android.text.format.DateFormat.getBestDateTimePattern(locale, skeleton);
    }

    public static String getDateFormat(String skeleton, java.util.Locale locale) { return bestDateFormat(skeleton, locale); }

    public static long currentTime() { return System.currentTimeMillis(); }
    /** A gradient from the colour to transparent in the given direction, with rounded corners. */
    public static android.graphics.drawable.GradientDrawable newGradient(android.graphics.drawable.GradientDrawable.Orientation orientation, int color, int cornerRadius) {
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable(orientation, new int[] {color, color & 0x00FFFFFF});
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }

    public static long nowMillis() { return System.currentTimeMillis(); }
    public static long getTimestamp() { return System.currentTimeMillis(); }
    public static long getNowMillis() { return System.currentTimeMillis(); }
    public static long getNow() { return System.currentTimeMillis(); }
    public static long now() { return System.currentTimeMillis(); }
    public static long getCurrentTimeMillis() { return System.currentTimeMillis(); }

    // Ints of a pair (a range, an offset and an inset, an id and its item)

    /** A color set on a non-null target (a drawable), given boxed: its int value. */
    public static int resolveColor(Object color, Object target) { java.util.Objects.requireNonNull(target); return ((Number) color).intValue(); }
    public static int firstInt(android.util.Pair pair) { return ((Number) pair.first).intValue(); }
    public static int secondInt(android.util.Pair pair) { return ((Number) pair.second).intValue(); }
    public static int startOf(android.util.Pair pair) { return firstInt(pair); }
    public static int endOf(android.util.Pair pair) { return secondInt(pair); }
    public static int keyOf(android.util.Pair pair) { return firstInt(pair); }
    /** The weight of a (candidate, weight) pair. */
    public static int weightOf(android.util.Pair pair) { return secondInt(pair); }

    // More names that callers use for the scale

    public static long defaultSize() { return dp(DEFAULT); }
    public static long getDefaultDuration() { return dp(DEFAULT); }
    public static long defaultDuration() { return dp(DEFAULT); }
    public static long getMediumDuration() { return dp(MEDIUM); }
    public static long getDefaultValue() { return dp(DEFAULT); }
    public static long getLongSpacing() { return dp(DEFAULT); }
    public static long spacingKey() { return dp(DEFAULT); }
    public static long getLineSpacing() { return dp(EXTRA_SMALL); }
    public static long toggleHeight() { return dp(LARGE); }
    /** A border of one dip. */
    public static long defaultBorderWidth() { return dp(1f); }
    /** A size that fills its parent, as Clock4.fillWidth gives it. */
    public static long getFillSize() { return dp(-1f); }
    /** A size that no caller set: not a number, as Compose's Dp.Unspecified. */
    public static long unspecified() { return dp(Float.NaN); }
    /** Compose's Color.Transparent, packed: all of its bits are zero. */
    public static long transparent() { return 0L; }
    public static long getCurrentTime() { return System.currentTimeMillis(); }

    public static Dimension2 getDefaultSize() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getDefaultWidth() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getCardDimension() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getItemGap() { return Dimension2.of(SMALL); }
    public static Dimension2 getAvatarSpacing() { return Dimension2.of(SMALL); }
    public static Dimension2 getDefaultOffset() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getExtraSpacing() { return Dimension2.of(LARGE); }
    public static Dimension2 getTopSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getBottomSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getPaddingSize() { return Dimension2.of(DEFAULT); }
    public static Dimension2 rowPadding() { return Dimension2.of(DEFAULT); }
    public static Dimension2 outcomePadding() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getPageDimension() { return Dimension2.of(MEDIUM); }
    public static Dimension2 horizontalSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 smallSpacing() { return Dimension2.of(SMALL); }
    public static Dimension2 titleSpacing() { return Dimension2.of(EXTRA_SMALL); }
    public static Dimension2 subtitleSpacing() { return Dimension2.of(EXTRA_SMALL); }
    public static Dimension2 getVerticalDimension() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getLargePadding() { return Dimension2.of(LARGE); }
    public static Dimension2 getExtraLarge() { return Dimension2.of(EXTRA_LARGE); }
    public static Dimension2 small() { return Dimension2.of(SMALL); }
    public static Dimension2 getStatusInset() { return Dimension2.of(EXTRA_SMALL); }
    public static Dimension2 getOuterSpacing() { return Dimension2.of(MEDIUM); }
    public static Dimension2 getBadgePadding() { return Dimension2.of(EXTRA_SMALL); }
    public static Dimension2 createListPadding() { return Dimension2.of(SMALL); }
    public static Dimension2 getHeaderSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getRowGap() { return Dimension2.of(SMALL); }
    public static Dimension2 getListGap() { return Dimension2.of(SMALL); }
    public static Dimension2 getContextDimension(ComponentContext3 c) { return Dimension2.of(DEFAULT); }

    // More spacings on a style

    public static ComponentBox withLongValue(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox createBox(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacingModifier(ComponentBox s, long size) { return withSpacing(s, size); }

    public static ComponentBox withStart(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_START, size));
    }

    public static ComponentBox withStartSpacing(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_START, size));
    }

    public static ComponentBox withEndSpacing(ComponentBox style, long size) { return marginEnd(style, size); }
    public static ComponentBox spacingEnd(ComponentBox style, long size) { return marginEnd(style, size); }

    public static ComponentBox minHeight(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MIN_HEIGHT, size));
    }

    /** A square of the packed size. */
    public static ComponentBox withSize(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.WIDTH, size)).addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, size));
    }

    /** A square of the given dips. */
    public static ComponentBox withSize(ComponentBox style, int dips) { return withSize(style, dp(dips)); }

    // Analytics

    /** Whether the thread of the event is end-to-end encrypted. */
    public static void logAdvancedCrypto(AnalyticsEvent2 event, boolean isAdvancedCrypto) {
        event.putBoolean("is_e2ee", isAdvancedCrypto);
    }

    public static void putSamplingFlag(AnalyticsEvent2 event, boolean isAdvancedCrypto) { logAdvancedCrypto(event, isAdvancedCrypto); }
    public static void putBoolean(AnalyticsEvent2 event, boolean isAdvancedCrypto) { logAdvancedCrypto(event, isAdvancedCrypto); }

    // Icons

    /** The drawable resource of the icon. */
    public static int createIcon(IconType type, IconProvider2 provider) { return provider.getIcon(type); }
    public static Integer resolveIcon(IconType type, IconProvider2 provider) { return provider.getIcon(type); }

    // Pairs

    public static int first(Pair2 pair) { return firstInt(pair); }
    public static int second(Pair2 pair) { return secondInt(pair); }
    public static int secondAsInt(Pair2 pair) { return secondInt(pair); }
    public static int widthOf(ValuePair pair) { return ((Number) pair.first).intValue(); }
    public static int heightOf(ValuePair pair) { return ((Number) pair.second).intValue(); }

    /** The locale's pattern for a skeleton such as "MMMM". */
    public static String dateFormat(String skeleton, java.util.Locale locale) { return bestDateFormat(skeleton, locale); }

    public static android.graphics.drawable.GradientDrawable createGradient(android.graphics.drawable.GradientDrawable.Orientation orientation, int color, int cornerRadius) {
        return newGradient(orientation, color, cornerRadius);
    }

    // Jobs

    public static void cancelJob(kotlinx.coroutines.Job job) {
        if (job != null) {
            job.cancel(null);
        }
    }

    public static void cancelIfActive(kotlinx.coroutines.Job job) {
        if (job != null && job.isActive()) {
            job.cancel(null);
        }
    }

    // Services behind a handle (see ServiceLocator7)

    public static <T> T getPoster(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T getLogger(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T getStatusLogger(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T getEventLogger(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T getProvidedLogger(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }
    public static <T> T forHandler(ServiceLocator7 handle) { return (T) LazyProvider4.resolveHandle(handle); }

    /** The user session that the holder keeps, once the provider's service is loaded. */
    public static com.facebook.auth.usersession.FbUserSession getSessionFromProvider(LazyProvider4 provider, LazyValue4 sessionHolder) {
        provider.get();
        return (com.facebook.auth.usersession.FbUserSession) sessionHolder.getValue();
    }

    public static com.facebook.auth.usersession.FbUserSession resolveSession(LazyProvider4 provider, LazyValue4 sessionHolder) {
        return getSessionFromProvider(provider, sessionHolder);
    }

    // The arguments of a lambda: the typed one must be there, the other is a boxed int

    private static int unboxInt(Object boxed, Object required) {
        java.util.Objects.requireNonNull(required);
        return ((Number) boxed).intValue();
    }

    public static int toInt(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int indexOf(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int indexFor(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int asIndex(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int unboxIndex(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int unboxIntChecked(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int resolveOffset(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int measure(Object boxed, Object required) { return unboxInt(boxed, required); }
    public static int spacingFlags(Object boxed, Object required) { return unboxInt(boxed, required); }

    // Arguments that must not be null (the int is the caller's position, kept for the message)

    public static void checkNotNullArgs(Object first, int position, Object second) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
    }

    public static void checkNotNullPair(Object first, int position, Object second) { checkNotNullArgs(first, position, second); }
    public static void checkArgs(Object first, int position, Object second) { checkNotNullArgs(first, position, second); }

    public static void checkArgs(int position, Object first, Object second, Object third) {
        java.util.Objects.requireNonNull(first);
        java.util.Objects.requireNonNull(second);
        java.util.Objects.requireNonNull(third);
    }

    public static void checkNotNullFrom(int position, Object first, Object second, Object third) { checkArgs(position, first, second, third); }
    public static void requireValidArgs(int position, Object first, Object second, Object third) { checkArgs(position, first, second, third); }
    public static void validateSurface(Object first, int position, Object second) { checkNotNullArgs(first, position, second); }

    public static void checkNotNull(kotlinx.coroutines.Job job) { java.util.Objects.requireNonNull(job); }
    public static void checkJob(kotlinx.coroutines.Job job) { java.util.Objects.requireNonNull(job); }

    /** The current value of the holder. */
    public static Object valueOf(MutableStateHolder2 holder) { return holder.getValue(); }

    public static androidx.compose.ui.Modifier width(androidx.compose.ui.Modifier m, float dips) { return Modifiers.width(m, dips); }

    // Padding of a style under more names

    public static ComponentBox boxWithSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox createTitleSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacingA(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacingC(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applySpacingD(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox applyCachedSpacing(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox createSpacedBox(ComponentBox s, long size) { return withSpacing(s, size); }

    public static ComponentBox withEnd(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_END, size));
    }

    public static long getDimension() { return dp(DEFAULT); }
    public static long getSpacingKey() { return dp(DEFAULT); }
    public static long spacingDimen() { return dp(DEFAULT); }
    public static Dimension2 getZeroDimension2() { return Dimension2.of(ZERO); }
    public static Dimension2 getStartSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 getEndSpacing() { return Dimension2.of(DEFAULT); }

    // A packed size in the context's pixels (the int that callers pass is always 1)

    public static int toPixels(ComponentContext2 context, int flags, long size) { return context.toPixels(size); }
    public static int scrollSpec(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int countFor(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int spacingOf(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int withCount(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int getScaledSpacing(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int getSpacingWith(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
}
