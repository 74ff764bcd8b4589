/*
 * The arguments bundle of a fragment or screen, made from key/value pairs.
 */
package app.messaging;

import android.os.Bundle;

public final class ArgumentBuilder {
    private ArgumentBuilder() {
    }

    /** A bundle holding each pair's second under its first, typed as androidx's bundleOf types it. */
    public static Bundle build(Pair2... pairs) {
        kotlin.Pair[] entries = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            entries[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return androidx.core.os.BundleKt.bundleOf(entries);
    }
}
