/*
 * Works out which saved payment card applies to the focused form field and what to fill into it.
 * findSelectedCard chains a sync check, a lookup by the form's selectedCardId and a card validity
 * check, and the public entry points all start from it. getAutocompleteToken reads the field's
 * hint, trying the primary id first and then the secondary one. resolveCardField and
 * buildCardFillData accept only the five cc-* tokens, and formatExpiryDate turns expiry numbers
 * into two-digit strings for both of them.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class CardAutofillHelper {
    /**
     * Returns null when either part is null or zero, so an unset expiry gives no pair. The month
     * is padded as given and is not range-checked, so 13 becomes "13". The year keeps only its
     * last two digits: month 3 with year 2027 gives "03" and "27", and year 2005 gives "05".
     */
    public static final ExpiryPair formatExpiryDate(Integer num, Integer num2) {
        if (num == null || num.intValue() == 0 || num2 == null || num2.intValue() == 0) {
            return null;
        }
        String format = String.format(LocaleUtils.getLocale(), "%02d", ArrayBuilders.singletonArray(num));
        String format2 = String.format(LocaleUtils.getLocale(), "%02d", ArrayBuilders.singletonArray(Integer.valueOf(num2.intValue() % 100)));
        Preconditions2.requireNonNull(format);
        Preconditions2.requireNonNullOther(format2);
        ExpiryPair expiryPair = new ExpiryPair();
        expiryPair.month = format;
        expiryPair.year = format2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return expiryPair;
    }

    /**
     * Returns null if no valid card is selected or the field carries no recognised card token.
     * Number and security-code fields get FieldResults.DEFAULT. The three expiry tokens get the
     * selected card's formatted ExpiryPair, or DEFAULT when its month or year is unset.
     */
    public static final FieldResult resolveCardField(AutofillService2 autofillService2) {
        String str;
        W3CCardDetail findSelectedCard = findSelectedCard(autofillService2);
        if (findSelectedCard == null) {
            return null;
        }
        CardDetails cardDetails = findSelectedCard.details;
        Integer expiryMonth = cardDetails.A07;
        Integer num = cardDetails.A08;
        String autocompleteToken = getAutocompleteToken(autofillService2);
        if (autocompleteToken == null) {
            return null;
        }
        // The hash only narrows the token to a candidate. The equals check, here or after the
        // switch, is what confirms it, because two different strings can share a hash code.
        switch (autocompleteToken.hashCode()) {
            case -1856205482:
                if (!autocompleteToken.equals("cc-number")) {
                    return null;
                }
                return FieldResults.DEFAULT;
            case -1502393158:
                str = "cc-exp-year";
                break;
            case -1367813370:
                if (autocompleteToken.equals("cc-csc")) {
                    return FieldResults.DEFAULT;
                }
                return null;
            case -1367811280:
                str = "cc-exp";
                break;
            case 659680675:
                str = "cc-exp-month";
                break;
            default:
                return null;
        }
        if (!autocompleteToken.equals(str)) {
            return null;
        }
        ExpiryPair formatExpiryDate = formatExpiryDate(expiryMonth, num);
        if (formatExpiryDate != null) {
            return formatExpiryDate;
        }
        return FieldResults.DEFAULT;
    }

    /**
     * Builds the fill payload for the focused field only when the CARD_FILL flag is on and a valid
     * card is selected. The number, label and expiry come from the form state's fieldFlag, not
     * from the selected card. Any missing piece (token, flag, matching key, digits, label or
     * expiry) makes the result null rather than giving partial data.
     */
    public static final WrappedFillData buildCardFillData(AutofillService2 autofillService2) {
        String str;
        if (!AutofillFlags.isFlagEnabled((AutofillFlags) autofillService2.autofillContext, FeatureFlag1.CARD_FILL, false) || findSelectedCard(autofillService2) == null) {
            return null;
        }
        FieldState2 formState = autofillService2.getFormState();
        IntStringsFlag intStringsFlag = formState.fieldFlag;
        String fieldValue = FieldState2.getFieldValue(formState);
        String autocompleteToken = getAutocompleteToken(autofillService2);
        if (autocompleteToken == null) {
            return null;
        }
        // Every matching case leads to the same path below. The switch only rejects tokens that
        // are not one of the five cc-* names.
        switch (autocompleteToken.hashCode()) {
            case -1856205482:
                str = "cc-number";
                break;
            case -1502393158:
                str = "cc-exp-year";
                break;
            case -1367813370:
                str = "cc-csc";
                break;
            case -1367811280:
                str = "cc-exp";
                break;
            case 659680675:
                str = "cc-exp-month";
                break;
            default:
                return null;
        }
        // The flag's fieldKey must equal the current field value, so a flag left over from another
        // field is never used.
        if (!autocompleteToken.equals(str) || intStringsFlag == null || !Preconditions2.areEqual(intStringsFlag.fieldKey, fieldValue)) {
            return null;
        }
        String str2 = intStringsFlag.digits;
        if (str2 != null) {
            StringBuilder newStringBuilder = CollectionUtils2.newStringBuilder();
            int length = str2.length();
            for (int i = 0; i < length; i++) {
                // Each character position is handed to appendDigitAt. The builder then holds
                // whatever it kept, for example "4111111111111111", which is then grouped as "4111
                // 1111 1111 1111".
                DigitUtils.appendDigitAt(str2, newStringBuilder, i);
            }
            // Group the collected digits in blocks of four separated by spaces.
            str2 = IteratorUtil.joinItems(" ", CharSequenceHelpers.chunkInto(newStringBuilder.toString(), 4));
            if (str2 == null) {
                str2 = "";
            }
        } else {
            str2 = "";
        }
        if (str2.length() == 0) {
            return null;
        }
        String str3 = intStringsFlag.label;
        if (str3.length() <= 0) {
            return null;
        }
        // The expiry check runs last, so a number and label without a usable month and year still
        // give null.
        ExpiryPair formatExpiryDate = formatExpiryDate(intStringsFlag.expiryMonth, intStringsFlag.expiryYear);
        if (formatExpiryDate == null) {
            return null;
        }
        String str4 = formatExpiryDate.month;
        String str5 = formatExpiryDate.year;
        Preconditions2.requireNonNullFirst(str4);
        Preconditions2.requireNonNullSecond(str5);
        // code receives the grouped number, label the label, hint the two-digit month and detail
        // the two-digit year.
        WrappedFillData wrappedFillData = new WrappedFillData();
        wrappedFillData.code = str2;
        wrappedFillData.label = str3;
        wrappedFillData.hint = str4;
        wrappedFillData.detail = str5;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return wrappedFillData;
    }

    /**
     * Throws if the service is null. It returns null when sync is not allowed, when no card has
     * the selected id, or when the found card fails CardValidator.
     */
    public static final W3CCardDetail findSelectedCard(AutofillService2 autofillService2) {
        Preconditions2.requireNonNull(autofillService2);
        if (!SyncResultFactory.isSyncAllowed(autofillService2)) {
            return null;
        }
        W3CCardDetail findCardByName = findCardByName(autofillService2);
        if (findCardByName == null || !CardValidator.isValidCard(findCardByName)) {
            return null;
        }
        return findCardByName;
    }

    /**
     * Scans the saved cards in order and returns the first one whose cardId equals the selected
     * id. An empty or null id, or no match, gives null.
     */
    public static final W3CCardDetail findCardByName(AutofillService2 autofillService2) {
        Object obj;
        String str = FieldState2.getCardState(autofillService2).selectedCardId;
        if (str == null || str.length() == 0) {
            return null;
        }
        Iterator it = SavedCardsHolder.getCards(autofillService2);
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (str.equals(((W3CCardDetail) obj).details.cardId)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (W3CCardDetail) obj;
    }

    public static final String getAutocompleteToken(AutofillService2 autofillService2) {
        FieldState2 formState = autofillService2.getFormState();
        String resolveFieldName = HintNormalizer.resolveFieldName(formState, LazyMode.PRIMARY_ID);
        // Falls back to the secondary id only when the primary lookup gives null.
        return resolveFieldName == null ? HintNormalizer.resolveFieldName(formState, LazyMode.SECONDARY_ID) : resolveFieldName;
    }

    /**
     * True only when autofill is available, a valid card is selected, and the field's token
     * matches the field name of one of the ids from allFieldIds(10). A null token matches none of
     * them.
     */
    public static final boolean isCardField(AutofillService2 autofillService2) {
        if (!AutofillContext.isAutofillAvailable(autofillService2.autofillContext, true) || findSelectedCard(autofillService2) == null) {
            return false;
        }
        String autocompleteToken = getAutocompleteToken(autofillService2);
        for (Integer num : LazyMode.allFieldIds(10)) {
            if (FieldNameMapper.toFieldName(num).equals(autocompleteToken)) {
                return true;
            }
        }
        return false;
    }
}
