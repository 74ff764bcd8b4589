/*
 * Limits the edited text to 30 grapheme clusters, as counted by BreakIterator's character
 * instance. It counts the clusters in the text the edit would produce and accepts the edit by
 * returning null when there are at most 30. Otherwise it counts the clusters that remain once the
 * replaced range is removed and invokes onLimitReached. It then returns the longest run of whole
 * clusters from the input that still fits, or an empty string.
 */
package app.messaging;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.BreakIterator;

import kotlin.jvm.functions.Function0;

public final class GraphemeLimitFilter implements InputFilter {
    /**
     * Invoked without a null check on every trimmed or rejected edit, so it must be assigned
     * before the filter is attached.
     */
    public Function0 onLimitReached;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence cs = source != null ? source.subSequence(start, end) : "";
        String str = dest != null ? dest.toString() : "";
        int glen = 0;
        String combined = CollectionFactory.appendToString(str.substring(dend), CollectionFactory.newBuilder(str.substring(0, dstart)).append((Object) cs));
        if (combined.length() != 0) {
            // Count grapheme clusters of the resulting text
            BreakIterator bi = BreakIterator.getCharacterInstance();
            bi.setText(combined);
            while (true) {
                if (bi.next() == -1) {
                    break;
                }
                glen++;
            }
        }

        if (glen > 30) {
            glen = 0;
            String s2 = str.substring(0, dstart);
            String s4 = StringUtils2.concatStrings(s2, str.substring(dend));
            if (s4.length() != 0) {
                BreakIterator bi = BreakIterator.getCharacterInstance();
                bi.setText(s4);
                while (true) {
                    if (bi.next() == -1) {
                        break;
                    }
                    glen++;
                }
            }

            // Clusters still free once the replaced range is gone; for example, 28 untouched
            // clusters give a budget of 2.
            int budget = 30 - glen;
            this.onLimitReached.invoke();
            if (budget <= 0) {
                cs = "";
            } else {
                // Keep as many whole grapheme clusters of the input as still fit
                int limit = 0;
                int pos = 0;
                if (cs.length() != 0) {
                    BreakIterator bi = BreakIterator.getCharacterInstance();
                    bi.setText(cs.toString());
                    // limit counts clusters until it passes the budget and then becomes pos, the
                    // character offset of the last boundary that fit. For input "ab😀" with a
                    // budget of 2, the boundaries at offsets 1 and 2 are reached, the third
                    // cluster makes limit 3, and the cut falls at offset 2.
                    while (true) {
                        if (bi.next() == -1) {
                            limit = cs.length();
                            break;
                        }
                        limit++;
                        if (limit > budget) {
                            limit = pos;
                            break;
                        }
                        pos = bi.current();
                    }
                }

                cs = cs.subSequence(0, limit);
            }

            return cs;
        } else {
            return null;
        }
    }
}
