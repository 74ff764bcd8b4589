/*
 * Wraps the constants of Layout.Alignment and of TextUtils.TruncateAt as two EnumEntries, built
 * once at class initialization.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import kotlin.enums.EnumEntries;

public abstract class AlignmentEnumEntries {
    public static final EnumEntries alignmentEntries;
    public static final EnumEntries truncateAtEntries;

    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        // values() returns a fresh array on each call; it is null-checked before wrapping, as is
        // the TruncateAt array.
        Preconditions2.checkNotNullArray(alignments);
        alignmentEntries = CoroutineUtils.enumEntriesOf(alignments);
        TextUtils.TruncateAt[] truncateAts = TextUtils.TruncateAt.values();
        Preconditions2.checkNotNullArray(truncateAts);
        truncateAtEntries = CoroutineUtils.enumEntriesOf(truncateAts);
    }
}
