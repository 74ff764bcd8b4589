/*
 * Checks captured card details against the autofill form fields and the session state, and records
 * a reason code for each problem it finds: the card number, the security code and the expiry, the
 * user's opt-out settings, cards that are already saved, ads-billing use and an earlier declined
 * save. validateCardDetails does these checks, logs the collected save-prompt reasons, and then
 * hands off to sendSaveEvent based on the trigger string. sendSaveEvent dispatches one autofill
 * request and then resets the reason maps of both field states. addNoPromptReason and
 * logUserAction are helpers that write to the same service and field states.
 */
package app.messaging;

import android.os.Bundle;

import com.fbpay.w3c.CardDetails;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class AutofillValidator {
    /**
     * Every check reports to both the service's own field state (fieldState3) and the scoped
     * fieldState, and each check runs whether or not an earlier one failed. The order of steps is
     * fixed: validation, then logging the reasons, then dispatching by trigger (PAGE_START,
     * ALL_NAVIGATION, IAB_CLOSE or IAB_PAUSE). A trigger matching none of these still runs all the
     * checks but sends no event.
     */
    public static final void validateCardDetails(AutofillFormData formData, AutofillService2 checkoutContext, FieldState2 fieldState, CardDetails cardDetails, String trigger) {
        SavePromptState savePromptState;
        SuppressionPolicy suppressionPolicy;
        AutofillPageInfo autofillPageInfo;
        AutofillContext autofillContext = checkoutContext.autofillContext;
        // When the scoped flag is on, only the fieldState passed in is used, and a null one stops
        // the method before anything is reported. When the flag is off, the service's own field
        // state is used instead.
        if (AutofillFlags.isEnabled((AutofillFlags) autofillContext, FeatureFlag2.SCOPED_FIELD_STATE, true)) {
            if (fieldState == null) {
                return;
            }
            savePromptState = fieldState.savePrompt;
            suppressionPolicy = fieldState.suppression;
            autofillPageInfo = fieldState.pageInfo;
        } else {
            FieldState2 fieldState2 = checkoutContext.fieldState;
            savePromptState = fieldState2.savePrompt;
            suppressionPolicy = fieldState2.suppression;
            autofillPageInfo = fieldState2.pageInfo;
        }

        String pageUrl = autofillPageInfo.url;
        // If no start time has been recorded yet, the page-start and all-navigation triggers stop
        // here, so they never report or send anything. The IAB_CLOSE and IAB_PAUSE triggers
        // continue.
        if (suppressionPolicy.startTime == null && (trigger.equals("PAGE_START") || trigger.equals("ALL_NAVIGATION"))) {
            return;
        }
        // This is always the service-level state, whatever the flag chose above. It is passed as
        // the first argument to every report call.
        FieldState2 fieldState3 = checkoutContext.fieldState;
        String str = formData != null ? formData.cardNumber : null;
        String str2 = cardDetails.A0I;
        cardNumberCheck:
        {
            // When A0I is null, a missing form field gives UNDETECTED and an empty field gives
            // FORM_INCOMPLETE, and both break out before the Luhn and digit checks. A non-empty
            // form value with a null A0I still falls through to the Luhn check.
            if (str2 == null) {
                if (str == null) {
                    ErrorReporter.report(fieldState3, fieldState, "UNDETECTED_CC_NUMBER", true);
                    break cardNumberCheck;
                }
                if (str.length() == 0) {
                    ErrorReporter.report(fieldState3, fieldState, "FORM_INCOMPLETE_CC_NUMBER", true);
                    break cardNumberCheck;
                }
            }
            if (!CardDetailsMapper.isValidLuhn(cardDetails)) {
                ErrorReporter.report(fieldState3, fieldState, "INVALID_CC_NUMBER", true);
            }
            if (str2 != null) {
                // Builds a string from A0I by calling appendDigitAt on each index. Only the
                // resulting string's length of 15 decides whether the missing-digit probe runs.
                StringBuilder sb = CollectionFactory.newStringBuilder();
                for (int i = 0; i < str2.length(); i++) {
                    MetaAiUtils.appendDigitAt(str2, sb, i);
                }
                String sb2 = sb.toString();
                // A 15-digit number that becomes valid with one more digit has likely lost its last digit.
                if (sb2.length() == 15) {
                    // Appends each value from the 0..9 iterator in turn and stops at the first
                    // candidate that passes isValidCardNumber. At most one report is made, however
                    // many digits would fit.
                    RangeIterator it = new RangeIterator(0, 9, 1);
                    while (it.hasNext()) {
                        if (CardNumberChecker.isValidCardNumber(Strings2.concatStringInt(sb2, it.nextValue()))) {
                            ErrorReporter.report(fieldState3, fieldState, "ANDROID_MISSING_LAST_DIGIT_CARD_NUMBER", true);
                            break;
                        }
                    }
                }
            }
        }
        String str4 = formData != null ? formData.csc : null;
        String str5 = cardDetails.A0K;
        // An empty A0K gives FORM_INCOMPLETE when the form has a security-code field and INVALID
        // otherwise. Any other length must be 3 or 4: length 2 fails 3 > 2, and length 5 fails 5
        // >= 5.
        if (str5 != null) {
            int length = str5.length();
            if (length == 0) {
                ErrorReporter.report(fieldState3, fieldState, str4 != null ? "FORM_INCOMPLETE_CC_CSC" : "INVALID_CC_CSC", true);
            } else if (3 > length || length >= 5) {
                ErrorReporter.report(fieldState3, fieldState, "INVALID_CC_CSC", true);
            }
        } else if (str4 == null) {
            ErrorReporter.report(fieldState3, fieldState, "UNDETECTED_CC_CSC", true);
        } else {
            ErrorReporter.report(fieldState3, fieldState, "FORM_INCOMPLETE_CC_CSC", true);
        }
        // z means the form has a month or a combined expiration field. z2 means it has a year or a
        // combined expiration field.
        boolean z = (formData != null ? formData.expirationMonth : null) != null || ((formData != null ? formData.expiration : null) != null);
        boolean z2 = ((formData != null ? formData.expirationYear : null) == null && (formData != null ? formData.expiration : null) == null) ? false : true;
        Integer num = cardDetails.A07;
        // When neither A07, A08 nor any expiry form field is present, the else branch reports
        // UNDETECTED_CC_EXP.
        if (num != null || ((formData != null ? formData.expirationMonth : null) != null) || (cardDetails.A08 != null || ((formData != null ? formData.expirationYear : null) != null || (formData != null ? formData.expiration : null) != null))) {
            // A form month (or combined field) with no value in A07 counts as incomplete, and in
            // that case the year is not examined.
            if (num == null && z) {
                ErrorReporter.report(fieldState3, fieldState, "FORM_INCOMPLETE_CC_EXP", true);
            } else {
                Integer num2 = cardDetails.A08;
                // A null A08 while a year or combined field exists falls to the else branch and
                // gives FORM_INCOMPLETE.
                if (num2 != null || !z2) {
                    if (num != null) {
                        int intValue = num.intValue();
                        // The month must be 1 to 12 and the year a non-null value of at least
                        // 2000. For example, month 12 with year 25 is reported as INVALID before
                        // ExpiryValidator is consulted.
                        if (1 > intValue || intValue >= 13 || num2 == null || num2.intValue() < 2000 || !ExpiryValidator.isValid(num, num2)) {
                            ErrorReporter.report(fieldState3, fieldState, "INVALID_CC_EXP", true);
                        }
                    } else {
                        // No value in A07 and no month hint, but a year is known, so the expiry is
                        // invalid rather than incomplete.
                        ErrorReporter.report(fieldState3, fieldState, "INVALID_CC_EXP", true);
                    }
                } else {
                    ErrorReporter.report(fieldState3, fieldState, "FORM_INCOMPLETE_CC_EXP", true);
                }
            }
        } else {
            ErrorReporter.report(fieldState3, fieldState, "UNDETECTED_CC_EXP", true);
        }
        // A month entered as a short name that could not be turned into a number.
        String str7 = formData != null ? formData.expirationMonth : null;
        // The month text is parsed as an abbreviated month name in the locale from MessengerUtils.
        // A ParseException or NullPointerException counts as not parsed, so nothing is reported.
        if (str7 != null && num == null) {
            boolean parsedMonth;
            try {
                Locale locale = MessengerUtils.getCurrentLocale();
                parsedMonth = new SimpleDateFormat("MMM", locale).parse(str7) != null;
            } catch (NullPointerException | ParseException e) {
                parsedMonth = false;
            }
            if (parsedMonth) {
                ErrorReporter.report(fieldState3, fieldState, "ANDROID_MISSING_SHORT_MONTH_HANDLING", true);
            }
        }
        SessionConfig2 sessionConfig2 = checkoutContext.sessionConfig;
        PromptOptOutState promptOptOutState = sessionConfig2.optOutState;
        int i2 = promptOptOutState.declineCount;
        // The reason depends on the decline count: exactly 1000 means the browser settings, a
        // count below 1000 means declines, and a count above 1000 reports nothing.
        if (promptOptOutState.optInState == OptInState.OPT_OUT) {
            if (i2 == 1000) {
                ErrorReporter.report(fieldState3, fieldState, "USER_OPTED_OUT_FROM_BROWSER_SETTINGS", true);
            } else if (i2 < 1000) {
                ErrorReporter.report(fieldState3, fieldState, "USER_OPTED_OUT_FROM_DECLINES", true);
            }
        }
        SavedCardsHolder savedCardsHolder = sessionConfig2.savedCards;
        // The same card is matched separately against the bound and the unbound saved cards, so
        // both codes can be reported for one card.
        if (CardDetailsMapper.findMatch(cardDetails, MapUtils.boundCardsOf(savedCardsHolder.cards)) != null) {
            ErrorReporter.report(fieldState3, fieldState, "BOUND_CARD_EXIST", true);
        }
        if (CardDetailsMapper.findMatch(cardDetails, MapUtils.unboundCardsOf(savedCardsHolder.cards)) != null) {
            ErrorReporter.report(fieldState3, fieldState, "UNBOUND_CARD_EXIST", true);
        }
        CardDetails findMatch = CardDetailsMapper.findMatch(cardDetails, MapUtils.allCardsOf(autofillContext, savedCardsHolder));
        if (findMatch != null) {
            String str8 = findMatch.A0J;
            if (str8 != null) {
                LabeledFlag4 adsBilling;
                // When the scoped flag is on but there is no scoped state, a fresh LabeledFlag4 is
                // used with a null credential id. str8 is non-null, so the equality check below is
                // false and nothing is reported.
                if (AutofillFlags.isEnabled((AutofillFlags) autofillContext, FeatureFlag2.SCOPED_FIELD_STATE, true)) {
                    if (fieldState != null) {
                        adsBilling = fieldState.adsBilling;
                    } else {
                        adsBilling = new LabeledFlag4(0);
                        adsBilling.accepted = false;
                        adsBilling.billingCredentialId = null;
                    }
                } else {
                    adsBilling = fieldState3.adsBilling;
                }
                if (str8.equals(adsBilling.billingCredentialId)) {
                    ErrorReporter.report(fieldState3, fieldState, "ACCEPTED_ADS_BILLING_USAGE", true);
                }
            }
        }
        if (savePromptState.declinedOnce) {
            ErrorReporter.report(fieldState3, fieldState, "DECLINED_SAVE_ONCE", true);
        }
        // Logs the current reasons map with a user_action entry. logUserAction does nothing when
        // the map is empty.
        logUserAction(checkoutContext, "NO_PROMPT_SAVE_REASONS_FOR_INTERNAL_SETTINGS", savePromptState.reasons);
        String urlKey = UrlKeyExtractor.extractKey(pageUrl);
        // Only a PAGE_START trigger with at least one reason reaches the NO_PROMPTED_SAVE path
        // below. A PAGE_START with no reasons falls into this block, matches none of its triggers
        // and returns.
        if (!trigger.equals("PAGE_START") || savePromptState.reasons.isEmpty()) {
            if (trigger.equals("ALL_NAVIGATION")) {
                sendSaveEvent(checkoutContext, fieldState, urlKey, "AUTOFILL_ALL_NAVIGATION_FORM_COMPLETE", "AUTOFILL_ALL_NAVIGATION");
                return;
            } else if (trigger.equals("IAB_CLOSE")) {
                sendSaveEvent(checkoutContext, fieldState, urlKey, "AUTOFILL_IAB_CLOSE_FORM_COMPLETE", "AUTOFILL_IAB_CLOSE");
                return;
            } else if (!trigger.equals("IAB_PAUSE")) {
                return;
            } else {
                sendSaveEvent(checkoutContext, fieldState, urlKey, "AUTOFILL_IAB_PAUSE_FORM_COMPLETE", "AUTOFILL_IAB_PAUSE");
                return;
            }
        }
        sendSaveEvent(checkoutContext, fieldState, urlKey, null, "NO_PROMPTED_SAVE");
        // One new empty map is assigned to the service state and then shared with the scoped
        // state, so both reason maps start empty together.
        Map emptyMap = (Map) (fieldState3.savePrompt.reasons = MapFactory2.newEmptyMap());
        if (fieldState != null) {
            fieldState.savePrompt.reasons = emptyMap;
        }
    }

    /**
     * In a headless flow a null scoped state means no event is sent at all. Otherwise the
     * service's own save-prompt state decides whether the completion code str2 is reported. The
     * request carries the event name str3 and the page key str.
     */
    public static final void sendSaveEvent(AutofillService2 checkoutContext, FieldState2 fieldState, String str, String str2, String str3) {
        SavePromptState savePromptState;
        if (AutofillService2.isHeadlessFlow(checkoutContext)) {
            if (fieldState == null) {
                return;
            } else {
                savePromptState = fieldState.savePrompt;
            }
        } else {
            savePromptState = checkoutContext.fieldState.savePrompt;
        }
        // The completion code is reported only when no reasons were collected and a code was
        // given, and it uses false as the last argument, unlike the validation checks.
        if (savePromptState.reasons.isEmpty() && str2 != null) {
            ErrorReporter.report(checkoutContext.fieldState, fieldState, str2, false);
        }
        AutofillRequestBuilder request = AutofillRequestFactory.create(checkoutContext, str3, null);
        request.pageKey = str;
        AutofillHandler.dispatch(checkoutContext, request);
        // Both reason maps are reset after dispatch so the next validation starts empty. The two
        // states end up holding the same map instance.
        Map emptyMap = (Map) (checkoutContext.fieldState.savePrompt.reasons = MapFactory2.newEmptyMap());
        if (fieldState != null) {
            fieldState.savePrompt.reasons = emptyMap;
        }
    }

    /**
     * A null code is ignored. Otherwise the formatted reason R is stored under the key
     * NO_AUTOFILL_PROMPT_REASON_R in the primary state's noPromptReasons, and also in the
     * secondary state when one exists. Each map is replaced by the one newSingletonLinkedMap
     * builds from the existing map.
     */
    public static final void addNoPromptReason(AutofillService2 checkoutContext, Integer num) {
        if (num != null) {
            SyncResultFactory syncResult = checkoutContext.fieldState.syncResult;
            Map<String, String> map = syncResult.noPromptReasons;
            String reason = NoPromptReasonFormatter.format(num);
            syncResult.noPromptReasons = MessengerHelpers.newSingletonLinkedMap(Strings2.concatStrings("NO_AUTOFILL_PROMPT_REASON_", reason), reason, map);
            FieldState2 secondaryState = checkoutContext.getSecondaryFieldState();
            if (secondaryState != null) {
                SyncResultFactory syncResult2 = secondaryState.syncResult;
                Map<String, String> map2 = syncResult2.noPromptReasons;
                syncResult2.noPromptReasons = MessengerHelpers.newSingletonLinkedMap(Strings2.concatStrings("NO_AUTOFILL_PROMPT_REASON_", reason), reason, map2);
            }
        }
    }

    public static final void logUserAction(AutofillService2 checkoutContext, String action, Map<String, String> map) {
        if (!map.isEmpty()) {
            // The event map is built from the caller's map plus a user_action entry holding the
            // action, and is sent with the service's logging extras.
            LinkedHashMap singletonLinkedMap = MessengerHelpers.newSingletonLinkedMap("user_action", action, map);
            Bundle bundle = checkoutContext.loggingExtras;
            AnalyticsTracker.getInstance().logEvent(bundle, singletonLinkedMap);
        }
    }
}
