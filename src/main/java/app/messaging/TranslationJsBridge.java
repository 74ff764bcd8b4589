/*
 * Receives page messages carrying event_name and response_text and acts on them only while
 * translationHost exists and its translation config is enabled. IABTranslationJS text, when
 * non-empty, is passed to the translator as the page language. A PageLanguageRunnable is then
 * posted to the UI thread even for empty text. IABUserAgentLanguageDetectionJS text is stored as
 * userAgentLanguage only while the session awaits it. Unknown events log a warning, and JSON and
 * other errors are logged rather than thrown.
 */
package app.messaging;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class TranslationJsBridge implements PageMessageListener {
    public BrowserConfig2 translationHost;
    public CheckoutSession translator;
    public List pendingCallbacks;

    @Override
    public void onMessage(WebViewResultSource source, JSONObject message) {
        try {
            BrowserConfig2 host = this.translationHost;
            if (host != null) {
                TranslationConfig translationConfig = host.getTranslationConfig();
                if (translationConfig != null && translationConfig.isEnabled()) {
                    // getString throws JSONException when either key is missing, which ends in the
                    // first catch below with nothing else done.
                    String eventName = message.getString("event_name");
                    String responseText = message.getString("response_text");
                    if ("IABTranslationJS".equals(eventName)) {
                        if (responseText.length() != 0) {
                            CheckoutSession session = this.translator;
                            if (session != null) {
                                session.onLanguageDetected(TranslationSignals.PAGE_LANGUAGE, responseText);
                            }
                        }
                        UiThread.post(new PageLanguageRunnable(this, responseText));
                        return;
                    }
                    if ("IABUserAgentLanguageDetectionJS".equals(eventName)) {
                        if (responseText.length() != 0) {
                            CheckoutSession session = this.translator;
                            // Text arriving while the session is not awaiting a user-agent
                            // language, or with no session, is dropped.
                            if (session != null && session.awaitingUserAgentLanguage) {
                                session.userAgentLanguage = responseText;
                                return;
                            }
                        }
                        return;
                    }
                    StringHelpers.logWarning("Unknown page language event: ", eventName, "TranslationJSBridge");
                }
            }
        } catch (JSONException e) {
            Logger4.logError("TranslationJSBridge", "Error parsing page language JSON", e);
        } catch (Exception e) {
            Logger4.logError("TranslationJSBridge", "Error processing page language data", e);
        }
    }
}
