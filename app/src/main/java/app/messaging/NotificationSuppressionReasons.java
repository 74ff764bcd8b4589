/*
 * Defines the fixed set of reasons a messaging notification may be suppressed, each pairing a
 * numeric code with a string reason. NOT_SUPPRESSED alone uses code 1. Actual suppression reasons
 * use codes from 100 upward with gaps, so codes are not contiguous and none may be reused for
 * another reason. Because SuppressionReason compares by code and reason, any separately built
 * instance with the same pair equals the constant here.
 */
package app.messaging;

public abstract class NotificationSuppressionReasons {
    public static final SuppressionReason CHECK_FAILED;
    public static final SuppressionReason DAILY_TIME_LIMIT;
    public static final SuppressionReason DISABLED_BY_CHANNEL;
    public static final SuppressionReason DISABLED_BY_DMA_CONSENT_CHECK;
    public static final SuppressionReason DISABLE_FOR_MONTAGE;
    public static final SuppressionReason GLOBAL_DISABLED;
    public static final SuppressionReason HANDLER_EDITED_MESSAGE;
    public static final SuppressionReason HANDLER_PLACEHOLDER_MESSAGE;
    public static final SuppressionReason LOGGED_OUT_USER;
    public static final SuppressionReason MENTIONS_DISABLED;
    public static final SuppressionReason NOT_SUPPRESSED;
    public static final SuppressionReason NULL_MESSAGE;
    public static final SuppressionReason NULL_THREAD_KEY;
    public static final SuppressionReason NO_USER_FOUND;
    public static final SuppressionReason QUIET_HOURS;
    public static final SuppressionReason READ_LOCALLY;
    public static final SuppressionReason RECALLED;
    public static final SuppressionReason RECALLED_BY_CLEARING;
    public static final SuppressionReason RECALLED_NOT_FOUND;
    public static final SuppressionReason REACTION_CURRENTLY_VIEWING_THREAD;
    public static final SuppressionReason SCHEDULED_BREAK;
    public static final SuppressionReason SHOULD_NOT_SHOW;
    public static final SuppressionReason SKIP_SHOWED_STATUS_BAR;
    public static final SuppressionReason THREAD_DISABLED;
    public static final SuppressionReason THREAD_DISABLED_GROUP_SETTING;
    public static final SuppressionReason TOO_OLD_TO_SHOW;
    public static final SuppressionReason XAPP_SUPPRESS;

    static {
        // Code 1 is the neutral outcome; every other constant here has a code of 100 or more.
        NOT_SUPPRESSED = new SuppressionReason(1, "not_suppressed");
        // Codes 100 to 103 cover missing input: thread key, user, logged-out user and message.
        NULL_THREAD_KEY = new SuppressionReason(100, "null_thread_key");
        NO_USER_FOUND = new SuppressionReason(101, "no_user_found");
        LOGGED_OUT_USER = new SuppressionReason(102, "logged_out_user");
        NULL_MESSAGE = new SuppressionReason(103, "null_message");
        SKIP_SHOWED_STATUS_BAR = new SuppressionReason(105, "skip_showed_status_bar");
        SHOULD_NOT_SHOW = new SuppressionReason(107, "should_not_show");
        DISABLE_FOR_MONTAGE = new SuppressionReason(108, "disable_for_montage");
        // Codes 110 to 115 cover global and thread-level disables, scheduled breaks, and messages
        // already read or too old.
        GLOBAL_DISABLED = new SuppressionReason(110, "global_disabled");
        SCHEDULED_BREAK = new SuppressionReason(111, "scheduled_break");
        READ_LOCALLY = new SuppressionReason(112, "read_locally");
        TOO_OLD_TO_SHOW = new SuppressionReason(113, "too_old_to_show");
        THREAD_DISABLED = new SuppressionReason(114, "thread_disabled");
        THREAD_DISABLED_GROUP_SETTING = new SuppressionReason(115, "thread_disabled_group_setting");
        XAPP_SUPPRESS = new SuppressionReason(119, "xapp_suppress");
        DISABLED_BY_CHANNEL = new SuppressionReason(120, "disabled_by_channel");
        DISABLED_BY_DMA_CONSENT_CHECK = new SuppressionReason(121, "disabled_by_dma_consent_check");
        // Code 123 applies to reaction notifications while the thread is being viewed.
        REACTION_CURRENTLY_VIEWING_THREAD = new SuppressionReason(123, "reaction_notification_currently_viewing_thread");
        // Codes 125 to 127 form the recall group. The reason strings are matched exactly as
        // written, so editing one changes equality with any instance built elsewhere.
        RECALLED_NOT_FOUND = new SuppressionReason(125, "realled_not_found");
        RECALLED_BY_CLEARING = new SuppressionReason(126, "recalled_by_clearing");
        RECALLED = new SuppressionReason(127, "recalled");
        // Codes 128 onward cover failed checks, handler-filtered messages and time-based limits
        // such as daily limits and quiet hours.
        CHECK_FAILED = new SuppressionReason(128, "check_failed");
        HANDLER_EDITED_MESSAGE = new SuppressionReason(130, "handler_edited_message");
        DAILY_TIME_LIMIT = new SuppressionReason(132, "daily_time_limit");
        MENTIONS_DISABLED = new SuppressionReason(133, "mentions_disabled");
        HANDLER_PLACEHOLDER_MESSAGE = new SuppressionReason(134, "handler_placeholder_message");
        QUIET_HOURS = new SuppressionReason(135, "quiet_hours");
    }
}
