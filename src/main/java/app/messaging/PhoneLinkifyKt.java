/*
 * Adds tel: link annotations to an annotated string. The text is run through a URL-span linkifier,
 * and each tel: span with at least ten digits that is not flanked by letters becomes a candidate.
 * Candidates that overlap any existing span range are dropped, and the rest are added as
 * UrlLinkAnnotations styled with the markdown link color and weight. Whenever nothing qualifies,
 * the original anchor is returned unchanged.
 */
package app.messaging;

import android.text.SpannableString;
import android.text.style.URLSpan;

import java.util.AbstractCollection;
import java.util.List;

public abstract class PhoneLinkifyKt {
    public static final SelectionAnchor linkifyPhoneNumbers(SelectionAnchor anchor, MarkdownStyle style) {
        Preconditions2.checkParameter(anchor, 0);
        String text = anchor.text;
        // Blank text has nothing to link, so the same anchor is returned.
        if (StringUtils.isBlank(text)) {
            return anchor;
        }
        SpannableString spannable = new SpannableString(text);
        UrlSpanLinkifier.applyUrlSpans(spannable, null, null, 4);
        int length = text.length();
        URLSpan[] spans = (URLSpan[]) spannable.getSpans(0, length, URLSpan.class);
        if (spans == null || spans.length == 0) {
            return anchor;
        }
        AbstractCollection<ValueTriple> results = CollectionFactory.newArrayList();
        int length2 = spans.length;
        for (int i = 0; i < length2; i++) {
            URLSpan urlSpan = spans[i];
            String url = urlSpan.getURL();
            // Only tel: URLs are considered; other linkified URLs are left alone.
            if (url == null || !url.startsWith("tel:")) {
                continue;
            }
            // Every digit in the URL counts, so "tel:5551234567" with ten digits passes and a
            // seven-digit number is skipped.
            int digits = 0;
            for (int j = 0; j < url.length(); j++) {
                if (Character.isDigit(url.charAt(j))) {
                    digits++;
                }
            }
            if (digits >= 10) {
                int spanStart = spannable.getSpanStart(urlSpan);
                int spanEnd = spannable.getSpanEnd(urlSpan);
                // Skip matches glued to letters on either side.
                Character before = CharSequenceHelpers.charAtOrNull(text, spanStart - 1);
                if (before == null || !Character.isLetter(before.charValue())) {
                    Character after = CharSequenceHelpers.charAtOrNull(text, spanEnd);
                    if (after == null || !Character.isLetter(after.charValue())) {
                        Integer start = spanStart;
                        Integer end = spanEnd;
                        results.add(new ValueTriple(url, start, end));
                    }
                }
            }
        }
        if (results.isEmpty()) {
            return anchor;
        }
        // Overlap uses half-open ranges: an existing span 0..5 and a match 5..15 do not overlap,
        // so that match is kept.
        List existingSpans = anchor.spanRanges(length);
        AbstractCollection<ValueTriple> freeMatches = CollectionFactory.newArrayList();
        for (ValueTriple match : results) {
            int start = CollectionFactory.toInt(match.second);
            int end = CollectionFactory.toInt(match.third);
            boolean overlaps = false;
            for (TextSpanHolder span : (List<TextSpanHolder>) existingSpans) {
                if (span.start < end && span.end > start) {
                    overlaps = true;
                    break;
                }
            }
            if (!overlaps) {
                freeMatches.add(match);
            }
        }
        if (freeMatches.isEmpty()) {
            return anchor;
        }
        long linkColor = style.linkColor;
        TextWeight weight = style.linkFontWeight;
        IntStorage decoration = IntStorage.LINK_STYLE;
        // One span style, built from the link color, link weight and link decoration, is shared by
        // all added links.
        TextSpanStyle spanStyle = new TextSpanStyle(null, null, null, weight, decoration, 61434, linkColor, 0L, 0L);
        AnnotatedStringBuilder builder = AnnotatedStringBuilder.create();
        builder.append(anchor);
        for (ValueTriple match : freeMatches) {
            String phoneNumber = (String) match.first;
            int start = CollectionFactory.toInt(match.second);
            int end = CollectionFactory.toInt(match.third);
            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
            // The link target is the whole tel: URL, placed over the match's start and end in the
            // rebuilt string.
            AnnotatedStringBuilder.addLink(builder, new UrlLinkAnnotation(null, linkStyles, phoneNumber), start, end);
        }
        return builder.build();
    }
}
