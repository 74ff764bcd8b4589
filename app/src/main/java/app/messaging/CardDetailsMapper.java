/*
 * Checks on a W3C card (CardDetails) that the card forms and the CVV flow share: the card
 * number's Luhn check, the security code's length for the card's network, whether an entered
 * security code fits the card, and which saved card is the same card as an entered one.
 */
package app.messaging;

import com.fbpay.w3c.CardDetails;

import java.util.List;

import kotlinx.serialization.json.Json;

public abstract class CardDetailsMapper {
    public static final Json DEFAULT = Json.Default;
    public static final Json DEFAULT_SERIALIZER = DEFAULT;

    /**
     * The digits of a text, such as the card number (A0I), in order; empty for null.
     */
    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        if (text != null) {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c >= '0' && c <= '9') {
                    digits.append(c);
                }
            }
        }
        return digits.toString();
    }

    /**
     * The Luhn check of the card number: from the last digit leftwards every second digit is
     * doubled (less 9 past 9), and the sum must end in 0. A card without a number fails.
     */
    public static final boolean isValidLuhn(CardDetails cardDetails) {
        String digits = digitsOf(cardDetails.A0I);
        if (digits.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * The length of the card's security code: 4 for American Express (network A0C), else 3.
     */
    public static final int mapCvv(CardDetails cardDetails) {
        String network = cardDetails.A0C;
        return "AMEX".equalsIgnoreCase(network) || "AMERICAN_EXPRESS".equalsIgnoreCase(network) ? 4 : 3;
    }

    /**
     * Whether an entered security code fits the card: digits only, as many as mapCvv gives.
     */
    public static final boolean matches(CardDetails cardDetails, String cvv) {
        return cvv != null && cvv.length() == mapCvv(cardDetails) && digitsOf(cvv).length() == cvv.length();
    }

    /**
     * The first of the saved cards that is the entered card again: the same last four digits of
     * the card number and the same expiry month and year. Null when none is, or when the entered
     * card has fewer than four digits.
     */
    public static final CardDetails findMatch(CardDetails cardDetails, List cards) {
        String digits = digitsOf(cardDetails.A0I);
        if (digits.length() < 4 || cards == null) {
            return null;
        }
        String lastFour = digits.substring(digits.length() - 4);
        for (Object item : cards) {
            CardDetails saved = (CardDetails) item;
            if (saved != null && digitsOf(saved.A0I).endsWith(lastFour)
                    && Preconditions2.areEqual(saved.A07, cardDetails.A07)
                    && Preconditions2.areEqual(saved.A08, cardDetails.A08)) {
                return saved;
            }
        }
        return null;
    }
}
