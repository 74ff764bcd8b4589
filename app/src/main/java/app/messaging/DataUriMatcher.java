/*
 * Votes YES when DataUris.isDataUri accepts the intent's data URI, and UNSET in every other case,
 * never NO.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.common.util.TriState;

public final class DataUriMatcher implements IntentMatcher {
    public DataUriMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        if (DataUris.isDataUri(intent.getData())) {
            return TriState.YES;
        }
        return TriState.UNSET;
    }

    public DataUriMatcher(int i) {
    }
}
