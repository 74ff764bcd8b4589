/*
 * Maps one character for phone-number parsing, and the int kind given to the constructor picks the
 * mapping that get applies. Kind 0 keeps ASCII digits. Kind 1 turns uppercase ASCII letters into
 * keypad digits. Kinds 2 to 4 use the PhoneNumberUtil alpha and digit tables, and kinds 3 and 4
 * add their own handling of symbols and separators. Any character with no mapping returns the
 * caller's fallback, and a kind outside 0 to 4 returns '\0'.
 */
package app.messaging;

import com.facebook.phonenumbers.PhoneNumberUtil;
import com.facebook.phonenumbers.PhoneNumberUtil$SimpleCharMap;

public final class PhoneCharMapper implements PhoneNumberUtil$SimpleCharMap {
    /**
     * Fixed at construction and read on every get call, so one instance always applies the same
     * mapping.
     */
    public final int kind;

    public PhoneCharMapper(int i) {
        this.kind = i;
    }

    // '\ud800' is passed to the lookup maps as the "no mapping" marker.
    @Override // com.facebook.phonenumbers.PhoneNumberUtil$SimpleCharMap
    public char get(char c, char fallback) {
        switch (this.kind) {
            case 0:
                // For example, '7' returns '7' and 'a' returns the fallback.
                return (c < '0' || c > '9') ? fallback : c;
            case 1:
                // Only uppercase ASCII letters match, so 'a' reaches the default case and returns
                // the fallback. For example, 'S' gives '7' and 'Z' gives '9'.
                switch (c) {
                    case 'A':
                    case 'B':
                    case 'C':
                        return '2';
                    case 'D':
                    case 'E':
                    case 'F':
                        return '3';
                    case 'G':
                    case 'H':
                    case 'I':
                        return '4';
                    case 'J':
                    case 'K':
                    case 'L':
                        return '5';
                    case 'M':
                    case 'N':
                    case 'O':
                        return '6';
                    case 'P':
                    case 'Q':
                    case 'R':
                    case 'S':
                        return '7';
                    case 'T':
                    case 'U':
                    case 'V':
                        return '8';
                    case 'W':
                    case 'X':
                    case 'Y':
                    case 'Z':
                        return '9';
                    default:
                        return fallback;
                }
            case 2:
                // The alpha table is tried first, so a character found in both tables takes its
                // alpha result.
                char alphaOrDigit = PhoneNumberUtil.ALPHA_MAPPINGS.get(c, '\ud800');
                // The assignment inside the condition runs the digit lookup only when the alpha
                // lookup returned the marker, and its result replaces alphaOrDigit.
                if (alphaOrDigit == '\ud800' && (alphaOrDigit = PhoneNumberUtil.ASCII_DIGIT_MAPPINGS.get(c, '\ud800')) == '\ud800') {
                    return fallback;
                }
                return alphaOrDigit;
            case 3:
                char digit = PhoneNumberUtil.ASCII_DIGIT_MAPPINGS.get(c, '\ud800');
                if (digit == '\ud800') {
                    // '*' and '+' are kept as they are when the digit table has no entry for them.
                    // Any other character returns the fallback.
                    if (c == '*') {
                        return '*';
                    }
                    if (c == '+') {
                        return '+';
                    }
                    return fallback;
                }
                return digit;
            case 4:
                PhoneNumberUtil$SimpleCharMap alphaMappings = PhoneNumberUtil.ALPHA_MAPPINGS;
                char mapped = alphaMappings.get(c, '\ud800');
                // Three lookups are chained, each run only if the one before returned the marker:
                // c in the alpha table, then Character.toUpperCase(c) in the alpha table, then c
                // in the digit table. So lowercase letters can still map here.
                if (mapped == '\ud800' && (mapped = alphaMappings.get(Character.toUpperCase(c), '\ud800')) == '\ud800' && (mapped = PhoneNumberUtil.ASCII_DIGIT_MAPPINGS.get(c, '\ud800')) == '\ud800') {
                    // An ASCII space, U+2060 and U+3000 all come back as ' '.
                    if (!(c == ' ' || c == '\u2060' || c == '\u3000')) {
                        if (c == '.' || c == '\uff0e') {
                            return '.';
                        }
                        // The minus sign U+2212, the ASCII hyphen-minus and the fullwidth
                        // hyphen-minus skip this block and reach the '-' return below. U+2010 to
                        // U+2015 also map to '-'.
                        if (!(c == '\u2212' || c == '-' || c == '\uff0d')) {
                            switch (c) {
                                case '\u2010':
                                case '\u2011':
                                case '\u2012':
                                case '\u2013':
                                case '\u2014':
                                case '\u2015':
                                    return '-';
                                default:
                                    // The ASCII slash and the fullwidth slash become '/'. Anything
                                    // not handled above returns the fallback.
                                    if (c == '/' || c == '\uff0f') {
                                        return '/';
                                    }
                                    return fallback;
                            }
                        }
                        return '-';
                    }
                    return ' ';
                }
                return mapped;
            default:
                // An unknown kind returns '\0' whatever fallback was passed.
                return '\0';
        }
    }
}
