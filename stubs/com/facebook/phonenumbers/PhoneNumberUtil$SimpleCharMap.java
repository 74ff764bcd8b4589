/*
 * Stand-in for the maker's copy of libphonenumber, which can't be had: one of its character
 * tables, answering the character that c maps to, or fallback when c has no mapping.
 */
package com.facebook.phonenumbers;

public interface PhoneNumberUtil$SimpleCharMap {
    char get(char c, char fallback);
}
