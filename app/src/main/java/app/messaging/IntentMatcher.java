package app.messaging;

import android.content.Intent;

import com.facebook.common.util.TriState;

/**
 * Tells whether an intent is one of a kind (a tel: or sms: link, a settings action, a captive
 * portal, ...): YES or NO when it decides, UNSET when the intent is not its concern.
 */
public interface IntentMatcher {
    TriState match(Intent intent);
}
