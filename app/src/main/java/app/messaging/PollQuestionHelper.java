package app.messaging;

/**
 * Shared static helpers of the app, called by their users as PollQuestionHelper.
 */
public abstract class PollQuestionHelper {
    /**
     * The Luhn weight of the digit at index in a card number of the given length: counted from
     * the last digit, every second digit is doubled, less 9 when that passes 9. The weights of all
     * positions add up to a multiple of 10 for a valid number.
     */
    public static final int luhnDigit(int length, int index, String cardNumber) {
        int digit = cardNumber.charAt(index) - '0';
        if ((length - index) % 2 == 0) {
            digit *= 2;
            if (digit > 9) {
                digit -= 9;
            }
        }
        return digit;
    }
}
