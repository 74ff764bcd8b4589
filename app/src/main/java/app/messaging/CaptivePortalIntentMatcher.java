/*
 * Votes YES on an intent whose data URI is not internal and whose text contains "captiveportal" in
 * any letter case, and UNSET otherwise, so it never votes NO.
 */
package app.messaging;

import android.content.Intent;
import android.net.Uri;

import com.facebook.common.util.TriState;

import java.util.Locale;

public final class CaptivePortalIntentMatcher implements IntentMatcher {
    public CaptivePortalIntentMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        Uri data = intent.getData();
        if (data != null) {
            String uri = data.toString();
            if (!UriUtils.isInternalUri(data)) {
                // Lowercasing both sides with the root locale makes the test case-insensitive
                // without locale rules, e.g. ".../CAPTIVEPORTAL/login" still matches.
                Locale locale = Locale.ROOT;
                if (uri.toLowerCase(locale).contains("CaptivePortal".toLowerCase(locale))) {
                    return TriState.YES;
                }
            }
        }
        return TriState.UNSET;
    }

    public CaptivePortalIntentMatcher(int i) {
    }
}
