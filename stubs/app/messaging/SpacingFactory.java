/*
 * Stand-in for the maker's UI component framework (not available): the spacing scale of the
 * design system as packed sizes (dips, see Component2.dp), style helpers that put a spacing on a
 * component, the builders' required-prop check, and the clock that the components read; also
 * the values that a component keeps between renders (drawables, states) and small analytics
 * events of the screens built with it.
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
    public static long smallMargin(ComponentContext2 c) { return smallMargin(); }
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
    public static Dimension2 getDefaultInsets() { return Dimension2.of(DEFAULT); }
    public static long getCurrentSpacing() { return dp(DEFAULT); }
    public static long getSpacingBits() { return dp(DEFAULT); }
    public static long getHorizontalSpacing() { return dp(DEFAULT); }
    public static long horizontalPadding() { return dp(DEFAULT); }
    public static long verticalPadding() { return dp(DEFAULT); }
    /** The same default spacing, asked for in a context (a packed size, which the context resolves later). */
    public static long horizontalPadding(ComponentContext2 c) { return horizontalPadding(); }
    public static long verticalPadding(ComponentContext2 c) { return verticalPadding(); }
    public static long getPadding(ComponentContext2 c) { return getPadding(); }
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
    public static Dimension2 getSpacing(ComponentContext2 c) { return Dimension2.of(DEFAULT); }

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
    public static ComponentBox withLongPadding(ComponentBox s, long size) { return withSpacing(s, size); }
    public static ComponentBox createSpacing(ComponentBox s, long size) { return withSpacing(s, size); }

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
    public static ComponentBox heightDp(ComponentBox style, int dips) { return withHeight(style, dips); }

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
    public static int firstAsInt(android.util.Pair pair) { return firstInt(pair); }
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
    public static Dimension2 titleSpacing(ComponentContext2 c) { return titleSpacing(); }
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
    public static int computeSpacing(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }
    public static int getSpacing(ComponentContext2 context, int flags, long size) { return toPixels(context, flags, size); }

    // More sizes of the scale under the names callers use

    public static long getIcon() { return dp(LARGE); }
    public static long getOffset() { return dp(ZERO); }
    public static long getCard() { return dp(MEDIUM); }
    public static long getButtonSpacing() { return dp(SMALL); }
    public static long getSpacingB() { return dp(SMALL); }
    public static long getSpacingSize() { return dp(DEFAULT); }
    public static long getDefaultColorSpacing() { return dp(DEFAULT); }
    public static long defaultInset() { return dp(DEFAULT); }
    public static long fillDimension() { return getFillSize(); }
    /** A corner radius that rounds the whole side: a size that fills, as getFillSize. */
    public static long fullSize() { return getFillSize(); }
    public static Dimension2 getFooterSize() { return Dimension2.of(MEDIUM); }
    public static Dimension2 createPadding() { return Dimension2.of(DEFAULT); }
    public static Dimension2 createSpacing() { return Dimension2.of(DEFAULT); }
    public static Dimension2 defaultOffset() { return Dimension2.of(ZERO); }
    public static Dimension2 topMargin(ComponentContext c) { return Dimension2.of(DEFAULT); }
    /** A border of one dip, as defaultBorderWidth. */
    public static Dimension2 defaultBorder() { return Dimension2.of(1f); }

    /** The width of the screen the context renders on, as a packed size in pixels. */
    public static long fullWidth(ComponentContext4 c) {
        return ComponentContext2.px(c.getResources().getDisplayMetrics().widthPixels);
    }

    public static Alignment3 defaultAlignment() { return Alignment3.CENTER; }
    public static BaseStyle defaultBox() { return BaseStyle.INSTANCE; }

    // Colours (ARGB) of the plain scheme: dividers, borders and the pressed overlay are black at 12%

    static final int DIVIDER_COLOR = 0x1F000000;

    public static int createDividerColor() { return DIVIDER_COLOR; }
    public static int defaultBorderColor() { return DIVIDER_COLOR; }
    public static int getOutline() { return DIVIDER_COLOR; }
    public static int rippleColor() { return DIVIDER_COLOR; }
    /** Compose's Color.Unspecified, packed: the colour that lets the text's own colour show. */
    public static long defaultColor() { return ColorUtil.defaultColor; }

    // Two sizes on a style: the Dimension2 (none when null) horizontally, the packed size vertically

    public static ComponentBox withDimension(ComponentBox style, Dimension2 horizontal, long vertical) {
        return BoxUtils.applyPadding(style, null, horizontal, Dimension2.of(vertical), null, null, null, null, null, null);
    }

    public static ComponentBox withDimensionPair(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox applySpacingPair(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox textPadding(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox paddedBox(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox withVerticalPadding(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox padding(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }
    public static ComponentBox withPadding(ComponentBox s, Dimension2 horizontal, long vertical) { return withDimension(s, horizontal, vertical); }

    /** Padding: horizontal, top and bottom. */
    public static ComponentBox withRange(ComponentBox style, Dimension2 horizontal, Dimension2 top, long bottom) {
        return BoxUtils.applyPadding(style, null, horizontal, null, null, top, null, Dimension2.of(bottom), null, null);
    }

    public static ComponentBox withSpacingValue(ComponentBox s, long size) { return withSpacing(s, size); }
    /** Padding of the packed size on every side, under the name the cards use. */
    public static ComponentBox applyPadding(ComponentBox s, long size) { return withSpacing(s, size); }

    /** The smallest height the component takes. */
    public static ComponentBox withMinValue(ComponentBox style, long height) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MIN_HEIGHT, height));
    }

    /** The smallest width and height the component takes. */
    public static ComponentBox withMinValue(ComponentBox style, long width, long height) {
        return withMinValue(style.addModifier(StyleItem.size(StyleItem.Kind.MIN_WIDTH, width)), height);
    }

    /** Moves the drawn component down by the packed size, leaving its place in the layout. */
    public static ComponentBox withTranslation(ComponentBox style, long offset) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.TRANSLATION_Y, offset));
    }

    /** The padding around a text: the first packed size at the sides, the second above and below. */
    public static ComponentBox withTextStyle(ComponentBox style, long horizontal, long vertical) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.PADDING_HORIZONTAL, horizontal))
                .addModifier(StyleItem.size(StyleItem.Kind.PADDING_VERTICAL, vertical));
    }
    public static ComponentBox withStyle(ComponentBox s, long size) { return withSpacing(s, size); }
    /** The gap below the component. */
    public static ComponentBox withGap(ComponentBox s, long size) { return withBottomSpacing(s, size); }
    /** The space between the component and the icon after it. */
    public static ComponentBox withIconSpacing(ComponentBox s, long size) { return marginEnd(s, size); }
    /** The space after the component, where a line ends. */
    public static ComponentBox withTrailingSpace(ComponentBox s, long size) { return marginEnd(s, size); }

    /** A spacer of the packed height (or a line of that thickness). */
    public static ComponentBox createSpacer(ComponentBox style, long height) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.HEIGHT, height));
    }

    public static ComponentBox createSized(ComponentBox s, long height) { return createSpacer(s, height); }
    public static ComponentBox sizedBox(ComponentBox s, long height) { return createSpacer(s, height); }

    /** The same margin on every side. */
    public static ComponentBox createLongBox(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_ALL, size));
    }

    /** Padding of the packed size, then a background of the packed Compose colour (sRGB: ARGB in the upper 32 bits). */
    public static ComponentBox withBackground(ComponentBox style, long padding, long color) {
        return BackgroundBuilder.backgroundColor(withSpacing(style, padding), (int) (color >>> 32));
    }

    /** The default spacing as padding on every side of a Compose modifier. */
    public static androidx.compose.ui.Modifier defaultSpacingModifier() {
        return Modifiers.padding(androidx.compose.ui.Modifier.Companion, DEFAULT);
    }

    /** Padding on every side of a Compose modifier, of the packed size (in dp on this device). */
    public static androidx.compose.ui.Modifier spacingOf(androidx.compose.ui.Modifier m, long size) {
        return Modifiers.padding(m, ModifierFactory2.toDp(size));
    }

    /** Padding at the end of a Compose modifier, of the packed size (in dp on this device). */
    public static androidx.compose.ui.Modifier applyEndLong(androidx.compose.ui.Modifier m, long size) {
        return Modifiers.padding(m, 0f, 0f, ModifierFactory2.toDp(size), 0f);
    }

    // Children of a container: the first always, the second only when there is one

    public static void addChildren(Object first, Object second, java.util.List children) {
        children.add(first);
        if (second != null) {
            children.add(second);
        }
    }

    public static void addComponent(Object first, Object second, java.util.List children) { addChildren(first, second, children); }
    public static void addComponents(Object first, Object second, java.util.List children) { addChildren(first, second, children); }
    public static void setTargetItems(Object first, Object second, java.util.List children) { addChildren(first, second, children); }

    // Values that a component keeps between renders

    /** What each scope remembers: its values by the path of groups they were made in, with their keys. */
    private static final java.util.Map<Object, java.util.Map<Integer, Object[]>> REMEMBERED = new java.util.WeakHashMap<>();

    /**
     * The value that factory made the last time this place of the context's scope rendered with the
     * same keys, or a new one. Outside a scope nothing is kept and the factory runs each time.
     */
    @SuppressWarnings("unchecked")
    public static <T> T remember(ComponentContext2 c, kotlin.jvm.functions.Function0 factory, Object keys) {
        if (c.scope == null) {
            return (T) factory.invoke();
        }
        synchronized (REMEMBERED) {
            java.util.Map<Integer, Object[]> values = REMEMBERED.computeIfAbsent(c.scope, s -> new java.util.HashMap<>());
            int place = c.groupPathKey();
            Object[] entry = values.get(place);
            if (entry == null || !java.util.Objects.deepEquals(entry[0], keys)) {
                entry = new Object[] {keys, factory.invoke()};
                values.put(place, entry);
            }
            return (T) entry[1];
        }
    }

    public static android.graphics.drawable.Drawable createDrawable(ComponentContext3 c, kotlin.jvm.functions.Function0 factory, Object keys) { return remember(c, factory, keys); }
    public static android.graphics.drawable.Drawable rememberDrawable(ComponentContext3 c, kotlin.jvm.functions.Function0 factory, Object keys) { return remember(c, factory, keys); }
    public static android.graphics.drawable.Drawable loadCachedDrawable(ComponentContext3 c, kotlin.jvm.functions.Function0 factory, Object keys) { return remember(c, factory, keys); }

    /** A state of the component, first set to what initial gives. */
    public static MutableStateHolder2 createStateHolder(ComponentContext3 c, kotlin.jvm.functions.Function0 initial) {
        return remember(c, () -> new MutableStateHolder2(initial.invoke()), null);
    }

    public static MutableStateHolder2 createDispatcher(ComponentContext3 c, kotlin.jvm.functions.Function0 initial) { return createStateHolder(c, initial); }
    public static MutableStateHolder2 getStateHolder(ComponentContext3 c, kotlin.jvm.functions.Function0 initial) { return createStateHolder(c, initial); }

    /** A value that an animation moves (an alpha or a scale), starting at the given one. */
    public static AnimatedAlpha createAnimatedAlpha(float initial) { return new AnimatedAlpha(Float.valueOf(initial)); }
    public static AnimatedAlpha createAlphaBinding(float initial) { return createAnimatedAlpha(initial); }
    public static AnimatedAlpha mutableStateOf(float initial) { return createAnimatedAlpha(initial); }
    public static AnimatedAlpha createScale(float initial) { return createAnimatedAlpha(initial); }

    // Small helpers

    public static Object createAt(java.util.List items, int index) { return items.get(index); }

    public static com.facebook.xapp.messaging.composer.event.ComposerEvent asComposerEvent(Object event) {
        return (com.facebook.xapp.messaging.composer.event.ComposerEvent) event;
    }

    public static void releaseSpacing(CancelableTask task) {
        if (task != null) {
            task.cancel();
        }
    }

    /** The user session, once the provider has loaded the service it lives in. */
    public static com.facebook.auth.usersession.FbUserSession getSession(kotlin.jvm.functions.Function0 provider, LazyValue4 sessionHolder) {
        provider.invoke();
        return (com.facebook.auth.usersession.FbUserSession) sessionHolder.getValue();
    }

    /** Runs the suspend block in the scope and keeps its job in jobs, so that they can be awaited or cancelled together. */
    @SuppressWarnings("unchecked")
    public static void addTask(java.util.List jobs, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) {
        jobs.add(kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block));
    }

    public static void launchJob(java.util.List jobs, kotlin.jvm.functions.Function2 block, kotlinx.coroutines.CoroutineScope scope) { addTask(jobs, block, scope); }

    /** Whether a message in the thread is end-to-end encrypted. */
    public static Boolean cryptoFlag(com.facebook.messaging.model.threadkey.ThreadKey key, com.facebook.auth.usersession.FbUserSession session) {
        return Boolean.valueOf(key != null && key.isAdvancedCrypto());
    }

    // The design system's text builders: colour scheme, colour role and style

    public static void applyColorScheme(com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) { builder.setColorScheme(scheme); }
    public static void configureScheme(com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) { applyColorScheme(scheme, builder); }
    public static void applySchemeTo(com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) { applyColorScheme(scheme, builder); }
    public static void applyScheme(com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) { applyColorScheme(scheme, builder); }

    /** The scheme's secondary text colour, as for times and subtitles. */
    public static void applySecondaryStyle(com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) {
        builder.setColorScheme(scheme).secondaryColor();
    }

    public static void applyTextStyle(TextStyle2 style, com.facebook.mig.scheme.interfaces.MigColorScheme scheme, ButtonAccessibilityBuilder builder) {
        builder.setColorScheme(scheme).setTextStyle(style);
    }

    /** Sizes an image or icon builder to a square of the default icon size. */
    public static void applyIconSize(ComponentBuilder builder) {
        int pixels = builder.context.toPixels(StringResolver.defaultIconSize(builder.context));
        builder.widthPx(pixels);
        builder.heightPx(pixels);
    }

    /** The space between a message's title and the poll below it. */
    public static void addPollSpacing(ButtonAccessibilityBuilder builder) { builder.marginBottomDip(SMALL); }
    public static void setBottomSheetText(ButtonAccessibilityBuilder builder, CharSequence text) { builder.setText(text); }

    /** A row that shows a subtitle: its text in the secondary colour. */
    public static void setSubtitle(ButtonAccessibilityBuilder builder, String subtitle) { builder.setText(subtitle).secondaryColor(); }

    /** The user session, once the provider has loaded the service it lives in. */
    public static com.facebook.auth.usersession.FbUserSession createSessionFromHolder(Provider4 provider, LazyValue4 sessionHolder) {
        provider.get();
        return (com.facebook.auth.usersession.FbUserSession) sessionHolder.getValue();
    }

    // Styled strings

    /** A styled string builder over the context's resources. */
    public static AlertBuilder createAlert(ComponentContext2 c) { return new AlertBuilder(c.getResources()); }
    public static AlertBuilder createAlertBuilder(ComponentContext2 c) { return createAlert(c); }
    public static AlertBuilder createTextBuilder(ComponentContext2 c) { return createAlert(c); }

    /** The community logger service (UiHelpers resolves it). */
    public static <T> T communityLogger() { return UiHelpers.communityLogger(); }

    /** The given width, and a height given as a packed size. */
    public static ComponentBox sizedSpacing(ComponentBox style, Dimension2 width, long height) {
        return BoxBuilder.combine(style, width, Dimension2.of(height));
    }
    public static AlertBuilder newStyledText(ComponentContext2 c) { return createAlert(c); }
    public static AlertBuilder newTextBuilder(ComponentContext2 c) { return createAlert(c); }
    public static AlertBuilder styledString(ComponentContext2 c) { return createAlert(c); }
    public static AlertBuilder createAlertBuilder(android.content.Context context) { return new AlertBuilder(context.getResources()); }

    /** Appends the text with the span (such as a link's colour) over it alone. */
    public static void appendColoredSpan(AlertBuilder builder, CharSequence text, Object span) {
        builder.pushSpan(span, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(text).popSpan();
    }

    /** The built styled string as the text of a text builder. */
    public static void setTextFromBuilder(ButtonAccessibilityBuilder builder, CharSequence text) { builder.setText(text); }

    // Analytics (the int that callers pass first or second is the mask of the arguments they left out)

    private static AnalyticsEvent2 threadEvent(String name, com.facebook.messaging.model.threadkey.ThreadKey key) {
        AnalyticsEvent2 event = new AnalyticsEvent2(name);
        if (key != null) {
            event.putString("thread_key", key.toString());
            logAdvancedCrypto(event, key.isAdvancedCrypto());
        }
        return event;
    }

    /** Where an action on the thread came from. */
    public static void addSourceParams(AnalyticsEvent2 event, com.facebook.auth.usersession.FbUserSession session, ActionSource source, com.facebook.messaging.model.threadkey.ThreadKey key) {
        if (source != null) {
            event.putString("source", source.getClass().getSimpleName());
        }
        if (key != null) {
            event.putString("thread_key", key.toString());
        }
    }

    public static void logCallAttempt(com.facebook.auth.usersession.FbUserSession session, int mask, com.facebook.messaging.model.threadkey.ThreadKey key) {
        threadEvent("call_attempt", key).log();
    }

    public static void logRemoval(int mask, com.facebook.auth.usersession.FbUserSession session, com.facebook.messaging.model.threadkey.ThreadKey key, java.util.List removed) {
        AnalyticsEvent2 event = threadEvent("items_removed", key);
        event.putLong("count", removed == null ? 0 : removed.size());
        event.log();
    }

    /** Logs an instant game's share: the game's app id, the shared payload and whether media goes with it. */
    public static void logShare(int mask, String appId, Object payload, com.facebook.quicksilver.common.sharing.InstantGameShareMedia media) {
        AnalyticsEvent2 event = new AnalyticsEvent2("instant_game_share");
        event.putString("app_id", appId);
        event.putString("payload", payload == null ? null : payload.toString());
        event.putString("has_media", String.valueOf(media != null));
        event.log();
    }

    public static void logPromptEvent(com.facebook.auth.usersession.FbUserSession session, int mask, String promptId) {
        AnalyticsEvent2 event = new AnalyticsEvent2("prompt_event");
        event.putString("prompt_id", promptId);
        event.log();
    }

    public static void logEvent(int mask, MetaAIPollMetadata poll, String question, Integer phase) {
        AnalyticsEvent2 event = new AnalyticsEvent2("poll_prompt");
        event.putString("question", question);
        event.putLong("options", poll == null || poll.options == null ? 0 : poll.options.size());
        if (phase != null) {
            event.putLong("phase", phase.longValue());
        }
        event.log();
    }

    public static void logSubscription(int mask, TitleProvider session, String topic, AgentSurface surface) {
        AnalyticsEvent2 event = new AnalyticsEvent2("agent_subscription");
        event.putString("topic", topic);
        if (surface != null) {
            event.putString("surface", surface.name());
        }
        event.log();
    }

    public static void logEntryPoint(AnalyticsLogger5 logger, AgentSurface entryPoint, String personaId) {
        if (entryPoint != null) {
            logger.putString("entry_point", entryPoint.name());
        }
        logger.putString("persona_id", personaId);
        logger.log();
    }

    public static void putThreadAndSession(AnalyticsLogger5 logger, com.facebook.messaging.model.threadkey.ThreadKey key, String sessionId) {
        if (key != null) {
            logger.putString("thread_key", key.toString());
        }
        logger.putString("session_id", sessionId);
    }

    /** A container is opened: which arguments it was opened with. */
    public static void recordLaunch(int mask, android.content.Context context, TitleProvider session, ContainerArgs args) {
        AnalyticsEvent2 event = new AnalyticsEvent2("container_launch");
        event.putString("args", args == null ? null : args.getClass().getSimpleName());
        event.log();
    }

    /** Padding on each side of a Compose modifier: start, top, end and bottom, as packed sizes (in dp on this device). */
    public static androidx.compose.ui.Modifier paddingEdges(androidx.compose.ui.Modifier m, Dimension2 start, Dimension2 top, Dimension2 end, Dimension2 bottom) {
        return Modifiers.padding(m, ModifierFactory2.toDp(start.value), ModifierFactory2.toDp(top.value), ModifierFactory2.toDp(end.value), ModifierFactory2.toDp(bottom.value));
    }
}
