/*
 * Builds three case-insensitive regexes from two keyword lists.
 */
package app.messaging;

import java.util.List;

import kotlin.text.RegexOption;
import kotlin.text.Regex;

public final class PatternMatcher {
    public final Regex combinedPattern;
    public final Regex firstPattern;
    public final Regex secondPattern;

    public PatternMatcher(List firstKeywords, List secondKeywords) {
        Preconditions2.checkNotNull(firstKeywords);
        // Each list is joined with | into one alternation; e.g. [a, b] gives a|b.
        String firstPart = ListUtils.join("|", "", "", firstKeywords);
        String secondPart = ListUtils.join("|", "", "", secondKeywords);
        // Matches a first-list keyword followed later by a second-list keyword; [\s\S]* spans any
        // characters, line breaks included.
        this.combinedPattern = ResultWrapper.toRegex("(\\b"+firstPart+ "\\b)[\\s\\S]*("+ secondPart + ")", RegexOption.IGNORE_CASE);
        // The other two patterns each match any single keyword from one list alone.
        this.firstPattern = ResultWrapper.toRegex("("+firstPart+")", RegexOption.IGNORE_CASE);
        this.secondPattern = ResultWrapper.toRegex("("+secondPart+")", RegexOption.IGNORE_CASE);
    }
}
