/*
 * Opens the messaging consents screen, passing the version and extra_data query parameters of an
 * optional link as intent extras.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.messaging.gdpr.MessagingConsentsActivity;

public abstract class MessagingConsentsLauncher {
    public static final void launchConsents(Context context, String str) {
        Intent createIntent = CoroutineUtils.createIntent(context, MessagingConsentsActivity.class);
        // A null or empty link opens the screen with no extras.
        if (str != null && str.length() != 0) {
            Uri parse = null;
            try {
                parse = UriParser.parse(str);
            } catch (SecurityException | UnsupportedOperationException e) {
                // An unparseable link launches the screen without extras
            }
            // Each parameter is copied only when present, so a link carrying only version=2 adds
            // version alone.
            String queryParameter = parse != null ? parse.getQueryParameter("version") : null;
            String queryParameter2 = parse != null ? parse.getQueryParameter("extra_data") : null;
            if (queryParameter != null) {
                createIntent.putExtra("version", queryParameter);
            }
            if (queryParameter2 != null) {
                createIntent.putExtra("extra_data", queryParameter2);
            }
        }
        // Flags are set after the extras and on every path, including links that fail to parse.
        createIntent.addFlags(268435456);
        ActivityLauncher.launch(context, createIntent);
    }
}
