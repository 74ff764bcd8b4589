/*
 * Builds a lazy service and two preference keys under the gemstone branch, one for an impression
 * count and one for a limit-reached timestamp.
 */
package app.messaging;

public final class GemstonePresetPrefs {
    public final LazyProvider4 lazyValue;
    public final PrefKey impressionCountKey;
    public final PrefKey impressionLimitKey;

    public GemstonePresetPrefs() {
        this.lazyValue = ResultWrapper.getService();
        PrefKey prefKey = PrefStore.GEMSTONE;
        this.impressionCountKey = BooleanUtils2.keyOf(prefKey, "gemstone_preset_messages_impression_count");
        this.impressionLimitKey = BooleanUtils2.keyOf(prefKey, "gemstone_preset_messages_impression_limit_reached_timestamp");
    }
}
