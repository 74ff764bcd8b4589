/*
 * Stand-in for the maker's styled string builder (not available): text built from strings and
 * string resources, with spans pushed before a piece of text and popped after it, and tokens in the
 * text (such as "[learn_more]") replaced by a text that carries spans, such as a link. The screens
 * name it under several names; each of the text setters appends to the text.
 */
package app.messaging;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import java.util.ArrayDeque;

public class AlertBuilder {
    private final Resources resources;
    /** The text built so far, with the spans popped or set with it (a span still open is not on it yet). */
    public final SpannableStringBuilder spannedText = new SpannableStringBuilder();
    /** The same text under the other names that callers read it by. */
    public final SpannableStringBuilder text = spannedText;
    public final SpannableStringBuilder builder = spannedText;
    /** The spans pushed and not popped yet, the last one first, each with where it starts and its flags. */
    private final ArrayDeque<OpenSpan> openSpans = new ArrayDeque<>();

    public AlertBuilder(Resources resources) {
        this.resources = resources;
    }

    // Text

    public AlertBuilder append(CharSequence more) {
        spannedText.append(more);
        return this;
    }

    public AlertBuilder setTitle(CharSequence more) { return append(more); }
    public AlertBuilder setLabel(CharSequence more) { return append(more); }
    public AlertBuilder setText(CharSequence more) { return append(more); }
    public AlertBuilder message(CharSequence more) { return append(more); }
    public AlertBuilder addDoubleSpaceSpan(CharSequence more) { return append(more); }
    public AlertBuilder appendText(CharSequence more) { return append(more); }
    public AlertBuilder setResolvedValue(CharSequence more) { return append(more); }

    /** Appends the text of a string resource. */
    public AlertBuilder appendResource(int resId) {
        return append(resources.getText(resId));
    }

    public AlertBuilder append(int resId) { return appendResource(resId); }
    public AlertBuilder setTextRes(int resId) { return appendResource(resId); }
    public AlertBuilder setTextResId(int resId) { return appendResource(resId); }
    public AlertBuilder setTemplate(int resId) { return appendResource(resId); }

    // Spans

    /** The span covers the text appended from now until popSpan. */
    public AlertBuilder pushSpan(Object span, int flags) {
        openSpans.push(new OpenSpan(span, spannedText.length(), flags));
        return this;
    }

    public AlertBuilder appendSpan(Object span, int flags) { return pushSpan(span, flags); }

    /** Ends the span pushed last at the end of the text so far. */
    public AlertBuilder popSpan() {
        OpenSpan open = openSpans.pop();
        spannedText.setSpan(open.span, open.start, spannedText.length(), open.flags);
        return this;
    }

    // Tokens

    /**
     * Replaces the first place where the token stands in the text by the replacement, and sets
     * each span over the replacement. A text without the token stays as it is.
     */
    public AlertBuilder replace(CharSequence replacement, String token, Object[] spans, int flags) {
        int start = spannedText.toString().indexOf(token);
        if (start < 0) {
            return this;
        }
        spannedText.replace(start, start + token.length(), replacement);
        if (spans != null) {
            for (Object span : spans) {
                spannedText.setSpan(span, start, start + replacement.length(), flags);
            }
        }
        return this;
    }

    public AlertBuilder appendSpan(CharSequence replacement, String token, Object[] spans, int flags) { return replace(replacement, token, spans, flags); }
    public AlertBuilder setSpannedMessage(CharSequence replacement, String token, Object[] spans, int flags) { return replace(replacement, token, spans, flags); }
    public AlertBuilder appendSpannedText(CharSequence replacement, String token, Object[] spans, int flags) { return replace(replacement, token, spans, flags); }

    /** Replaces the token by plain text. */
    public AlertBuilder replace(String token, CharSequence replacement) { return replace(replacement, token, null, 0); }
    public AlertBuilder replaceTag(String token, CharSequence replacement) { return replace(token, replacement); }

    /** Replaces the token by a text that carries one span, such as a link. */
    public AlertBuilder replaceTagWithLink(String token, CharSequence replacement, int flags, Object span) {
        return replace(replacement, token, new Object[] {span}, flags);
    }

    public AlertBuilder appendLink(String token, CharSequence replacement, int flags, Object span) { return replaceTagWithLink(token, replacement, flags, span); }
    public AlertBuilder replaceToken(String token, CharSequence replacement, int flags, Object span) { return replaceTagWithLink(token, replacement, flags, span); }

    // Result

    /** The text built so far; a span still open covers it to its end. */
    public SpannableString toSpannableString() {
        SpannableStringBuilder result = new SpannableStringBuilder(spannedText);
        for (OpenSpan open : openSpans) {
            result.setSpan(open.span, open.start, result.length(), open.flags);
        }
        return new SpannableString(result);
    }

    private static final class OpenSpan {
        final Object span;
        final int start;
        final int flags;

        OpenSpan(Object span, int start, int flags) {
            this.span = span;
            this.start = start;
            this.flags = flags;
        }
    }
}
