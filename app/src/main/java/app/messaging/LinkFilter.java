package app.messaging;

import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/**
 * A compiled regular expression that links, phone numbers, dates and search text are checked
 * against, cleaned with or split on. Kotlin's Regex does the matching.
 */
public final class LinkFilter {
    public final Regex regex;
    /** The java.util.regex pattern that the regex is compiled to. */
    public final Pattern nativePattern;

    public LinkFilter(String pattern) {
        this.regex = new Regex(pattern);
        this.nativePattern = regex.toPattern();
    }

    public LinkFilter(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
        this.nativePattern = regex.toPattern();
    }

    public LinkFilter(String pattern, Set<RegexOption> options) {
        this.regex = new Regex(pattern, options);
        this.nativePattern = regex.toPattern();
    }

    /** Every match of filter in input, in order, found as the sequence is read. */
    public static Sequence<MatchResult> findAll(CharSequence input, LinkFilter filter) {
        return filter.regex.findAll(input, 0);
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

    public String replaceAll(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    public String replaceNewlines(CharSequence input, String replacement) {
        return replace(input, replacement);
    }

    /** input split around the matches, into at most limit parts (0 for no limit). */
    public List<String> split(CharSequence input, int limit) {
        return regex.split(input, limit);
    }

    public List<String> splitWithLimit(CharSequence input, int limit) {
        return split(input, limit);
    }
}
