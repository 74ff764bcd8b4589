package app.nornevia.extension;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** Translation tables for the settings page, keyed by language tag. */
final class SettingsTranslations {
    /** Looked up by full tag, then by language and script, then by language alone. */
    static final Map<String, Map<String, String>> LOCALES = new HashMap<>();
    static {
        // The same table goes under two tags, and each add builds its own map.
        String[][] chinese = SettingsTextZhTw.TEXT;
        add("zh-TW", chinese);
        add("zh-Hant", chinese);
        add("vi", SettingsTextViVN.TEXT);
    }

    private SettingsTranslations() {}

    /** Duplicate keys are an error rather than a tie broken by read order. */
    public static void add(String locale, String[][] table) {
        Map<String, String> strings = new HashMap<>();
        for (String[] row : table) {
            // put returns the earlier value, so a key seen twice throws. Each row needs at least
            // two entries.
            if (strings.put(row[0], row[1]) != null) {
                throw new IllegalStateException(
                        locale + " translates " + row[0] + " twice");
            }
        }
        // Tables are shared by all lookups, so callers get a read-only view.
        LOCALES.put(locale, Collections.unmodifiableMap(strings));
    }

    public static Map<String, String> forLocale(Locale locale) {
        String language = locale.getLanguage();
        String script = locale.getScript();
        // Chinese for Taiwan, Hong Kong and Macau without a script tag is read as Traditional.
        String country = locale.getCountry();
        if (script.isEmpty()
                && language.equals("zh")
                && (country.equals("TW") || country.equals("HK") || country.equals("MO"))) {
            // With this, zh-HK misses its full tag and falls through to "zh-Hant". zh-CN has no
            // entry under "zh" either and gets the empty map.
            script = "Hant";
        }
        Map<String, String> found = LOCALES.get(locale.toLanguageTag());
        if (found == null && !script.isEmpty()) {
            found = LOCALES.get(language + "-" + script);
        }
        if (found == null) {
            found = LOCALES.get(language);
        }
        // Callers get an empty map, never null.
        return found != null ? found : Collections.emptyMap();
    }
}
