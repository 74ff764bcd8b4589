/*
 * Receives Base64-encoded JSON messages, decodes them as UTF-8 and dispatches them by message
 * type. Most types are handed to a runnable posted on the UI thread of the host fragment's
 * activity, carrying the logger from services and, for autofill and element checks, its target.
 * When the fragment has no activity, such messages are dropped, except the request types that owe
 * a reply, which answer at once with nulls. Event responses go to eventLiveData as raw JSON, and
 * any unrecognized type ends in a thrown exception.
 */
package app.messaging;

import android.app.Activity;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.facebookpay.expresscheckout.handler.ECPHandler;
import com.facebookpay.offsite.models.message.AutofillRequest;
import com.facebookpay.offsite.models.message.AutofillRequestContent;
import com.facebookpay.offsite.models.message.CheckoutDriftResponse;
import com.facebookpay.offsite.models.message.CheckoutDriftResponseContent;
import com.facebookpay.offsite.models.message.GsonUtils;
import com.facebookpay.offsite.models.message.MessageHandler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CheckoutMessageHandler implements MessageHandler {
    /**
     * Holds the two field-error code strings as a set.
     */
    public static final java.util.Set ERROR_FIELD_CODES = SetFactory2.setOf("UNCONSUMED_FIELDS", "MISSING_FIELDS");
    /**
     * Counter seeded with the time in milliseconds at class initialization, so values drawn from
     * it start there rather than at 0.
     */
    public static final AtomicLong NEXT_MESSAGE_ID = MontageUtils.newAtomicLong(System.currentTimeMillis());
    public FragmentActivity fragmentActivity;
    /**
     * Receives the raw JSON of checkout and payment event responses.
     */
    public MutableLiveData eventLiveData;
    public ServiceTriple4 services;
    public CheckoutConfig config;
    public CheckoutParams params;
    /**
     * requestTracker and ecpHandler are lazy values resolved on their first getValue() call.
     */
    public LazyValue4 requestTracker;
    public LazyValue4 ecpHandler;

    @Override
    public ECPHandler getEcpHandler() {
        return (ECPHandler) this.ecpHandler.getValue();
    }

    @Override
    public void handleMessage(String str, String str2) throws JSONException {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException before any dispatch. str2 is never read.
        byte[] decode = Base64.decode(str, 0);
        Preconditions2.checkNotNull(decode);
        Charset charset = StandardCharsets.UTF_8;
        Preconditions2.checkCharset(charset);
        String str3 = new String(decode, charset);
        GsonUtils gsonUtils = GsonUtils.INSTANCE;
        // Every recognized branch returns, so execution reaches the code after the switch only for
        // an unknown type.
        String messageType = gsonUtils.getMessageType(str3);
        switch (messageType) {
            case "inject": {
                ServiceTriple4 serviceTriple4 = this.services;
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                // Without an attached activity, the inject notice is dropped and nothing is sent
                // back.
                if (activity != null) {
                    activity.runOnUiThread(new InjectRunnable(serviceTriple4.fillLogger));
                }
                return;
            }
            case "CheckoutDriftResponse": {
                CheckoutDriftResponse toCheckoutDriftResponse = gsonUtils.getToCheckoutDriftResponse(str3);
                ServiceTriple4 serviceTriple4 = this.services;
                CheckoutDriftResponseContent checkoutDriftResponseContent = toCheckoutDriftResponse.content;
                // hasDrift, the missing selectors and the trigger are passed unchanged to
                // DriftRunnable.
                boolean z = checkoutDriftResponseContent.hasDrift;
                String[] strArr = checkoutDriftResponseContent.selectorsMissing;
                String str5 = checkoutDriftResponseContent.driftTrigger;
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DriftRunnable(serviceTriple4.fillLogger, str5, strArr, z));
                }
                return;
            }
            case "AutofillRequest": {
                AutofillRequest autofillRequest = gsonUtils.getToAutofillRequest(str3);
                String msgId = autofillRequest.msgId;
                // A request without a msgId is ignored with no reply.
                if (msgId != null) {
                    AutofillRequestContent autofillRequestContent = autofillRequest.content;
                    // Only the mode "data_key" yields values; any other mode, a missing mode or
                    // missing content makes both maps empty.
                    boolean equals = "data_key".equals(autofillRequestContent != null ? autofillRequestContent.mode : null);
                    ServiceTriple4 serviceTriple4 = this.services;
                    Map values = copyNonNullEntries(autofillRequestContent != null ? autofillRequestContent.valuesByDataKey : null, equals);
                    Map encryptedValues = copyNonNullEntries(autofillRequestContent != null ? autofillRequestContent.encryptedValuesByDataKey : null, equals);
                    Preconditions2.checkNotNullValue(values);
                    Preconditions2.checkNotNullEntries(encryptedValues);
                    Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                    // A detached fragment still answers this msgId, with null data and
                    // EmptyImmutableSet.EMPTY.
                    if (activity == null) {
                        FillLogger.sendAutofillResponse(serviceTriple4.fillLogger, msgId, null, null, EmptyImmutableSet.EMPTY);
                        return;
                    }
                    activity.runOnUiThread(new AutofillRunnable(serviceTriple4.fillLogger, serviceTriple4.browserController, msgId, encryptedValues, values));
                }
                return;
            }
            case "Ack": {
                ServiceTriple4 serviceTriple4 = this.services;
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AckRunnable(serviceTriple4.fillLogger));
                }
                return;
            }
            case "CheckElementRequest": {
                JSONObject parseJson = CoroutineUtils.parseJson(str3);
                String optString = parseJson.optString("id");
                // optString returns an empty string for a missing id, so such a request gets no
                // reply at all.
                if (optString.length() != 0) {
                    JSONObject locator = null;
                    JSONObject optJSONObject = parseJson.optJSONObject("content");
                    if (optJSONObject != null) {
                        locator = optJSONObject.optJSONObject("locator");
                    }
                    ServiceTriple4 serviceTriple4 = this.services;
                    if (locator != null) {
                        String optString2 = locator.optString("selector");
                        // optString does not return null here, so the checks that matter are the
                        // locator type and a selector length of 1 to 4096; a 5000-character
                        // selector or the type "xpath" falls through to INVALID_LOCATOR.
                        if (optString2 != null && "cssSelector".equals(locator.optString("type"))) {
                            int length = optString2.length();
                            if (length != 0 && length <= 4096) {
                                // Unlike the other branches, this one posts through
                                // MainThreadExecutor and does not need the fragment's activity.
                                MainThreadExecutor.execute(new CheckElementRunnable(serviceTriple4.fillLogger, serviceTriple4.browserController, optString, optString2));
                                return;
                            }
                        }
                    }
                    // Reached for missing content, a missing locator, a wrong type or a bad
                    // length; the reply is {"errorCode":"INVALID_LOCATOR"} for the request id.
                    FillLogger fillLogger = serviceTriple4.fillLogger;
                    JSONObject put = CollectionFactory.newJsonObject().put("errorCode", "INVALID_LOCATOR");
                    Preconditions2.checkNotNull(put);
                    FillLogger.sendCheckElementResponse(fillLogger, optString, put);
                }
                return;
            }
            case "RecoveryEncryptionKeyRequest": {
                String str4 = gsonUtils.getToRecoveryEncryptionKeyRequest(str3).msgId;
                if (str4 != null) {
                    ServiceTriple4 serviceTriple4 = this.services;
                    Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                    FillLogger fillLogger = serviceTriple4.fillLogger;
                    // As with autofill, a detached fragment gets an immediate response with a null
                    // key.
                    if (activity == null) {
                        FillLogger.sendRecoveryKeyResponse(fillLogger, str4, null);
                        return;
                    }
                    activity.runOnUiThread(new RecoveryEncryptionKeyTask(fillLogger, str4));
                }
                return;
            }
            case "FormFieldClicked": {
                ServiceTriple4 serviceTriple4 = this.services;
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FormFieldClickedRunnable(serviceTriple4.fillLogger));
                }
                return;
            }
            case "CheckoutEventResponse":
            case "PaymentEventResponse":
                // Both types are posted unparsed; postValue may be called off the main thread, and
                // values posted before observers run collapse to the latest.
                this.eventLiveData.postValue(str3);
                return;
            case "FormFieldClickSkipped": {
                ServiceTriple4 serviceTriple4 = this.services;
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new FormFieldClickSkippedRunnable(serviceTriple4.fillLogger));
                }
                return;
            }
            case "CheckoutInitialization": {
                ServiceTriple4 serviceTriple4 = this.services;
                int i = gsonUtils.getToCheckoutInitialization(str3).driftRequestMetadataVersion;
                FillLogger fillLogger = serviceTriple4.fillLogger;
                // Initialization proceeds only while the logger has no checkoutHandler; otherwise
                // the lazy handler is resolved and the exception from
                // CollectionFactory.illegalState is thrown.
                if (fillLogger.checkoutHandler != null) {
                    fillLogger.getCheckoutHandler().getValue();
                    throw CollectionFactory.illegalState(StringTable8.getConstant(165));
                }
                Activity activity = ((Fragment) serviceTriple4.intentHost).getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new CheckoutInitRunnable(fillLogger, i));
                }
                return;
            }
            default:
                break;
        }
        // For an unknown type, the type is read again and requestTracker resolved before the
        // exception is thrown.
        gsonUtils.getMessageType(str3);
        this.requestTracker.getValue();
        throw CollectionFactory.illegalState(StringTable8.getConstant(165));
    }

    /**
     * Returns an empty map when z is false; otherwise copies map, treating null as empty and
     * dropping entries with null values, so {a=1, b=null} gives {a=1}.
     */
    public static final Map copyNonNullEntries(Map map, boolean z) {
        if (z) {
            if (map == null) {
                map = MapFactory2.emptyMap();
            }
            ArrayList newList = CollectionFactory.newList();
            Iterator entryIterator = CollectionFactory.entryIterator(map);
            while (entryIterator.hasNext()) {
                Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                Object key = nextEntry.getKey();
                Object value = nextEntry.getValue();
                if (value != null) {
                    ProviderFactory.addPair(key, value, newList);
                }
            }
            return MapFactory2.fromEntries(newList);
        }
        return MapFactory2.emptyMap();
    }
}
