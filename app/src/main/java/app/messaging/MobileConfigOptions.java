/*
 * The options of a read of the server-side config (see MobileConfigUnsafeContext): whether to read
 * past the cached value (forceRead). Each named set of options that callers pass is one instance.
 */
package app.messaging;

/**
 * equals is not overridden, so instances compare only by identity, and two sets of options with
 * equal fields are still not equal.
 */
public final class MobileConfigOptions {
    /**
     * Every constant is built by the no-argument constructor, so each starts with forceRead false
     * and mode 0; the names set nothing on their own.
     */
    public static final MobileConfigOptions DEFAULT = new MobileConfigOptions();
    public static final MobileConfigOptions ASR_ENABLED = new MobileConfigOptions();
    public static final MobileConfigOptions AUTOFILL_OPTIONS = new MobileConfigOptions();
    public static final MobileConfigOptions AVATAR_STATIC_ICONS_GATE = new MobileConfigOptions();
    public static final MobileConfigOptions BASE_OPTION = new MobileConfigOptions();
    public static final MobileConfigOptions BUSINESS_CHATS_FOLDER = new MobileConfigOptions();
    public static final MobileConfigOptions CAMERA_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions CHECKOUT_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions CLIENT_DEDUP = new MobileConfigOptions();
    public static final MobileConfigOptions CONFIG_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions CONTEXT_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions CONTROL = new MobileConfigOptions();
    public static final MobileConfigOptions CORNER_PEEK_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions COUNTRY_FALLBACK = new MobileConfigOptions();
    public static final MobileConfigOptions CREDIT_CARD_ROW_EXPERIMENT = new MobileConfigOptions();
    public static final MobileConfigOptions CVV_BYPASS = new MobileConfigOptions();
    public static final MobileConfigOptions DEFAULT_GROUP = new MobileConfigOptions();
    /**
     * DEFAULT_OPTION and DEFAULT_OPTIONS are separate objects from DEFAULT with the same starting
     * fields, so DEFAULT == DEFAULT_OPTIONS is false.
     */
    public static final MobileConfigOptions DEFAULT_OPTION = new MobileConfigOptions();
    public static final MobileConfigOptions DEFAULT_OPTIONS = new MobileConfigOptions();
    public static final MobileConfigOptions DELIVERED_FILTER = new MobileConfigOptions();
    /**
     * DISABLED and ENABLED start alike: both have forceRead false and mode 0 until code writes to
     * them.
     */
    public static final MobileConfigOptions DISABLED = new MobileConfigOptions();
    public static final MobileConfigOptions ENABLED = new MobileConfigOptions();
    public static final MobileConfigOptions ENABLED_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions ENCRYPTED_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions EXPERIMENT_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions EXPERIMENT_OPTION = new MobileConfigOptions();
    public static final MobileConfigOptions FBPAY_GATING = new MobileConfigOptions();
    /**
     * GROUP, GROUP_A and GROUP_B are three distinct instances; nothing here makes GROUP_A differ
     * from GROUP_B.
     */
    public static final MobileConfigOptions GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions GROUP_A = new MobileConfigOptions();
    public static final MobileConfigOptions GROUP_B = new MobileConfigOptions();
    public static final MobileConfigOptions INSTANTS_PEEKS = new MobileConfigOptions();
    public static final MobileConfigOptions INTEGRITY_CHECK = new MobileConfigOptions();
    public static final MobileConfigOptions KVB_SHADOW_TEST = new MobileConfigOptions();
    public static final MobileConfigOptions LOCAL_AUTH_STALE_TOKEN = new MobileConfigOptions();
    public static final MobileConfigOptions MEDIA_ATTACHMENT_COUNT = new MobileConfigOptions();
    public static final MobileConfigOptions NUX_EXPERIMENT = new MobileConfigOptions();
    public static final MobileConfigOptions PIN_RESET_OPTIONS = new MobileConfigOptions();
    public static final MobileConfigOptions PIN_UPSELL_EXPERIMENT = new MobileConfigOptions();
    public static final MobileConfigOptions PRIMARY = new MobileConfigOptions();
    public static final MobileConfigOptions PTT_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions PUSH_NOTIF_UPSELL = new MobileConfigOptions();
    public static final MobileConfigOptions PUX_BEHAVIOR = new MobileConfigOptions();
    public static final MobileConfigOptions QUICKSNAP = new MobileConfigOptions();
    public static final MobileConfigOptions QUICKSNAP_ARCHIVE = new MobileConfigOptions();
    public static final MobileConfigOptions RATE_LIMIT = new MobileConfigOptions();
    public static final MobileConfigOptions ROLLOUT = new MobileConfigOptions();
    public static final MobileConfigOptions SECONDARY = new MobileConfigOptions();
    public static final MobileConfigOptions SESSION_OPTION = new MobileConfigOptions();
    public static final MobileConfigOptions SILENT_GROUP = new MobileConfigOptions();
    public static final MobileConfigOptions SOCKET_RELAY_OPTION = new MobileConfigOptions();
    public static final MobileConfigOptions STANDARD = new MobileConfigOptions();
    public static final MobileConfigOptions STORY_SHARING = new MobileConfigOptions();
    public static final MobileConfigOptions THREAD_EVENT_LOGGING = new MobileConfigOptions();
    public static final MobileConfigOptions THREAD_SETTINGS = new MobileConfigOptions();
    public static final MobileConfigOptions ZERO_RATING_GROUP = new MobileConfigOptions();
    /**
     * The lowercase constants are built the same way as the uppercase ones and are just as shared.
     */
    public static final MobileConfigOptions contactUsageDelayGroup = new MobileConfigOptions();
    public static final MobileConfigOptions defaultOptions = new MobileConfigOptions();
    /**
     * defaults, defaultOptions, DEFAULT_OPTIONS and DEFAULT are four different objects.
     */
    public static final MobileConfigOptions defaults = new MobileConfigOptions();
    public static final MobileConfigOptions linkingCacheExperiment = new MobileConfigOptions();
    public static final MobileConfigOptions pageAdminGroup = new MobileConfigOptions();
    public static final MobileConfigOptions syncGroup = new MobileConfigOptions();
    /**
     * Like the rest, timeoutOption carries no time value; forceRead and mode are the only fields.
     */
    public static final MobileConfigOptions timeoutOption = new MobileConfigOptions();

    /**
     * Public and not final: a write to it on a shared constant is seen by every caller that uses
     * that constant.
     */
    public boolean forceRead;
    /** The read mode that a set of options asks for (SharedConfigHolder's shared options: 2). */
    public int mode;

    /**
     * Leaves forceRead false and mode 0, the Java defaults.
     */
    public MobileConfigOptions() {
    }

    /** A copy that can be changed without changing the shared options. */
    public static MobileConfigOptions copyOf(MobileConfigOptions options) {
        // A null options throws NullPointerException at the first field read, after the new object
        // has been built.
        MobileConfigOptions copy = new MobileConfigOptions();
        // Each field is copied by value, and a field added to the class must be added here too or
        // copies will keep its default. For example, options with forceRead true and mode 2 give a
        // copy with true and 2, and setting copy.mode to 0 afterwards leaves options.mode at 2.
        copy.forceRead = options.forceRead;
        copy.mode = options.mode;
        return copy;
    }
}
