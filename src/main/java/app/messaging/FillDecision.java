/*
 * Records an immutable decision as a boolean allowed flag plus an optional numeric reason code.
 * Equality compares both fields. The hash sums the flag's hash with a reason hash built from a
 * name chosen by the code and the code itself, and a null code adds nothing. This code table is
 * separate from SaveOutcome's, so the same number names a different reason in each class.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FillDecision extends DataClassSuper {

    public final boolean allowed;
    /**
     * Nullable. Codes 1 to 40 have named cases in hashCode, and every other value shares the
     * default name.
     */
    public final Integer reasonCode;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FillDecision)) {
                return false;
            }
            FillDecision fillDecision = (FillDecision) obj;
            if (this.allowed != fillDecision.allowed || this.reasonCode != fillDecision.reasonCode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computed first and added to the reason part at the end.
        int hashBoolean = BooleanHashHelper.hashBoolean(this.allowed);
        Integer num = this.reasonCode;
        int reasonHash;
        if (num == null) {
            // With no reason, the result is the flag hash alone.
            reasonHash = 0;
        } else {
            int intValue = num.intValue();
            // The reason's name is hashed together with its code.
            String str;
            // Example: code 16 selects DialogIsNull, the same name SaveOutcome uses for code 5,
            // but here it is passed with 16 rather than 5.
            switch (intValue) {
                case 1:
                    str = "PreviouslyRejectedForDomain";
                    break;
                case 2:
                    str = "AlreadyAcceptedForPage";
                    break;
                case 3:
                    str = "UnsupportedIabViewMode";
                    break;
                case 4:
                    str = "ErrorParsingDomain";
                    break;
                case 5:
                    str = "ErrorNoUrlSet";
                    break;
                case 6:
                    str = "NoRequestedFields";
                    break;
                case 7:
                    str = "NoDataForField";
                    break;
                case 8:
                    str = "FocusedTooSoon";
                    break;
                case 9:
                    str = "PrefetchDisabled";
                    break;
                case 10:
                    str = "PromptAlreadyPresent";
                    break;
                case 11:
                    str = "CodeException";
                    break;
                // In this table Unknown belongs to the one specific code 12 and is not the
                // fallback for unmatched codes.
                case 12:
                    str = "Unknown";
                    break;
                case 13:
                    str = "SoftKeyboardIsNull";
                    break;
                case 14:
                    str = "EmptyAutofillBarContainer";
                    break;
                case 15:
                    str = "OsKeyboardIsOff";
                    break;
                case 16:
                    str = "DialogIsNull";
                    break;
                case 17:
                    str = "ExperimentNotEnabled";
                    break;
                case 18:
                    str = "SoftKeyboardCheckedBeforeBottomsheetPrompt";
                    break;
                case 19:
                    str = "JsBridgeProxyDelegateIsNull";
                    break;
                case 20:
                    str = "AutofillDisabledByMetaCheckout";
                    break;
                case 21:
                    str = "WebViewNotTop";
                    break;
                case 22:
                    str = "AssistedCheckoutAlreadyShowing";
                    break;
                case 23:
                    str = "AssistedCheckoutWillShow";
                    break;
                case 24:
                    str = "AssistedCheckoutPromptReplaced";
                    break;
                case 25:
                    str = "PaymentOptedOutAndReoptinIneligible";
                    break;
                case 26:
                    str = "DomainBlockedForPayment";
                    break;
                case 27:
                    str = "NoBoundCards";
                    break;
                case 28:
                    str = "NoCcNumDetected";
                    break;
                case 29:
                    str = "SelectedFieldIsContact";
                    break;
                case 30:
                    str = "NoCards";
                    break;
                case 31:
                    str = "CcNumNotEmpty";
                    break;
                case 32:
                    str = "InvalidNonce";
                    break;
                case 33:
                    str = "AlreadyPromptedVerification";
                    break;
                case 34:
                    str = "SelectedFieldNotContactField";
                    break;
                case 35:
                    str = "ContactNotOptedIn";
                    break;
                case 36:
                    str = "BillingInfoAutomaticAutofill";
                    break;
                case 37:
                    str = "FieldIsNotEmpty";
                    break;
                case 38:
                    str = "NotUsingHeliumAutofillSignals";
                    break;
                case 39:
                    str = "EmptyListOfContactEntries";
                    break;
                case 40:
                    str = "OtherProductTakeover";
                    break;
                // Fallback for 0, negative codes and anything above 40. They all share this name
                // and differ only by the code passed with it.
                default:
                    str = "DeclineThresholdExceeded";
                    break;
            }
            // The name and raw code together form the reason hash. For code 8 the call is
            // ViewUtils2.hashWithSeed("FocusedTooSoon", 8).
            reasonHash = ViewUtils2.hashWithSeed(str, intValue);
        }
        // Sum of the two parts; with a null code this equals hashBoolean.
        return hashBoolean + reasonHash;
    }

    /**
     * Both values are stored without checks; reasonCode may be null.
     */
    public FillDecision(boolean allowed, Integer reasonCode) {
        super(0);
        this.allowed = allowed;
        this.reasonCode = reasonCode;
    }
}
