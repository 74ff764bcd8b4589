package app.messaging;

import java.util.List;

import kotlin.text.Regex;

/**
 * A compiled regular expression that links, phone numbers, dates and search text are checked
 * against, cleaned with or split on. Kotlin's Regex does the matching.
 */
public final class LinkFilter {
    public final Regex regex;

    public LinkFilter(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Whether the pattern matches somewhere in input. */
    public boolean containsMatch(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** Whether the pattern matches all of input. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** input with every match replaced by replacement. */
    public String replace(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    public String filterText(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /** input split around the matches, into at most limit parts (0 for no limit). */
    public List<String> split(CharSequence input, int limit) {
        return regex.split(input, limit);
    }
}
