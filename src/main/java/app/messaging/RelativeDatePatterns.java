/*
 * Keeps a fixed list of regular expression strings for spotting relative date and time phrases in
 * text, with a lazily built value and two static maps; the strings are not compiled here.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Regular expressions that match natural-language date and time phrases, plus
 * a lazy value and two maps.
 */
public abstract class RelativeDatePatterns {

    public static final List relativeDatePatterns = Arrays.asList(
            "\\b(today|tomorrow|yesterday|tonight|eod|end of day|end of week)\\b",
            "\\b(monday|tuesday|wednesday|thursday|friday|saturday|sunday)\\b",
            "\\b(next|last)\\s*(monday|tuesday|wednesday|thursday|friday|saturday|sunday)\\b",
            "\\b(this|next)\\s*(week|month)\\b",
            "\\b(january|february|march|april|may|june|july|august|september|october|november|december)\\s*(one|two|three|four|five|six|seven|eight|nine|ten|\\d{1,2})(st|nd|rd|th)?\\b",
            "\\b\\d{1,2}/\\d{1,2}/\\d{4}\\b",
            "\\b\\d{4}-\\d{2}-\\d{2}\\b",
            "(in (one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|\\d+)( hours| hour| days| day))",
            "(in one week|in (one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|\\d+) weeks)",
            "(in )?(one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|\\d+) (week|weeks)",
            "(one|two|three|four|five|six|seven|eight|nine|ten|eleven|twelve|\\d+) (days)",
            "by\\s+(the\\s+end\\s+of\\s+)?(today|tomorrow|this\\s+week|next\\s+week|end\\s+of\\s+day|end\\s+of\\s+week|eod)",
            "by (the end of )?(today|tomorrow|this week|next week|end of day|end of week|eod)",
            "(let's meet|sync up) (tonight|tomorrow|next week)",
            "(finish|get back) by (end of day|end of week|eod|today|tomorrow|this week|next week)",
            "(I will get back|let's meet) (in one hour|in (one|two|three|four|five|six|seven|eight|nine|ten|\\d+) hours|in one day|in (one|two|three|four|five|six|seven|eight|nine|ten|\\d+) days|in one week|in (one|two|three|four|five|six|seven|eight|nine|ten|\\d+) weeks)",
            "due in (one|two|three|four|five|six|seven|eight|nine|ten|\\d+) (weeks|days)",
            "until (next|this) (monday|tuesday|wednesday|thursday|friday|saturday|sunday)",
            "by (the )?end of (today|tomorrow|this week|next week|end of day|end of week|eod)",
            "by (the )?end of (the )?(day|week|month)",
            "for (next|this) (monday|tuesday|wednesday|thursday|friday|saturday|sunday)",
            "by (the )?end of (the )?day on (monday|tuesday|wednesday|thursday|friday|saturday|sunday), (january|february|march|april|may|june|july|august|september|october|november|december) \\d{1,2}(st|nd|rd|th)?",
            "on (monday|tuesday|wednesday|thursday|friday|saturday|sunday)",
            "by (the )?end of (this|next) (week|month|day)"
    );

    /**
     * Built lazily from IntConstants.primaryIndex and a constant lambda; nothing here forces it.
     */
    public static final LazyValue relativeDateConfig = LazyFactory.create(IntConstants.primaryIndex, ConstantLambda.create(98));
    /**
     * Both maps are static and shared by every user of the class; nothing in this class fills
     * them.
     */
    public static final Map compiledPatterns = CoroutineErrors.newMap();
    public static final Map matchedPatterns = CoroutineErrors.newMap();
}
