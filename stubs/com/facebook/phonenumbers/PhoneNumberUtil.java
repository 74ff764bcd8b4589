/*
 * Stand-in for the maker's copy of libphonenumber, which can't be had: its two base character
 * tables (ASCII digits to themselves; upper-case letters to their keypad digits) and the country
 * calling code of a region, which it hands on to libphonenumber. getInstance ignores the context
 * (libphonenumber carries its own metadata) and always gives the same instance.
 */
package com.facebook.phonenumbers;

import android.content.Context;

public class PhoneNumberUtil {
    private static final String KEYPAD_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final String KEYPAD_DIGITS = "22233344455566677778889999";

    public static final PhoneNumberUtil$SimpleCharMap ASCII_DIGIT_MAPPINGS =
        (c, fallback) -> c >= '0' && c <= '9' ? c : fallback;

    public static final PhoneNumberUtil$SimpleCharMap ALPHA_MAPPINGS = (c, fallback) -> {
        int index = KEYPAD_LETTERS.indexOf(c);
        return index < 0 ? fallback : KEYPAD_DIGITS.charAt(index);
    };

    private static PhoneNumberUtil instance;

    private final com.google.i18n.phonenumbers.PhoneNumberUtil util =
        com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();

    public static synchronized PhoneNumberUtil getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberUtil();
        }
        return instance;
    }

    /** The calling code of the two-letter region, or 0 for a region it doesn't know. */
    public int getCountryCodeForRegion(String regionCode) {
        return util.getCountryCodeForRegion(regionCode);
    }
}
