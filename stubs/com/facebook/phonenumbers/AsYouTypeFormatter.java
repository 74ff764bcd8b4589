/*
 * Stand-in for the maker's own copy of libphonenumber's as-you-type formatter, which can't be had:
 * hands the formatting on to libphonenumber's AsYouTypeFormatter, and keeps the state that
 * PhoneNumberFormattingWatcher reads to place the cursor (the output so far, the digits fed, and
 * where the remembered digit stands among the digits and among all the characters fed).
 */
package com.facebook.phonenumbers;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class AsYouTypeFormatter {
    public final com.google.i18n.phonenumbers.AsYouTypeFormatter formatter;
    public final StringBuilder accruedInput = new StringBuilder();
    public final StringBuilder accruedInputWithoutFormatting = new StringBuilder();
    public String currentOutput = "";
    /** Whether the output is formatted rather than the input as it was fed. */
    public boolean ableToFormat;
    /** The remembered place among the digits fed. */
    public int positionToRemember;
    /** The remembered place among all the characters fed. */
    public int originalPosition;

    /** A formatter for numbers of the region, as its two-letter code names it. */
    public AsYouTypeFormatter(String regionCode) {
        this.formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(regionCode);
    }

    public void clear() {
        formatter.clear();
        accruedInput.setLength(0);
        accruedInputWithoutFormatting.setLength(0);
        currentOutput = "";
        ableToFormat = false;
        positionToRemember = 0;
        originalPosition = 0;
    }

    public String inputDigit(char nextChar) {
        return accrue(nextChar, formatter.inputDigit(nextChar));
    }

    /** Like inputDigit, and remembers the place just after this character. */
    public String inputDigitAndRememberPosition(char nextChar) {
        String output = accrue(nextChar, formatter.inputDigitAndRememberPosition(nextChar));
        positionToRemember = accruedInputWithoutFormatting.length();
        originalPosition = accruedInput.length();
        return output;
    }

    private String accrue(char nextChar, String output) {
        accruedInput.append(nextChar);
        int digit = Character.digit(nextChar, 10);
        if (digit >= 0) {
            accruedInputWithoutFormatting.append((char) ('0' + digit));
        } else if (nextChar == '+') {
            accruedInputWithoutFormatting.append(nextChar);
        }
        currentOutput = output;
        ableToFormat = !output.contentEquals(accruedInput);
        return output;
    }
}
