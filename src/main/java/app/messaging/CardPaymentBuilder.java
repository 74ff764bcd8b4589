/*
 * Turns card-entry form values, stored in a SparseArray under integer keys, into payloads for
 * adding a payment card. buildAddCardInput builds a mutation input holding the card number, its
 * first six and last four digits, the expiry, the CSC, the payment type and a billing address from
 * buildBillingAddress. tokenizeCard puts the same card values in a plain map, marks the CSC and
 * number as sensitive, and sends them down one of two tokenization paths, returning a future for
 * the result. Both methods split the expiry with parseExpiry, and of the instance fields only
 * paymentType and context are read here.
 */
package app.messaging;

import com.google.common.util.concurrent.ListeningExecutorService;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.fbpay.deviceinfo.diinterfaces.BlueDeviceInfoProvider;
import com.facebook.fbpay.executor.FBFBPayExecutorsProvider;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.fbpay.ptt.pttmanagerprovider.FBPttManagerProvider;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds the collaborators for card payment requests; the static methods take an instance as an
 * argument and read its fields instead of using this.
 */
public final class CardPaymentBuilder {

    public Context context;

    public FbUserSession userSession;

    public FormHandler formHandler;

    public NetworkClient networkClient;

    public CardValidator cardValidator;

    public CardTokenizer cardTokenizer;

    public PaymentPinService paymentPinService;

    public ListeningExecutorService executor;

    /**
     * Flow name sent as payment_type in the mutation and as flow_name in tokenization; a null
     * value reaches putRequiredStringField unchecked.
     */
    public String paymentType;

    /**
     * Builds the billing-address input from the form, adding each field only when it has a
     * non-blank value, so an empty form gives an input with no fields at all. Key 2 gives the
     * name, keys 5 to 9 give street1, street2, city, state and zip, and keys 10 or 21 give the
     * country; z allows the country fallback when no country was entered.
     */
    public static final GraphQlInputBuilder buildBillingAddress(SparseArray sparseArray, boolean z) {
        Object obj = sparseArray.get(2);
        String country = null;
        String firstName = null;
        String lastName = null;
        // toString on each stored value lets the form keep editable text or other objects under a
        // key.
        String fullName = obj != null ? obj.toString() : null;
        String strTrimToString = fullName != null ? AnimationUtils2.trimToString(fullName) : null;
        if (strTrimToString != null && !StringUtils.isBlank(strTrimToString)) {
            // First and last name are the first two space-separated parts
            List listSplitByChar = StringUtils.splitBy(strTrimToString, new char[1], ' ');
            if (listSplitByChar != null && !listSplitByChar.isEmpty()) {
                // Only parts one and two are used, so "Ana Maria Lopez" gives first_name "Ana" and
                // last_name "Maria"; a single word sets only first_name.
                firstName = CoroutineErrors.elementAt(listSplitByChar, 0);
                if (listSplitByChar.size() > 1) {
                    lastName = CoroutineErrors.elementAt(listSplitByChar, 1);
                }
            }
        }
        Object obj2 = sparseArray.get(5);
        String string = obj2 != null ? obj2.toString() : null;
        // Blank values become null so the matching field is left out of the input instead of being
        // sent empty.
        if (string == null || StringUtils.isBlank(string)) {
            string = null;
        }
        Object obj3 = sparseArray.get(6);
        String string2 = obj3 != null ? obj3.toString() : null;
        if (string2 == null || StringUtils.isBlank(string2)) {
            string2 = null;
        }
        Object obj4 = sparseArray.get(7);
        String string3 = obj4 != null ? obj4.toString() : null;
        if (string3 == null || StringUtils.isBlank(string3)) {
            string3 = null;
        }
        Object obj5 = sparseArray.get(8);
        String string4 = obj5 != null ? obj5.toString() : null;
        if (string4 == null || StringUtils.isBlank(string4)) {
            string4 = null;
        }
        Object obj6 = sparseArray.get(9);
        String string5 = obj6 != null ? obj6.toString() : null;
        if (string5 == null || StringUtils.isBlank(string5)) {
            string5 = null;
        }
        Object obj7 = sparseArray.get(10);
        // A Country object under key 10 wins over key 21; its country code comes from the locale
        // it wraps.
        if (obj7 instanceof Country) {
            country = ((LocaleMember) obj7).A00.getCountry();
        } else {
            Object obj8 = sparseArray.get(21);
            // Key 21 is used only when it holds a String, so other object types leave the country
            // unset.
            if (obj8 != null && obj8 instanceof String) {
                country = obj8.toString();
            }
            // Fall back to the device country, or "US" when that is not allowed or blank
            if (z && (country == null || StringUtils.isBlank(country))) {
                country = Locale.getDefault().getCountry();
                // With this gate on, the device locale's country is kept unless it is blank; with
                // it off, the fallback is always "US", whatever the device locale says.
                if (CoroutineUtils.isGroupEnabled(MobileConfigOptions.CHECKOUT_GROUP, BlueFBPayGatingProvider.A00(), 36310405156766085L)) {
                    Preconditions2.ensureNotNull(country);
                    if (StringUtils.isBlank(country)) {
                        country = "US";
                    }
                } else {
                    country = "US";
                }
            }
        }
        GraphQlInputBuilder inputBuilder = GraphQlInputs.create(19);
        if (firstName != null) {
            inputBuilder.putString("first_name", firstName);
        }
        if (lastName != null) {
            inputBuilder.putString("last_name", lastName);
        }
        if (string != null) {
            inputBuilder.putString("street1", string);
        }
        if (string2 != null) {
            inputBuilder.putString("street2", string2);
        }
        if (string3 != null) {
            inputBuilder.putString("city", string3);
        }
        if (string4 != null) {
            inputBuilder.putString("state", string4);
        }
        if (string5 != null) {
            inputBuilder.putString("zip", string5);
        }
        if (country != null) {
            inputBuilder.putString("country_code", country);
        }
        return inputBuilder;
    }

    /**
     * Builds the add-card mutation input; it throws when the card number is missing or too short
     * to yield both a first six and a last four. Key 22 is sent as logging_id through
     * String.valueOf, so a missing value is sent as the text "null".
     */
    public static final MutationInput buildAddCardInput(SparseArray sparseArray, CardPaymentBuilder cardPaymentBuilder) {
        Object obj = sparseArray.get(22);
        MutationInput mutationInput = new MutationInput(0);
        ValuePair pairParseExpiry = parseExpiry(SparseArrayHelpers.getSparseValueString(sparseArray, 14));
        String cscValue = SparseArrayHelpers.getSparseValueString(sparseArray, 15);
        String rawCardNumber = SparseArrayHelpers.getSparseValueString(sparseArray, 13);
        Preconditions2.checkNotNull(rawCardNumber);
        // The number is normalized with the whitespace pattern before use, so a spaced number like
        // "1234 5678 9012 3456" is handled as its sixteen digits.
        String strJoinStrings = MessengerHelpers.joinStrings(rawCardNumber, "\\s+");
        Preconditions2.checkValid(strJoinStrings, 0);
        Preconditions2.checkNotNull(strJoinStrings);
        String strippedNumber = MessengerHelpers.joinStrings(strJoinStrings, "\\s+");
        String strCreditCardFirstSix;
        // Fewer than six characters give no BIN prefix; for "1234567890123456" the first six are
        // "123456".
        if (strippedNumber.length() < 6) {
            strCreditCardFirstSix = null;
        } else {
            strCreditCardFirstSix = strippedNumber.substring(0, 6);
        }
        // A short number stops the build here with an IllegalStateException instead of sending an
        // incomplete card.
        if (strCreditCardFirstSix == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        String strCreditCardLastFour = CardUtils.getCreditCardLastFour(strJoinStrings);
        if (strCreditCardLastFour == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }
        GraphQlInputBuilder cardNumberInput = GraphQlInputs.create(106);
        // The full number, last four, first six and CSC all go in as sensitive string values of
        // the same input type.
        cardNumberInput.putString("sensitive_string_value", strJoinStrings);
        mutationInput.addOptionalInput(cardNumberInput, "credit_card_number");
        mutationInput.addOptionalInput(SensitiveInputs.createBundled("sensitive_string_value", strCreditCardLastFour, 106), "credit_card_last_4");
        mutationInput.addOptionalInput(SensitiveInputs.createBundled("sensitive_string_value", strCreditCardFirstSix, 106), "credit_card_first_6");
        mutationInput.putRequiredStringField((String) pairParseExpiry.first, "expiry_month");
        mutationInput.putRequiredStringField((String) pairParseExpiry.second, "expiry_year");
        mutationInput.addOptionalInput(SensitiveInputs.createBundled("sensitive_string_value", cscValue, 106), "csc");
        mutationInput.putRequiredStringField(cardPaymentBuilder.paymentType, "payment_type");
        mutationInput.putString("logging_id", String.valueOf(obj));
        // The billing address is built with the fallback on, so the mutation gets a country_code
        // whenever the default locale has a country.
        mutationInput.addOptionalInput(buildBillingAddress(sparseArray, true), "billing_address");
        Object obj2 = sparseArray.get(2);
        if (obj2 != null) {
            String cardholderName = obj2.toString();
            // cardholder_name is added only when the trimmed key-2 text is non-blank; otherwise
            // the field is left out.
            if (cardholderName != null) {
                String strTrimToString = AnimationUtils2.trimToString(cardholderName);
                if (strTrimToString != null && !StringUtils.isBlank(strTrimToString)) {
                    mutationInput.putString("cardholder_name", strTrimToString);
                }
            }
        }
        return mutationInput;
    }

    /**
     * Starts tokenizing the card and returns a SettableFuture that FutureConverter fills from the
     * LiveData of whichever path runs. The values map carries expiry, app package, device id, CSC,
     * number and an optional cardholder name; the second map carries session and flow metadata for
     * the request.
     */
    public static final SettableFuture tokenizeCard(SparseArray sparseArray, CardPaymentBuilder cardPaymentBuilder) {
        ValuePair pairParseExpiry = parseExpiry(SparseArrayHelpers.getSparseValueString(sparseArray, 14));
        String cscValue = SparseArrayHelpers.getSparseValueString(sparseArray, 15);
        String rawCardNumber = SparseArrayHelpers.getSparseValueString(sparseArray, 13);
        Preconditions2.checkNotNull(rawCardNumber);
        String strJoinStrings = MessengerHelpers.joinStrings(rawCardNumber, "\\s+");
        AbstractMap mapNewMap = CoroutineErrors.newMap();
        mapNewMap.put("expiry_month", pairParseExpiry.first);
        mapNewMap.put("expiry_year", pairParseExpiry.second);
        mapNewMap.put("app_id", BottomSheetHelper3.getHelper().appContext.getPackageName());
        mapNewMap.put("device_id", BlueDeviceInfoProvider.A01());
        mapNewMap.put("csc", cscValue);
        mapNewMap.put("credit_card", strJoinStrings);
        // Names the entries in the values map that the tokenizer must treat as sensitive.
        HashSet setOf = SetHelpers.setOfAll("csc", "credit_card");
        // This gate chooses the operation name, CAP_TOKENIZE_CARD when on and ADD_CARD when off,
        // and both paths below re-derive the same choice.
        boolean zIsGroupEnabled = CoroutineUtils.isGroupEnabled(MobileConfigOptions.PTT_GROUP, BlueFBPayGatingProvider.A00(), 36311307103833038L);
        AbstractMap mapNewHashMap = CollectionFactory.newHashMap();
        mapNewHashMap.put("session_id", RequestIds.newSessionId());
        String paymentFlavor = cardPaymentBuilder.paymentType;
        mapNewHashMap.put("flow_name", paymentFlavor);
        // Starts as "legacy" and is replaced with "modular" only when the modular path is taken
        // below.
        mapNewHashMap.put("ptt_generation_type", "legacy");
        mapNewHashMap.put("ptt_operation", zIsGroupEnabled ? "CAP_TOKENIZE_CARD" : "ADD_CARD");
        Object obj = sparseArray.get(2);
        if (obj != null) {
            String cardholderName = obj.toString();
            if (cardholderName != null) {
                String strTrimToString = AnimationUtils2.trimToString(cardholderName);
                if (strTrimToString != null && !StringUtils.isBlank(strTrimToString)) {
                    mapNewMap.put("cardholder_name", strTrimToString);
                }
            }
        }
        // Both the token manager and the executors are required even though the modular path uses
        // neither.
        PttManager pttManager = FBPttManagerProvider.A00();
        Preconditions2.requireNotNull(pttManager);
        PayExecutors payExecutors = FBFBPayExecutorsProvider.A00();
        Preconditions2.requireNotNull(payExecutors);
        MutableLiveData mutableLiveData;
        // With this gate on, the request goes through the modular tokenizer; otherwise a
        // tokenization job is built from the manager's request factory and started directly.
        if (CoroutineErrors.isGateEnabled(BlueFBPayGatingProvider.A00(), 36319398801980073L)) {
            mapNewHashMap.put("ptt_generation_type", "modular");
            Context context = cardPaymentBuilder.context;
            ModularRequest modularRequest = new ModularRequest(null, null, null, paymentFlavor, null, mapNewHashMap, false);
            String str = zIsGroupEnabled ? "CAP_TOKENIZE_CARD" : "ADD_CARD";
            // Copies the values into a new linked map, passing each value through
            // requireNonNullString first; the optional cardholder name is present only when
            // non-blank.
            AbstractMap mapNewLinkedHashMapOfSize = MessengerHelpers.newLinkedHashMapOfSize(mapNewMap);
            Iterator it = CollectionFactory.entryIterator(mapNewMap);
            while (it.hasNext()) {
                Map.Entry entry = CollectionFactory.nextEntry(it);
                Object key = entry.getKey();
                Object value = entry.getValue();
                MontageUtils.requireNonNullString(value);
                mapNewLinkedHashMapOfSize.put(key, value);
            }
            mutableLiveData = AnalyticsEmitter.tokenize(context, modularRequest, str, mapNewLinkedHashMapOfSize, setOf, false);
        } else {
            PttRequestFactory pttRequestFactory = pttManager.pttRequestFactory;
            Preconditions2.requireNotNull(pttRequestFactory);
            String str2 = zIsGroupEnabled ? "CAP_TOKENIZE_CARD" : "ADD_CARD";
            CardViewerParams cardViewerParams = new CardViewerParams();
            cardViewerParams.values = mapNewMap;
            cardViewerParams.sensitiveKeys = setOf;
            TokenRequest tokenRequest = TokenRequests.create(PaymentArgs.create(new PttConsumer(pttRequestFactory, 1), PaymentDefaults.EMPTY), cardViewerParams, str2, null, null, null, null, mapNewHashMap, null);
            PttTokenizationJob tokenizationJob = PttJobs.create(BlueFBPayGatingProvider.A01(), payExecutors, tokenRequest, pttManager);
            // The job must be started before its liveData is read, since the returned future is
            // built from that LiveData.
            PttTokenizationJob.start(tokenizationJob);
            mutableLiveData = tokenizationJob.liveData;
            Preconditions2.ensureNotNull(mutableLiveData);
        }
        return FutureConverter.toFuture(mutableLiveData);
    }

    // Splits an MMYY value into month and four-digit year
    public static final ValuePair parseExpiry(String str) {
        String strPadLeft = StringUtils.padLeft(str, 4);
        String strPadLeft2 = StringUtils.padLeft(strPadLeft.substring(0, 2), 2);
        String strPadLeft3 = StringUtils.padLeft(strPadLeft.substring(2, 4), 2);
        Preconditions2.checkValid(strPadLeft3, 0);
        return ValuePair.of(strPadLeft2, Strings2.concatStrings("20", strPadLeft3));
    }
}
