package app.messaging;

import java.util.List;

import kotlin.text.RegexOption;
import X._2wq;

public final class PatternMatcher {
    public final _2wq combinedPattern;
    public final _2wq firstPattern;
    public final _2wq secondPattern;

    /**
     * Keywords are joined with "|" and inserted unescaped, so regex metacharacters in them take
     * effect. All three patterns ignore case.
     */
    public PatternMatcher(List firstKeywords, List secondKeywords) {
        Preconditions2.checkNotNull(firstKeywords);
        String firstPart = ListUtils.join("|", "", "", firstKeywords);
        String secondPart = ListUtils.join("|", "", "", secondKeywords);
        // [\s\S]* allows any text, newlines included, between a first-list match and a later
        // second-list match.
        this.combinedPattern = ResultWrapper.toRegex("(\\b"+firstPart+ "\\b)[\\s\\S]*("+ secondPart + ")", RegexOption.IGNORE_CASE);
        this.firstPattern = ResultWrapper.toRegex("("+firstPart+")", RegexOption.IGNORE_CASE);
        this.secondPattern = ResultWrapper.toRegex("("+secondPart+")", RegexOption.IGNORE_CASE);
    }
}
