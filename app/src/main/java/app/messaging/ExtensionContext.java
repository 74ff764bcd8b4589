/*
 * What a browser extension is created from: the Android context, the intent that opened the
 * browser, the browser's configuration, and the title provider and URI handler that extensions
 * hand on, the host they open intents from; registry holds the browser's services by type.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.browser.iabcontext.IabCommonTrait;

public class ExtensionContext {
    public Context context;
    public Intent intent;
    public BrowserConfig2 config;
    public TitleProvider titleProvider;
    public UriRequestHandler uriHandler;
    public IabRegistry registry;
    /** The browser's host (its fragment), which extensions open intents from. */
    public IntentHost host;
    /** The browser's event logger that extensions log to; null when there is none. */
    public EventLogger2 eventLogger;
    /** Whether the page starts saved; extensions read a missing value as true. */
    public Boolean savedState;
    /** The flag that extensions hand to the form and wa.me fallbacks; a missing value reads as true. */
    public Boolean flagState;
    /** True once the redirect was handled (the cloaking check then skips the page); a missing value counts as false. */
    public Boolean flagValue;

    /** The IAB context the browser was opened with (the intent's EXTRA_IAB_CONTEXT); null when it has none. */
    public IabCommonTrait getCommonTrait() {
        return (IabCommonTrait) intent.getParcelableExtra("EXTRA_IAB_CONTEXT");
    }

    /** The browser session's id, from the intent's IAB logging extras; null when it has none. */
    public String getSessionId() {
        return intent.getStringExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID");
    }
}
