/*
 * Holds one ICU BreakIterator, null until assigned; this class never sets its text.
 */
package app.messaging;

import android.icu.text.BreakIterator;

public final class BreakIteratorHolder {
    public BreakIterator breakIterator;
}
