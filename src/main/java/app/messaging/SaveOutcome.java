/*
 * Records the outcome of a save as an immutable pair: a success flag and an optional numeric
 * reason code. Equality compares both fields. The hash adds the flag's hash to a reason hash,
 * which is built from a name chosen by the code plus the code itself. A null reason adds nothing
 * to the hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class SaveOutcome extends DataClassSuper {

    public final boolean succeeded;
    /**
     * Nullable. Codes 1 to 30 each have a named case in hashCode, and every other value falls back
     * to the name Unknown.
     */
    public final Integer reasonCode;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SaveOutcome)) {
                return false;
            }
            SaveOutcome saveOutcome = (SaveOutcome) obj;
            if (this.succeeded != saveOutcome.succeeded || this.reasonCode != saveOutcome.reasonCode) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This flag part is summed with the reason part at the end, not multiplied.
        int hashBoolean = BooleanHashHelper.hashBoolean(this.succeeded);
        Integer num = this.reasonCode;
        int reasonHash;
        if (num == null) {
            // With no reason, the result is just the flag hash.
            reasonHash = 0;
        } else {
            int intValue = num.intValue();
            // The reason's name is hashed together with its code.
            String str;
            // Codes are matched exactly. For example, 4 selects NonceFailed and 30 selects
            // FormValuesUnchanged, while 0, negative codes and 31 or above go to the default.
            switch (intValue) {
                case 1:
                    str = "Suppressed";
                    break;
                case 2:
                    str = "Exception";
                    break;
                case 3:
                    str = "DeferredToClose";
                    break;
                case 4:
                    str = "NonceFailed";
                    break;
                case 5:
                    str = "DialogIsNull";
                    break;
                case 6:
                    str = "ShowingSaveToast";
                    break;
                case 7:
                    str = "AutofillDisabledByMetaCheckout";
                    break;
                case 8:
                    str = "PaymentDisabled";
                    break;
                case 9:
                    str = "NoPaymentFormDetected";
                    break;
                case 10:
                    str = "ExistingCard";
                    break;
                case 11:
                    str = "PaymentOptOut";
                    break;
                case 12:
                    str = "DomainBlockedForPayment";
                    break;
                case 13:
                    str = "AlreadyDeclinedPaymentSave";
                    break;
                case 14:
                    str = "InvalidCardNumber";
                    break;
                case 15:
                    str = "SilentlySave";
                    break;
                case 16:
                    str = "SilentBinding";
                    break;
                case 17:
                    str = "AcceptedAdsBillingUsage";
                    break;
                case 18:
                    str = "VirtualCardSave";
                    break;
                case 19:
                    str = "AssistedCheckoutCardSaved";
                    break;
                case 20:
                    str = "NoRequiredFields";
                    break;
                case 21:
                    str = "ExistingEntry";
                    break;
                case 22:
                    str = "AutomaticUpdate";
                    break;
                case 23:
                    str = "AutomaticOverwrite";
                    break;
                case 24:
                    str = "ContactNotOptIn";
                    break;
                case 25:
                    str = "PromptedForHybridOrPayment";
                    break;
                case 26:
                    str = "NoContactData";
                    break;
                case 27:
                    str = "NoContactDataPostSanitization";
                    break;
                case 28:
                    str = "FastlaneAutofillAccepted";
                    break;
                case 29:
                    str = "ContactNameOnlyWithoutValidAddress";
                    break;
                case 30:
                    str = "FormValuesUnchanged";
                    break;
                // Every code without a case shares this name, so such codes differ in hash only
                // through the code passed alongside it.
                default:
                    str = "Unknown";
                    break;
            }
            // The name and the raw code together feed the reason hash. For code 4 the call is
            // ViewUtils2.hashWithSeed("NonceFailed", 4).
            reasonHash = ViewUtils2.hashWithSeed(str, intValue);
        }
        return hashBoolean + reasonHash;
    }

    /**
     * Both values are stored as given; reasonCode may be null.
     */
    public SaveOutcome(boolean succeeded, Integer reasonCode) {
        super(0);
        this.succeeded = succeeded;
        this.reasonCode = reasonCode;
    }
}
