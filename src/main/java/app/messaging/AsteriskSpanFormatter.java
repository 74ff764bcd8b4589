/*
 * Builds display text in which a name is whitespace-normalized, isolated for bidirectional text
 * with BidiFormatter, and formatted into a string resource, and where it can be found it gets a
 * style span created with 1. formatWithBoldName marks the name with asterisks before formatting
 * and lets applyBoldMarkers strip the markers and work out the span start.
 * formatMessageWithBoldName instead searches the formatted result for the wrapped name. formatName
 * only normalizes and formats, and applies no span.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.text.BidiFormatter;
import android.text.SpannableStringBuilder;

public abstract class AsteriskSpanFormatter {
    public static final SpannableStringBuilder formatWithBoldName(ComponentScope composeScope, String str) {
        NullChecks.checkNotNull(str);
        String normalized = CharSeqUtils.normalizeWhitespace(str, str, ' ');
        String unicodeWrap = BidiFormatter.getInstance().unicodeWrap(normalized);
        // The asterisks travel through the resource formatting so the name's final offset can be
        // found afterwards, wherever the resource's surrounding text places it.
        String formatted = StringResources2.getFormatted(composeScope, StringUtils2.concatThreeStrings("*", unicodeWrap, "*"), 2132020928);
        NullChecks.checkNotNullExpr(unicodeWrap);
        // The wrapped form is passed, not the raw name, because that is what appears between the
        // markers.
        return applyBoldMarkers(formatted, unicodeWrap);
    }

    /**
     * Finds the first "*bold*" occurrence in the text, deletes asterisks outside the bold part,
     * and spans the bold part at its shifted position.
     */
    public static final SpannableStringBuilder applyBoldMarkers(CharSequence charSequence, CharSequence charSequence2) {
        String text = charSequence.toString();
        String boldText = charSequence2.toString();
        int length = boldText.length();
        IntRange range = null;
        String boldPart = null;
        // An empty bold text leaves boldPart null, so there is no range and no start, every
        // asterisk is deleted and no span is set.
        if (length > 0) {
            boldPart = boldText;
        }
        int markerIndex;
        Number start;
        if (boldPart != null && (markerIndex = CharSeqUtils.indexOf(text, StringUtils2.concatThreeStrings("*", boldPart, "*"), 0, false)) >= 0) {
            int boldStart = markerIndex + 1;
            start = boldStart;
            // The range starts at the first character of the bold part, and the deletion loop
            // below keeps asterisks whose index falls inside it.
            range = MathUtils.rangeOf(boldStart, length + boldStart);
        } else {
            start = null;
        }
        // number of asterisks removed before the bold part
        int starsBefore = 0;
        if (start != null) {
            // The prefix is the first start characters, including the opening marker. Its asterisk
            // count is how far the span start moves left once those asterisks are deleted.
            String prefix = StringSuffixHelper.take(text, start.intValue());
            int count = 0;
            for (; starsBefore < prefix.length(); starsBefore++) {
                if (prefix.charAt(starsBefore) == '*') {
                    count++;
                }
            }
            starsBefore = count;
        }
        SpannableStringBuilder builder = DrawableFactory.newSpannable(charSequence);
        // Deleting from the end backwards keeps indices not yet visited valid after each removal.
        for (int index = builder.length() - 1; -1 < index; index--) {
            if (builder.charAt(index) == '*' && (range == null || range.getFirst() > index || index > range.getLast())) {
                builder.delete(index, index + 1);
            }
        }
        if (start != null) {
            // For "Hi *Bob*!" with "Bob", the marker index is 3 and the start is 4. The prefix "Hi
            // *" holds one asterisk, so the span starts at 3 and covers 3 characters.
            int spanStart = start.intValue() - starsBefore;
            UiHelpers3.setSpanRange(builder, ViewUtils2.newStyleSpan(1), length, spanStart);
        }
        return builder;
    }

    public static final CharSequence formatMessageWithBoldName(ComponentScope composeScope, Integer num, String str) {
        String formatted;
        NullChecks.checkNotNullAt(str, 1);
        String unicodeWrap = BidiFormatter.getInstance().unicodeWrap(CharSeqUtils.normalizeWhitespace(str, str, ' '));
        // Values 0, 1 and 2 each pick their own resource, and any other value falls back to a
        // fourth one.
        switch (num.intValue()) {
            case 0:
                formatted = StringResources2.getFormatted(composeScope, unicodeWrap, 2132020906);
                break;
            case 1:
                formatted = StringResources2.getFormatted(composeScope, unicodeWrap, 2132020905);
                break;
            case 2:
                formatted = StringResources2.getFormatted(composeScope, unicodeWrap, 2132020903);
                break;
            default:
                formatted = StringResources2.getFormatted(composeScope, unicodeWrap, 2132020904);
                break;
        }
        NullChecks.checkNotNullExpr(unicodeWrap);
        int nameIndex = CharSeqUtils.indexOf(formatted, unicodeWrap, 0, false);
        // If the formatted resource does not contain the wrapped name, the plain string is
        // returned with no span.
        if (nameIndex < 0) {
            return formatted;
        }
        SpannableStringBuilder builder = DrawableFactory.newSpannable(formatted);
        // The span covers the first occurrence of the wrapped name, including any bidi control
        // characters the wrapping added.
        UiHelpers3.setSpanRange(builder, ViewUtils2.newStyleSpan(1), unicodeWrap.length(), nameIndex);
        return builder;
    }

    public static final String formatName(ComponentScope composeScope, String str) {
        NullChecks.checkNotNull(str);
        return CardUpdater.formatResource(composeScope, CharSeqUtils.normalizeWhitespace(str, str, ' '), 2132020865);
    }
}
