/*
 * Accepts a card number only if it is non-empty, matches a CardNetwork2 other than EMPTY, contains
 * only digits, has a length within that network's range, and passes a checksum.
 */
package app.messaging;

import android.text.TextUtils;

public abstract class CardNumberValidator {
    public static final boolean isValidCardNumber(String cardNumber) {
        boolean valid = false;
        if (cardNumber != null) {
            int length = cardNumber.length();
            if (length != 0) {
                CardNetwork2 network = CardNetwork2.fromCardNumber(cardNumber);
                if (network != CardNetwork2.EMPTY) {
                    if (TextUtils.isDigitsOnly(cardNumber)) {
                        if (length >= network.minCardLength && length <= network.maxCardLength) {
                            int sum = 0;
                            for (int i = 0; i < length; i++) {
                                // luhnDigit receives the full length and the index for each
                                // position. A total of 70 is accepted and 71 rejected, and failing
                                // any earlier check leaves valid false.
                                sum += PollQuestionHelper.luhnDigit(length, i, cardNumber);
                            }
                            if (sum % 10 == 0) {
                                valid = true;
                            }
                        }
                    }
                }
            }
        }
        return valid;
    }
}
