package app.nornevia.extension;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** A theme file: the colours you want, as JSON.
 *
 * {@code { "nornevia_theme": 1, "name": "Storm", "accent": "#1877F2",
 *          "neutral": "#111214" }}
 *
 * Keys read:
 *
 * - {@code nornevia_theme}: the format version; optional, but only 1 is accepted.
 * - {@code accent}: the seed of the palette's colours.
 * - {@code neutral}: the seed of the palette's neutrals.
 * - {@code pure_black}: the pure black toggle; optional.
 * - {@code name}: shown on Settings; optional.
 *
 * At least one of accent and neutral is required. Colours are hex, with three
 * or six digits and an optional leading #; they are written back with six.
 */
final class ThemeFile {
    static final String KEY = "material_you_theme";
    static final String VERSION_KEY = "nornevia_theme";
    static final int VERSION = 1;
    /**
     * Counted in chars of the whole pasted text, before anything around the object is cut away.
     */
    static final int MAX_TEXT = 4 * 1024;
    static final int MAX_NAME = 40;

    /** The accent used when a file has none. */
    static final int MESSENGER_BLUE = 0xff0866ff;

    /**
     * matches() must cover the whole value, so four, five or eight digits, and with them any
     * alpha, are refused.
     */
    private static final Pattern HEX = Pattern.compile("#?([0-9a-fA-F]{3}|[0-9a-fA-F]{6})");

    final String name;
    final Integer accent; // absent means MESSENGER_BLUE
    final Integer neutral; // absent means neutrals drawn from the accent
    final Boolean pureBlack; // absent leaves what is set alone

    public ThemeFile(String name, Integer accent, Integer neutral, Boolean pureBlack) {
        this.name = name; this.accent = accent; this.neutral = neutral; this.pureBlack = pureBlack;
    }

    /** Strips control characters, line and paragraph separators and bidi
     * controls from a name, trims it and cuts it to {@link #MAX_NAME} code
     * points. */
    private static String clean(String name) {
        // Code points, not chars, so neither the filter nor the cut splits a surrogate pair
        StringBuilder visibleText = new StringBuilder();
        name.codePoints().filter(c -> !hidden(c)).forEach(visibleText::appendCodePoint);
        name = visibleText.toString().trim();
        // The cut is trimmed again so no space is left at the cut point. A 45 code point name
        // keeps its first 40.
        return name.codePointCount(0, name.length()) <= MAX_NAME ? name
                : name.substring(0, name.offsetByCodePoints(0, MAX_NAME)).trim();
    }

    private static Integer color(JSONObject json, String key) {
        Object value = json.opt(key);
        // A missing key and a JSON null both leave the colour absent.
        if (value == null || value == JSONObject.NULL) return null;
        // Only strings are read. A number such as 1877 is refused rather than taken as a colour.
        Matcher match = value instanceof String ? HEX.matcher(((String) value).trim())
                : null;
        if (match == null || !match.matches())
            throw new IllegalArgumentException(key + " is " + value);
        String hex = match.group(1);
        if (hex.length() == 3) {
            StringBuilder widened = new StringBuilder(6);
            // Each digit is doubled: "#abc" becomes "aabbcc".
            for (char c : hex.toCharArray()) widened.append(c).append(c);
            hex = widened.toString();
        }
        // Six hex digits always fit in an int, and alpha is forced opaque: "#1877F2" gives
        // 0xff1877f2.
        return 0xff000000 | Integer.parseInt(hex, 16);
    }

    /** Always six digits, without alpha. */
    public static String hex(int colour) {
        // Locale.ROOT keeps the digits ASCII. 0xff0866ff gives "#0866FF".
        return String.format(Locale.ROOT, "#%06X", colour & 0xffffff);
    }

    private static boolean hidden(int c) {
        int type = Character.getType(c);
        return Character.isISOControl(c)
                // a name is a single line
                || type == Character.LINE_SEPARATOR || type == Character.PARAGRAPH_SEPARATOR
                // bidi embeddings, overrides and isolates
                || c >= 0x202a && c <= 0x202e // LRE RLE PDF LRO RLO
                || c >= 0x2066 && c <= 0x2069; // LRI RLI FSI PDI
    }

    public static ThemeFile parse(String text) {
        if (text == null || text.trim().isEmpty()) throw new IllegalArgumentException("empty");
        if (text.length() > MAX_TEXT) throw new IllegalArgumentException("longer than "
                        + MAX_TEXT);

        // From the first opening brace to the last closing one, so text around the object is ignored
        int open = text.indexOf('{'), close = text.lastIndexOf('}');
        // Text without braces is refused here, and so is "}{".
        if (open < 0 || close < open) throw new IllegalArgumentException("no JSON object");
        text = text.substring(open, close + 1);

        JSONObject json;
        try { json = new JSONObject(text); }
        catch (JSONException e) { throw new IllegalArgumentException("not JSON", e); }

        // The version may be left out; any other version is refused.
        Object version = json.opt(VERSION_KEY);
        // Compared as a double, so 1 and 1.0 both pass. The string "1" is refused.
        if (version != null && version != JSONObject.NULL
                && !(version instanceof Number && ((Number) version).doubleValue() == VERSION))
            throw new IllegalArgumentException("version " + version);

        Integer accent = color(json, "accent"), neutral = color(json, "neutral");
        if (accent == null && neutral == null)
            throw new IllegalArgumentException("no accent or neutral");

        Object pure = json.opt("pure_black");
        // Only a JSON boolean is accepted. The string "true" is refused.
        if (pure != null && pure != JSONObject.NULL && !(pure instanceof Boolean))
            throw new IllegalArgumentException("pure_black is " + pure);

        // A name of the wrong type is ignored rather than refusing the file.
        Object tagname = json.opt("name");
        return new ThemeFile(tagname instanceof String ? clean((String) tagname) : "",
                accent, neutral, pure instanceof Boolean ? (Boolean) pure : null);
    }

    /** The saved theme file, or {@code null} when there is none or the saved
     * one no longer parses. */
    public static ThemeFile saved() {
        // When there are no preferences yet, this reads as no saved theme.
        String text = Settings.preferences == null ? null
                : Settings.preferences.getString(KEY, null);
        if (text == null) return null;
        // Only parse failures are caught, so a stored file that no longer parses acts as unset.
        try { return ThemeFile.parse(text); }
        catch (IllegalArgumentException e) { return null; }
    }

    public String encode() {
        try {
            JSONObject json = new JSONObject()
                    .put(VERSION_KEY, VERSION);
            // The version is always written. An empty name and absent values are left out, so
            // parse reads them back as absent.
            if (!name.isEmpty()) json.put("name", name);
            if (accent != null) json.put("accent", hex(accent));
            if (neutral != null) json.put("neutral", hex(neutral));
            if (pureBlack != null) json.put("pure_black", pureBlack.booleanValue());
            return json.toString();
        } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    /** @return the palette this file describes: seeded from the accent, or
     * {@link #MESSENGER_BLUE} without one, and from the neutral when there is one. */
    public TonePalette palette() {
        int accent = this.accent != null ? this.accent : MESSENGER_BLUE;
        return neutral != null ? TonePalette.fromSeeds(accent, neutral)
                : TonePalette.fromAccent(accent);
    }

    /** A copy carrying the pure black choice. */
    public ThemeFile withPureBlack(Boolean pureBlack) {
        // The fields are final, so making a new file is the only way to change one.
        return new ThemeFile(name, accent, neutral, pureBlack);
    }
}
