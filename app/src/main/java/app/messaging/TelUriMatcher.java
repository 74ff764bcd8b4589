/*
 * Votes YES when the intent's data URI has the "tel" scheme, and UNSET otherwise; a missing data
 * URI is caught before the scheme check.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import com.facebook.common.util.TriState;

public final class TelUriMatcher implements IntentMatcher {
    public TelUriMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        Uri data = intent.getData();
        if (data == null || !CollectionFactory.hasScheme(data, "tel")) {
            return TriState.UNSET;
        }
        return TriState.YES;
    }

    public TelUriMatcher(int i) {
    }
}
