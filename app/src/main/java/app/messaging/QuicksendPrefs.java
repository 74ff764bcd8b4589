/*
 * Defines quicksend preference keys for a dismiss count and a cooldown start time in milliseconds.
 */
package app.messaging;

public abstract class QuicksendPrefs {
    public static final PrefKey quicksendPrefix = RuntimeHelpers.prefKey(PrefNamespace.root, "messenger/quicksend/");
    /**
     * quicksendPrefix must stay declared first. Static fields initialize in order, so a prefix
     * declared later would still be null here.
     */
    public static final PrefKey dismissCountKey = RuntimeHelpers.prefKey(quicksendPrefix, "dismiss_count");
    public static final PrefKey cooldownStartKey = RuntimeHelpers.prefKey(quicksendPrefix, "cooldown_start_timestamp_ms");
}
