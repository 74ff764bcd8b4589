/*
 * Holds the fixed control keys for each quick setup and turns a chosen setup into the settings it
 * would write. values() maps a choice name to a key-to-value map in a fixed order. changes() then
 * keeps only the keys that the caller's predicate allows and whose stored value differs.
 * anySettable() lets a caller check, before applying a setup, whether the predicate allows any of
 * its keys.
 */
package app.nornevia.extension;

import java.util.LinkedHashMap;
import java.util.Map;

/** Preset groups of controls and the changes they make. */
final class QuickSetups {

    static final java.util.List<String> QUIET = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList("people", "growth", "inbox_promotions", "chat_promotions",
                    "ad_context_banner", "suggested_replies", "business_suggestions",
                    "event_prompts", "reels_badge"));

    static final java.util.List<String> PRIVACY = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList("analytics_uploads", "attribution_uploads", "ad_events",
                    "mqtt_telemetry"));

    static final java.util.List<String> IPHONE = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList("home_header", "inbox_search_bar"));

    /**
     * These are the names values() accepts. Any other name makes it throw.
     */
    static final java.util.List<String> CHOICES = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList("quiet", "privacy", "iphone", "defaults"));

    /** Whether any of the setup's controls may be set. */
    public static boolean anySettable(Map<String, Boolean> values, java.util.function.Predicate<String> settable) {
        // An empty map returns false.
        for (String key : values.keySet()) {
            if (settable.test(key)) {
                return true;
            }
        }
        return false;
    }

    /** Only the controls that are settable and whose stored value would actually change. */
    public static Map<String, Boolean> changes(Map<String, Boolean> values, android.content.SharedPreferences preferences,
            java.util.function.Predicate<String> settable) {
        // A LinkedHashMap keeps the changes in the order of the setup's own lists.
        Map<String, Boolean> move = new LinkedHashMap<>();
        for (Map.Entry<String, Boolean> change : values.entrySet()) {
            String key = change.getKey();
            // A key that has never been stored reads as false here. "defaults", which sets every
            // key to false, therefore yields nothing for such keys.
            if (settable.test(key) && preferences.getBoolean(key, false) != change.getValue()) {
                move.put(key, change.getValue());
            }
        }
        return move;
    }

    /** The controls a setup sets and their values; defaults turns every control off. Throws if unknown. */
    public static Map<String, Boolean> values(String choice) {
        Map<String, Boolean> values = new LinkedHashMap<>();
        if ("quiet".equals(choice)) {
            for (String key : QUIET) {
                values.put(key, true);
            }
        } else if ("privacy".equals(choice)) {
            for (String key : PRIVACY) {
                values.put(key, true);
            }
        } else if ("iphone".equals(choice)) {
            for (String key : IPHONE) {
                values.put(key, true);
            }
        } else if ("defaults".equals(choice)) {
            // The key is the first element of each row in SettingsActivity.CONTROLS.
            for (String[] control : SettingsActivity.CONTROLS) {
                values.put(control[0], false);
            }
        } else {
            // A null choice also ends up here, because equals on each literal returns false for
            // null.
            throw new IllegalArgumentException("Unknown quick setup: " + choice);
        }
        return values;
    }

    private QuickSetups() {
    }
}
