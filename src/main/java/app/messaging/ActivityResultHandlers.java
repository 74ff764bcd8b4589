/*
 * Dispatches one activity result to a handler bound at construction. Kind 0 turns an auth tab
 * result URI into a login hand-off: a nonce flow checked against a stored client key, or a native
 * SSO flow carrying token and blob. Rejected, unrecognized or failed results launch a fallback
 * screen, and analytics events mark each outcome. Kind 1 finishes a pending camera-roll capture
 * from a Boolean result. Kind 2 and any other value forward a successful video response to a
 * result host or an edit host.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;

import com.facebook.auth.usersession.FbUserSession;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse;

import java.util.AbstractMap;
import java.util.Collections;

// Shared result callback; kind selects which handler runs on target.
public final class ActivityResultHandlers implements ActivityResultConsumer4 {
    /**
     * 0 means auth result with a Context target, 1 means a Boolean result with a
     * CanvasCameraRollFragment, 2 means an ImagineVideoResultHost, and any other value means an
     * ImagineVideoEditHost.
     */
    public final int kind;
    /**
     * Cast without a check to the type its kind expects, so a mismatched pair throws
     * ClassCastException when a result arrives.
     */
    public final Object target;

    public ActivityResultHandlers(Object object, int i) {
        this.kind = i;
        this.target = object;
    }

    /**
     * Adds the scheme and the result code, widened to long, to the event and sends it. It is
     * shared by the first log and by the cancel and failure logs.
     */
    public static void logResult(AuthResult result, AnalyticsEvent2 event, String scheme) {
        event.putString("scheme", scheme);
        event.putLong("result_code", (long) result.resultCode);
        event.send();
    }

    @Override
    public void onResult(Object object) {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                AuthResult result = (AuthResult) object;
                AuthHelper.init();
                FbUserSession session = EventLogger3.session;
                ApiGateway gateway = AnalyticsLogger4.getGateway(session);
                AnalyticsEvent2 event = LoggingConfig.getLogger(gateway);
                // Every auth result is logged once with the generic callsite before any branch;
                // cancel or failure paths later send a second event.
                if (AnalyticsEvent3.isEnabled(event)) {
                    String scheme = AuthHelper.describe(result.data);
                    event.putString("callsite", "msgr_auth_tab_result_handler");
                    logResult(result, event, scheme);
                }
                int resultCode = result.resultCode;
                // A break out of this block, on client key mismatch or an unrecognized flow, skips
                // the outcome logging and lands on the fallback launch below. Any non-zero code
                // other than -1 also reaches the fallback after logging a failure.
                fallback: {
                    // Only result code -1 with a non-null data URI tries a login hand-off; -1
                    // without data falls to the failure logging.
                    if (resultCode == -1) {
                        Uri uri = result.data;
                        if (uri != null) {
                            String clientKey = uri.getQueryParameter("client_key");
                            String uid = uri.getQueryParameter("uid");
                            String nonce = uri.getQueryParameter("nonce");
                            String token = uri.getQueryParameter("token");
                            String blob = uri.getQueryParameter("blob");
                            String referrer = uri.getQueryParameter("referrer");
                            // The nonce flow needs all three parameters non-null, and empty
                            // strings still count. It is checked first, so a URI carrying uid,
                            // client_key, nonce, token and blob takes the nonce flow.
                            boolean hasNonceParams = clientKey != null && uid != null && nonce != null;
                            boolean hasSsoParams = token != null && blob != null;
                            AccountSwitchGate switchGate = (AccountSwitchGate) ServiceLocator.get(114945);
                            SessionTracker tracker = new SessionTracker();
                            ClientKeyStore keyStore = new ClientKeyStore();
                            Intent intent;
                            String className;
                            if (hasNonceParams) {
                                boolean switchAccount = switchGate.isEnabled();
                                // The last argument only records whether the nonce string is
                                // non-empty, since an empty nonce passes the null check above.
                                tracker.logNonceFlow(session, uid, clientKey, switchAccount, !nonce.isEmpty());
                                String storedKey = keyStore.getClientKey();
                                // A null or empty stored key, or any difference from the URI's
                                // client_key, rejects the hand-off. Stored "abc" against a URI
                                // value of "abd" logs the validation failure, reports uid and both
                                // keys, and goes to the fallback.
                                if (TextUtils.isEmpty(storedKey) || !storedKey.equals(clientKey)) {
                                    LoggingConfig config = LoggingConfig.getLogger(gateway);
                                    if (AnalyticsEvent3.isEnabled(config)) {
                                        MetaAiUtils.logUriEvent(uri, config, "msgr_auth_tab_client_key_validation_failed");
                                    }
                                    String expectedKey = keyStore.getClientKey();
                                    Preconditions2.checkNotNull(expectedKey);
                                    AbstractMap map = CollectionFactory.newMap();
                                    map.put("uid", uid);
                                    map.put(StringTable3.lookupString(1140), expectedKey);
                                    map.put("client_key", clientKey);
                                    SessionTracker.report(session, tracker, StringTable3.lookupString(1141), map);
                                    break fallback;
                                }
                                // The login URL is rebuilt from the checked parameters alone, not
                                // the incoming URI. The referrer is added only when present.
                                Uri.Builder builder = BrowserHelpers.newHttpsUriBuilder().authority("www.messenger.com").path("/login")
                                        .appendQueryParameter("uid", uid)
                                        .appendQueryParameter("client_key", clientKey)
                                        .appendQueryParameter("nonce", nonce);
                                if (referrer != null) {
                                    builder.appendQueryParameter("referrer", referrer);
                                }
                                Uri loginUri = builder.build();
                                intent = ThreadViewHelper.newViewIntentForUri(loginUri);
                                intent.putExtra("intent_auth_type_extra_key", "auth_type_nonce");
                                intent.setData(loginUri);
                                // The account-switch gate decides which activity class receives
                                // the intent.
                                if (switchAccount) {
                                    className = "com.facebook.messaging.accountswitch.SwitchAccountActivity";
                                } else {
                                    className = StringResources.getString(582);
                                }
                            } else {
                                // With neither parameter set complete, the result is logged as an
                                // unrecognized flow and the fallback screen opens.
                                if (!hasSsoParams) {
                                    LoggingConfig config = LoggingConfig.getLogger(gateway);
                                    if (AnalyticsEvent3.isEnabled(config)) {
                                        MetaAiUtils.logUriEvent(uri, config, "msgr_auth_tab_unrecognized_flow");
                                    }
                                    break fallback;
                                }
                                // Unlike the nonce flow, the SSO flow does no client key check; it
                                // only logs which of token and blob are non-empty.
                                tracker.logNativeSsoFlow(session, switchGate.isEnabled(), !token.isEmpty(), !blob.isEmpty());
                                Uri.Builder builder = BrowserHelpers.newHttpsUriBuilder().authority("www.messenger.com").path("/login")
                                        .appendQueryParameter("token", token)
                                        .appendQueryParameter("blob", blob);
                                if (referrer != null) {
                                    builder.appendQueryParameter("referrer", referrer);
                                }
                                Uri loginUri = builder.build();
                                intent = ThreadViewHelper.newViewIntentForUri(loginUri);
                                intent.setData(loginUri);
                                intent.putExtra("intent_auth_type_extra_key", "auth_type_native_sso");
                                className = StringResources.getString(582);
                            }
                            // An explicit component pins the view intent to an in-app activity
                            // instead of letting it resolve by its data URI.
                            intent.setComponent(new ComponentName(context, className));
                            // Success and launch failure both return, so a failed hand-off logs
                            // its own event and never shows the fallback screen.
                            try {
                                IntentLauncher.launch(context, intent);
                                return;
                            } catch (Exception e) {
                                AnalyticsEvent2 failureEvent = LoggingConfig.getLogger(gateway);
                                if (AnalyticsEvent3.isEnabled(failureEvent)) {
                                    failureEvent.putString("callsite", "msgr_auth_tab_launch_target_failed");
                                    failureEvent.send();
                                }
                                return;
                            }
                        }
                    }
                    // Reached for every code other than -1, and for -1 without a data URI.
                    AnalyticsEvent2 outcomeEvent = LoggingConfig.getLogger(gateway);
                    boolean enabled = AnalyticsEvent3.isEnabled(outcomeEvent);
                    // A cancel code of 0 logs user_cancelled and returns with no fallback screen.
                    if (resultCode == 0) {
                        if (enabled) {
                            outcomeEvent.putString("callsite", "msgr_auth_tab_user_cancelled");
                            logResult(result, outcomeEvent, AuthHelper.describe(result.data));
                        }
                        return;
                    }
                    if (enabled) {
                        outcomeEvent.putString("callsite", "msgr_auth_tab_failed");
                        logResult(result, outcomeEvent, AuthHelper.describe(result.data));
                    }
                }
                // The fallback starts a fresh intent with no data to the same class as the
                // non-switch login path.
                try {
                    Intent intent = IteratorUtil.newIntent();
                    String className = StringResources.getString(582);
                    intent.setComponent(new ComponentName(context, className));
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                    intent.setFlags(335544320);
                    IntentLauncher.launch(context, intent);
                } catch (Exception e) {
                    // Launch failures of the fallback screen are ignored.
                }
                return;
            }
            case 1: {
                Boolean granted = (Boolean) object;
                CanvasCameraRollFragment fragment = (CanvasCameraRollFragment) target;
                Preconditions2.checkNotNullFlag(granted);
                boolean booleanValue = granted;
                // pendingCapturePath is consumed before branching, so a repeated result finds null
                // and does nothing.
                String pendingUri = fragment.pendingCapturePath;
                fragment.pendingCapturePath = null;
                if (pendingUri != null) {
                    // Granted builds a media item from the saved URI string with its resolved
                    // type. Denied deletes the file at that path instead.
                    if (booleanValue) {
                        Uri uri = UriParser.parse(pendingUri);
                        Preconditions2.checkNotNullValue(uri);
                        String type = CommonHelpers.getUriType(uri);
                        Integer defaultInteger = IntConstants.DEFAULT_INTEGER;
                        PendingMediaItem pendingMediaItem = new PendingMediaItem(uri, defaultInteger, null, null, type, null);
                        // While resumed, a maximum item count of 1 sends the item at once. Any
                        // other count queues it and refreshes the list.
                        if (fragment.isResumed()) {
                            if (BooleanUtils2.unboxInt(fragment.maxItemCountState.getValue()) == 1) {
                                CanvasCameraRollFragment.sendItems(fragment, Collections.singletonList(pendingMediaItem));
                                return;
                            }
                            fragment.queuedItems.add(pendingMediaItem);
                            CanvasCameraRollFragment.refreshItems(fragment);
                            return;
                        }
                        // When not resumed, the item is parked for later and replaces any item
                        // parked before.
                        fragment.pendingItem = pendingMediaItem;
                        return;
                    }
                    AppUtils.deleteFileAt(pendingUri);
                    return;
                }
                // With no pending path the result is ignored.
                break;
            }
            case 2: {
                Intent intent = ((ActivityResult) object).getData();
                if (intent != null) {
                    Object response = IntentExtras.get(intent, ImagineVideoResponse.class, "ImagineVideoResponse");
                    // Missing data or a response that is not Success is ignored.
                    if (response instanceof ImagineVideoResponse.Success) {
                        ImagineVideoResponse.Success success = (ImagineVideoResponse.Success) response;
                        ImagineVideoResultHost host = (ImagineVideoResultHost) target;
                        ImagineVideoResultHost.handleVideoResult(host, success, null, null, host.videoSource);
                        return;
                    }
                }
                break;
            }
            // Same as kind 2, but for every kind other than 0, 1 and 2, with the target cast to
            // the edit host.
            default: {
                Intent intent = ((ActivityResult) object).getData();
                if (intent != null) {
                    Object response = IntentExtras.get(intent, ImagineVideoResponse.class, "ImagineVideoResponse");
                    if (response instanceof ImagineVideoResponse.Success) {
                        ImagineVideoResponse.Success success = (ImagineVideoResponse.Success) response;
                        ImagineVideoEditHost host = (ImagineVideoEditHost) target;
                        ImagineVideoEditHost.handleVideoResult(host, success, null, null, host.videoSource);
                    }
                }
                break;
            }
        }
    }
}
