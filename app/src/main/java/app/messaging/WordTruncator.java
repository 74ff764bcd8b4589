/*
 * Shortens text to at most a given number of characters, cutting only at a word boundary found by
 * an ICU word BreakIterator and keeping spans on the kept prefix; text that already fits comes
 * back unchanged with wasTruncated false.
 */
package app.messaging;

import android.icu.text.BreakIterator;
import android.text.SpannableStringBuilder;

public abstract class WordTruncator {
    public static final TruncationResult truncateWords(CharSequence charSequence, int i, boolean z) {
        TruncationResult truncationResult;
        // A length equal to the limit counts as fitting, so no ellipsis is added in that case.
        if (charSequence.length() <= i) {
            truncationResult = new TruncationResult();
            truncationResult.text = charSequence;
            truncationResult.wasTruncated = false;
        } else {
            BreakIterator wordInstance = BreakIterator.getWordInstance();
            SpannableStringBuilder spannable = DrawableFactory.toSpannableBuilder(charSequence);
            wordInstance.setText(spannable.toString());
            int first = wordInstance.first();
            int i2 = first;
            // Keep the last word boundary that still fits within the limit.
            while (first != -1 && first <= i) {
                int next = wordInstance.next();
                i2 = first;
                first = next;
            }
            // Example: "hello world" with limit 8 has boundaries 0, 5, 6 and 11; the loop stops at
            // 11, so the prefix is "hello " with its trailing space, and the optional "..." then
            // goes past the limit. A first word longer than the limit leaves an empty prefix.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable, 0, i2);
            if (z) {
                spannableStringBuilder.append("...");
            }
            truncationResult = new TruncationResult();
            truncationResult.text = spannableStringBuilder;
            truncationResult.wasTruncated = true;
        }
        return truncationResult;
    }
}
