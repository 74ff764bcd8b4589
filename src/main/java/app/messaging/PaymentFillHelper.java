/*
 * Applies payment and contact values to a web form by one of two routes. applyAutofill logs the
 * attempt and then takes one of them. It either hands an Android autofill value array to the
 * controller's view, or builds a JSON object of the fields and sends it through PaymentJsBridge.
 * On that JavaScript route, each field named in EncryptedFieldNames.ENCRYPTED_FIELDS is encrypted
 * as a compact JWE with a session key. A missing controller, a missing key or a failed encryption
 * each ends in a reported result instead of a fill. fillCardDetails and fillMappedFields build the
 * field map and flags, then delegate to applyAutofill.
 */
package app.messaging;

import android.util.SparseArray;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.fbpay.w3c.CardDetails;

import java.nio.charset.Charset;
import java.security.Key;
import java.security.spec.MGF1ParameterSpec;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public abstract class PaymentFillHelper {
    /**
     * num and z feed only computeAutofillValues, str is the fill source given to the reporters,
     * and z2 chooses the JavaScript route over framework autofill. Nothing happens when the
     * session's load state is already SUCCESS.
     */
    public static final void applyAutofill(BindingContext bindingContext, AutofillService2 autofillService2, Integer num, String str, Map map, boolean z, boolean z2) {
        try {
            SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
            if (sessionConfig2.loadState.current != LazyMode.SUCCESS) {
                AutofillContext autofillContext = autofillService2.autofillContext;
                BrowserController browserController;
                // The session controller is used only when the autofill context is active and the
                // session has one; otherwise defaultController is used, and if that is null too
                // the fill ends as SKIPPED.
                if (!AutofillContext.isActive(autofillContext, true) || (browserController = sessionConfig2.controller) == null) {
                    browserController = autofillService2.defaultController;
                }
                FormField formField = autofillService2.formField;
                Preconditions2.checkNotNullArgument(autofillContext, 0);
                // Computed before the route is known, but only the framework route uses these
                // values.
                SparseArray computeAutofillValues = AutofillValues.computeAutofillValues(autofillContext, formField, num, map, z);
                if (!map.isEmpty()) {
                    // Only keys are joined for the log tag, e.g. keys cc-number and cc-exp give
                    // "cc-number, cc-exp"; the values are not part of this payload.
                    String joinItems3 = MessagingHelpers2.joinItems(", ", map.keySet());
                    FieldState2 fieldState = autofillService2.fieldState;
                    AutofillLogContext logContext = HintNormalizer.create(autofillService2.autofillContext, fieldState);
                    Map tags = MapFactory.singletonMap("autofill_tags", joinItems3);
                    FieldTag fieldTag = FieldLookup.find(autofillService2, LazyMode.PENDING);
                    String tagValue = fieldTag != null ? fieldTag.value : null;
                    AutofillLogger.log(new FillPayload(null, null, null, null, null, null, null, null, null, tagValue, tags, false), logContext, null, autofillService2, "AUTOFILL_APPLY_INIT");
                }
                Preconditions2.requireNonNullValue(bindingContext);
                // The same log event passes through each dispatcher and logger in turn before the
                // route is chosen, so it is logged even when the fill is later declined or
                // skipped.
                LogEventBuilder logEvent = EventBuilderFactory.buildEvent(autofillService2, LazyMode.FORM_FILL, LazyMode.AUTO, LazyMode.PENDING, LazyMode.PENDING);
                FillEventDispatcher.dispatch(bindingContext, autofillService2, logEvent);
                AutofillDispatcher.dispatch(bindingContext, autofillService2, logEvent);
                FillEventLogger.log(autofillService2, logEvent);
                FillStatusReporter.annotate(autofillService2, logEvent, str);
                AutofillService2.logEvent(autofillService2, logEvent);
                Integer status;
                Integer reason;
                if (browserController != null) {
                    FieldState2 fieldState2 = autofillService2.fieldState;
                    // The tag map is stored on the service's field state and, when present, on the
                    // controller's own field state before either route runs.
                    fieldState2.detection.autofillTags = map;
                    FieldState2 controllerFieldState = autofillService2.fieldStateFor(browserController);
                    if (controllerFieldState != null) {
                        controllerFieldState.detection.autofillTags = map;
                    }
                    // Framework route: the view fills from the SparseArray, the filled values are
                    // checked and reported, and the method returns without calling reportResult.
                    if (!z2) {
                        ((ViewBrowserController) browserController).view.autofill(computeAutofillValues);
                        FilledValueChecker.check(computeAutofillValues, autofillService2, browserController);
                        autofillService2.logger.log(MapFactory.singletonMap("DETECTION_SOURCE", "framework"));
                        FillStatusReporter.reportFilled(bindingContext, autofillService2, str);
                        return;
                    }
                    // The source is recorded before the key is fetched, so it is set even when the
                    // fill is then declined.
                    fieldState2.value.source = str;
                    Key key = null;
                    // The key is fetched from the session's provider on each call; with no
                    // provider or a null key, nothing is sent.
                    Function0 keyProviderFn = autofillService2.sessionConfig.keyProviderFn;
                    if (keyProviderFn != null) {
                        key = (Key) keyProviderFn.invoke();
                    }
                    if (key != null) {
                        JSONObject newJsonObject = CollectionFactory.newJsonObject();
                        Iterator it = CollectionFactory.entryIterator(map);
                        boolean declined = false;
                        // Every map entry is copied into the JSON object; only names in
                        // ENCRYPTED_FIELDS are replaced by their JWE text, and the rest are sent
                        // as given.
                        while (it.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(it);
                            String str2 = CollectionFactory.entryKey(entry);
                            String str3 = CollectionFactory.entryValue(entry);
                            if (EncryptedFieldNames.ENCRYPTED_FIELDS.contains(str2)) {
                                // A field that is to be encrypted must have a non-null value.
                                Preconditions2.checkNotNullArgument(str3, 0);
                                String joinItems2 = null;
                                // Encrypts the value as a compact JWE (RSA-OAEP key wrap, AES-256-GCM content).
                                try {
                                    String[] strArr = new String[5];
                                    // A new 256-bit AES key is generated for each field, so each
                                    // JWE carries its own wrapped key.
                                    KeyGenerator instance = KeyGenerator.getInstance("AES");
                                    instance.init(256);
                                    SecretKey generateKey = instance.generateKey();
                                    Cipher instance2 = Cipher.getInstance("RSA/ECB/OAEPPadding");
                                    MGF1ParameterSpec mGF1ParameterSpec = MGF1ParameterSpec.SHA1;
                                    PSource.PSpecified pSpecified = PSource.PSpecified.DEFAULT;
                                    // Mode 1 is encrypt mode; OAEP with SHA-1 and MGF1 SHA-1
                                    // matches the RSA-OAEP algorithm named in the header.
                                    instance2.init(1, key, new OAEPParameterSpec("SHA-1", "MGF1", mGF1ParameterSpec, pSpecified));
                                    byte[] doFinal = instance2.doFinal(generateKey.getEncoded());
                                    // The 12 random bytes are the GCM nonce and become the third
                                    // segment.
                                    byte[] bArr = new byte[12];
                                    SessionKeyProvider.RANDOM.nextBytes(bArr);
                                    Charset charset = CharsetConstants.UTF8;
                                    String encodeBase64 = Utils.encodeBase64("{\"alg\":\"RSA-OAEP\",\"enc\":\"A256GCM\"}".getBytes(charset), 11);
                                    strArr[0] = encodeBase64;
                                    Cipher instance3 = Cipher.getInstance("AES/GCM/NoPadding");
                                    instance3.init(1, generateKey, new GCMParameterSpec(128, bArr));
                                    // The encoded header, as ASCII bytes, is the additional
                                    // authenticated data, which binds the header to the ciphertext
                                    // and tag.
                                    instance3.updateAAD(encodeBase64.getBytes(CharsetConstants.ASCII));
                                    byte[] doFinal2 = instance3.doFinal(str3.getBytes(charset));
                                    int length = doFinal2.length;
                                    // The last 16 bytes of the GCM output are the authentication tag.
                                    int i3 = length - 16;
                                    Preconditions2.checkNotNull(doFinal);
                                    // Segments follow the compact order of header, wrapped key,
                                    // IV, ciphertext and tag, joined by dots; all five use the
                                    // same encoding flags.
                                    strArr[1] = Utils.encodeBase64(doFinal, 11);
                                    strArr[2] = Utils.encodeBase64(bArr, 11);
                                    strArr[3] = Utils.encodeBase64(ByteArrays.copyRange(doFinal2, 0, i3), 11);
                                    strArr[4] = Utils.encodeBase64(ByteArrays.copyRange(doFinal2, i3, length), 11);
                                    joinItems2 = MessagingHelpers2.joinItems(".", Arrays.asList(strArr));
                                } catch (Exception e) {
                                    // Any failure leaves joinItems2 null, which declines the whole
                                    // fill below.
                                    Logger4.error("PaymentJweEncryptor", e, "Failed to encrypt a payment value for the JS bundle");
                                }
                                if (joinItems2 == null) {
                                    Logger4.warn("PaymentJsFillActionHandler", Strings2.concatThreeStrings("Failed to encrypt ", str2, ", declining to send the payment fill"));
                                    declined = true;
                                    // Leaving the loop here skips the remaining fields and sends
                                    // nothing, so no partial payload goes out.
                                    break;
                                }
                                str3 = joinItems2;
                            }
                            newJsonObject.put(str2, str3);
                        }
                        if (!declined) {
                            String jSONObject = newJsonObject.toString();
                            if (jSONObject != null) {
                                // Sends the complete JSON text and returns, skipping reportResult.
                                PaymentJsBridge.sendFill(autofillService2, LazyMode.FAILED, jSONObject);
                                return;
                            }
                        }
                    } else {
                        Logger4.debug("PaymentJsFillActionHandler", "No session key, declining to send the payment fill");
                    }
                    // Reached when no key is available or an encryption failed; reported as
                    // PENDING with reason DECLINED.
                    status = LazyMode.PENDING;
                    reason = LazyMode.DECLINED;
                } else {
                    // No controller: status and reason are both SKIPPED.
                    status = LazyMode.SKIPPED;
                    reason = status;
                }
                FillStatusReporter.reportResult(bindingContext, autofillService2, status, reason, str);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Merges the contact map with the card's field map; null is passed to copyContacts when no
     * contact entry exists. The tokenized flag goes to computeAutofillValues, and the
     * all-fields-expected check chooses the route, with true selecting the JavaScript route.
     */
    public static final void fillCardDetails(AutofillService2 autofillService2, CardDetails cardDetails, String str) {
        Integer num = LazyMode.SUCCESS;
        ContactEntryModel contactEntry = ContactLookup.getContactEntry(autofillService2);
        LinkedHashMap copyContacts = ContactFilter.copyContacts(contactEntry == null ? null : ContactLookup.createContactMap(contactEntry, autofillService2, num));
        AutofillContext autofillContext = autofillService2.autofillContext;
        LinkedHashMap mergedFields = MapFactory2.merge(copyContacts, CardDetailsMapper.mapCardDetails(autofillContext, cardDetails));
        boolean isTokenized = AnalyticsHelper.isTokenized(cardDetails);
        BindingContext bindingContext = SyncResultFactory.create(autofillService2);
        boolean allFieldsExpected = FormStateChecker.areAllFieldsExpected(autofillContext, false);
        applyAutofill(bindingContext, autofillService2, LazyMode.PENDING, str, mergedFields, isTokenized, allFieldsExpected);
    }

    public static final void fillMappedFields(AutofillService2 autofillService2, Map map) {
        boolean usesJsFill = FillModeChecker.usesJsFill(autofillService2, map);
        // A single check sets both flags, so the JavaScript route always comes with the JS-fill
        // value computation, and the source string is null.
        applyAutofill(SyncResultFactory.create(autofillService2), autofillService2, LazyMode.PENDING, null, map, usesJsFill, usesJsFill);
    }

    /**
     * Throws the given Throwable as is; the unchecked generic cast lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
