/*
 * Votes YES when the intent's data URI has the "smsto" scheme, and UNSET otherwise; a missing data
 * URI is caught before the scheme check.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import com.facebook.common.util.TriState;

public final class SmsUriMatcher implements IntentMatcher {
    public SmsUriMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        Uri data = intent.getData();
        if (data == null || !CollectionFactory.hasScheme(data, "smsto")) {
            return TriState.UNSET;
        }
        return TriState.YES;
    }

    public SmsUriMatcher(int i) {
    }
}
