/*
 * Defines a fixed set of named, typed ad-state keys, each pairing a boxed default value with a
 * value comparator and a class-based type. Boolean keys default to false, two float keys and one
 * long-array key carry other defaults, and readers such as AutoPlayInterceptorComponent cast the
 * value fetched for a key straight to that key's boxed type. Every key is built once in the static
 * block, and AdFlag does not override equals, so two keys compare by identity.
 */
package app.messaging;

public final class AdFlag {
    /**
     * Shared comparators, each built with its own code, so all keys of one value kind reuse one
     * instance. They are declared with initializers before the static block, and static
     * initializers run in textual order, so these are already set when the flags below are built.
     */
    public static final FlagValueComparator BOOLEAN_TYPE = new FlagValueComparatorImpl(9);
    public static final FlagValueComparator FLOAT_TYPE = new FlagValueComparatorImpl(8);
    public static final FlagValueComparator LONG_ARRAY_TYPE = new FlagValueComparatorImpl(7);
    /**
     * Each flag is final and is assigned exactly once, in the static block rather than inline.
     */
    public static final AdFlag BLOCKING_VIDEO;
    public static final AdFlag CONTEXT_CARD_SPACING;
    public static final AdFlag DYNAMIC_BAR_BACKGROUND_HEIGHT;
    public static final AdFlag EXTENDING_VIDEO;
    public static final AdFlag HAS_POST_ROLL;
    public static final AdFlag HIDE_ALL_ORGANIC_CHROME_FOR_PAUSE_AD;
    public static final AdFlag HIDE_ALL_ORGANIC_METADATA;
    public static final AdFlag HIDE_HOST_VIDEO_OVERLAY;
    public static final AdFlag HIDE_ORGANIC_DESCRIPTION;
    public static final AdFlag HIDE_ORGANIC_EYEBROW;
    public static final AdFlag HIDE_ORGANIC_HSCROLL_AUGMENT;
    public static final AdFlag HIDE_SECONDARY_CHROME_ON_AD_PAUSE;
    public static final AdFlag HIDE_SHOPPABLE_CTA;
    public static final AdFlag IN_CONTENT_ADS_BANNER_OR_DEFERRED_CARD_VISIBLE;
    public static final AdFlag OVERRIDE_ASPECT_RATIO;
    public static final AdFlag PLAYER_CONTROL_BLOCKED;
    public static final AdFlag PLAYER_DETACHED;
    public static final AdFlag PLAYER_RELEASED;
    public static final AdFlag PLAYING_VIDEO;
    public static final AdFlag REMOVING_VIDEO_PLAYER;
    public static final AdFlag SCRUBBER_DOTS;
    public static final AdFlag SHOW_BANNER_ABOVE_METADATA;
    public static final AdFlag SHOW_CHEVRON_FOR_SENTIMENT_FRIENDLY_BANNER;
    public static final AdFlag STOP_LOOPING_HOST_VIDEO;
    public static final AdFlag USE_FULL_WIDTH_BANNER;
    public static final AdFlag USE_INTERSECT_FOOTER;
    public static final AdFlag WILL_EXTEND_VIDEO;
    /**
     * Also the string form of the key, since toString returns it.
     */
    public final String name;
    public final FlagType type;
    /**
     * For every key built here the runtime type matches the key's class type: Boolean for boolean,
     * Float for float, long[] for long[]; readers cast to that type directly.
     */
    public final Object defaultValue;
    public final FlagValueComparator equalityChecker;

    static {
        // Every boolean key starts from Boolean.FALSE with the BOOLEAN_TYPE comparator; a new key
        // must keep its comparator, class type and default of the same kind.
        BLOCKING_VIDEO = new AdFlag(Boolean.FALSE, "isBlockingVideo", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        PLAYING_VIDEO = new AdFlag(Boolean.FALSE, "isPlayingVideo", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        REMOVING_VIDEO_PLAYER = new AdFlag(Boolean.FALSE, "isRemovingVideoPlayer", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        WILL_EXTEND_VIDEO = new AdFlag(Boolean.FALSE, "willExtendVideo", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        EXTENDING_VIDEO = new AdFlag(Boolean.FALSE, "isExtendingVideo", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        PLAYER_CONTROL_BLOCKED = new AdFlag(Boolean.FALSE, "isPlayerControlBlocked", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        PLAYER_DETACHED = new AdFlag(Boolean.FALSE, "isPlayerDetached", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        CONTEXT_CARD_SPACING = new AdFlag(Boolean.FALSE, "needsContextCardSpacing", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        PLAYER_RELEASED = new AdFlag(Boolean.FALSE, "isPlayerReleased", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        // Unlike DYNAMIC_BAR_BACKGROUND_HEIGHT, whose default is 0.0f, this float key defaults to
        // -1.0f.
        OVERRIDE_ASPECT_RATIO = new AdFlag(Float.valueOf(-1.0f), "overrideAspectRatio", FLOAT_TYPE, new ClassFlagType(float.class));
        // The default is a single zero-length array object created here and held by this key.
        SCRUBBER_DOTS = new AdFlag(new long[0], "scrubberDots", LONG_ARRAY_TYPE, new ClassFlagType(long[].class));
        HIDE_HOST_VIDEO_OVERLAY = new AdFlag(Boolean.FALSE, "shouldHideHostVideoOverlay", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_ORGANIC_DESCRIPTION = new AdFlag(Boolean.FALSE, "shouldHideOrganicDescription", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_ORGANIC_HSCROLL_AUGMENT = new AdFlag(Boolean.FALSE, "shouldHideOrganicHScrollAugment", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_ALL_ORGANIC_METADATA = new AdFlag(Boolean.FALSE, "shouldHideAllOrganicMetadata", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_ALL_ORGANIC_CHROME_FOR_PAUSE_AD = new AdFlag(Boolean.FALSE, "shouldHideAllOrganicChromeForPauseAd", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_SECONDARY_CHROME_ON_AD_PAUSE = new AdFlag(Boolean.FALSE, "shouldHideSecondaryChromeOnAdPause", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_ORGANIC_EYEBROW = new AdFlag(Boolean.FALSE, "shouldHideOrganicEyebrow", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        DYNAMIC_BAR_BACKGROUND_HEIGHT = new AdFlag(Float.valueOf(0.0f), "dynamicBarBackgroundHeightDp", FLOAT_TYPE, new ClassFlagType(float.class));
        SHOW_CHEVRON_FOR_SENTIMENT_FRIENDLY_BANNER = new AdFlag(Boolean.FALSE, "shouldShowChevronForSentimentFriendlyBanner", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        SHOW_BANNER_ABOVE_METADATA = new AdFlag(Boolean.FALSE, "shouldShowBannerAboveMetadata", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        STOP_LOOPING_HOST_VIDEO = new AdFlag(Boolean.FALSE, "shouldStopLoopingHostVideo", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HAS_POST_ROLL = new AdFlag(Boolean.FALSE, "hasPostRollAd", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        USE_FULL_WIDTH_BANNER = new AdFlag(Boolean.FALSE, "shouldUseFullWidthBanner", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        IN_CONTENT_ADS_BANNER_OR_DEFERRED_CARD_VISIBLE = new AdFlag(Boolean.FALSE, "isInContentAdsBannerOrDeferredCardVisible", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        HIDE_SHOPPABLE_CTA = new AdFlag(Boolean.FALSE, "shouldHideShoppableCTA", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
        USE_INTERSECT_FOOTER = new AdFlag(Boolean.FALSE, "shouldUseIntersectFooter", BOOLEAN_TYPE, new ClassFlagType(boolean.class));
    }

    /**
     * Takes the default value first and the name second, unlike the field order; each argument is
     * stored as given with no checks, so nulls are accepted.
     */
    public AdFlag(Object obj, String str, FlagValueComparator flagValueComparator, FlagType flagType) {
        this.name = str;
        this.type = flagType;
        this.defaultValue = obj;
        this.equalityChecker = flagValueComparator;
    }

    /**
     * Returns only the name, e.g. BLOCKING_VIDEO prints as isBlockingVideo.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
