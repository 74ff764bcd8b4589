/*
 * Converts text to Double, Float or BigDecimal, returning null rather than throwing when the text
 * is rejected. The Double and Float paths first screen the text with isNumericLiteral and then
 * hand it to the JDK parser. The BigDecimal path uses its own stricter grammar, which allows no
 * whitespace and no hex, NaN or suffixes. In every path a NumberFormatException from the parser is
 * still caught, so text that passes the screen but is refused by the parser also yields null.
 */
package app.messaging;

import java.math.BigDecimal;

/**
 * Parses strings into numbers, returning {@code null} when the text is not a valid number.
 */
public abstract class NumberParsing extends TextBase {
  public static final Double parseDoubleOrNull(String str) {
    NullChecks.checkParameter(str, 0);
    try {
      // The screen keeps common bad input from reaching the exception path; the catch remains as a
      // backstop for anything the screen lets through.
      if (isNumericLiteral(str)) {
        return Double.parseDouble(str);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  public static final Float parseFloatOrNull(String str) {
    NullChecks.checkNotNull(str);
    try {
      if (isNumericLiteral(str)) {
        return Float.parseFloat(str);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  public static final BigDecimal parseBigDecimalOrNull(String str) {
    NullChecks.checkParameter(str, 0);
    try {
      // The scan rejects text that BigDecimal would surely refuse. For "-12.5e3", the sign is
      // skipped, digits run to index 3, the fraction runs to the 'e' at index 5, and the exponent
      // digit ends exactly at the length, so the text is valid.
      int length = str.length();
      // Checks for an optional sign, digits, an optional fraction and an optional exponent.
      boolean valid;
      if (length == 0) {
        valid = false;
      } else {
        int start;
        // A single leading '-' or '+' is skipped; start then points at the first character after
        // it.
        if (str.charAt(0) != '-') {
          start = str.charAt(0) == '+' ? 1 : 0;
        } else {
          start = 1;
        }
        int pos = start;
        while (pos < length && Character.isDigit(str.charAt(pos))) {
          pos++;
        }
        // With only digits after the sign, at least one digit is required, so "-" alone is
        // rejected while "42" is accepted.
        if (pos == length) {
          valid = pos - start > 0;
        } else {
          boolean endsAfterPoint = false;
          if (str.charAt(pos) == '.') {
            pos++;
            if (pos == length) {
              endsAfterPoint = true;
            } else {
              while (pos < length && Character.isDigit(str.charAt(pos))) {
                pos++;
              }
            }
          }
          // A trailing point needs a digit before it. For "5." pos is 2 and start is 0, and 2 > 1
          // passes; for "." pos is 1, and 1 > 1 fails.
          if (endsAfterPoint) {
            valid = pos - start > 1;
          } else if (pos == length) {
            valid = true;
          } else if (str.charAt(pos) != 'e' && str.charAt(pos) != 'E') {
            valid = false;
          } else {
            // The exponent may carry one sign but needs at least one digit, and it must run to the
            // end of the text, so "1e", "1e+" and "1e5x" are all rejected.
            int exponentPos = pos + 1;
            if (exponentPos == length) {
              valid = false;
            } else {
              if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
                exponentPos = pos + 2;
              }
              if (exponentPos == length) {
                valid = false;
              } else {
                while (exponentPos < length && Character.isDigit(str.charAt(exponentPos))) {
                  exponentPos++;
                }
                valid = exponentPos == length;
              }
            }
          }
        }
      }
      // The scan does not require a digit in the mantissa when an exponent follows, so ".e5"
      // passes it; BigDecimal then throws and the catch turns that into null.
      if (valid) {
        return new BigDecimal(str);
      }
    } catch (NumberFormatException unused) {
    }
    return null;
  }

  /**
   * Accepts decimal and hexadecimal floating-point literals, NaN and Infinity, with an optional
   * sign, optional f/d suffix and surrounding whitespace.
   */
  public static final boolean isNumericLiteral(String str) {
    // Characters up to and including ' ' are trimmed from both ends, matching the whitespace that
    // Double.parseDouble ignores; input that is all whitespace skips to the final false.
    int end = str.length() - 1;
    int start;
    for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {
    }
    if (start <= end) {
      while (end > start && str.charAt(end) <= ' ') {
        end--;
      }
      // One sign is allowed after the leading whitespace, so "-NaN" and "+0x1p0" can pass the
      // screen.
      if (str.charAt(start) == '+' || str.charAt(start) == '-') {
        start++;
      }
      if (start <= end) {
        int pos;
        boolean hex;
        mantissa:
        {
          // A lone "0" is accepted at once. A '0' followed by 'x' or 'X' (the value 120 after
          // OR-ing 0x20) takes the hex branch; any other '0' falls through to the decimal scan.
          if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
              return true;
            }
            if ((str.charAt(next) | 0x20) == 120) {
              int intStart = pos = start + 2;
              for (; pos <= end; pos++) {
                char c = str.charAt(pos);
                // The two masked subtractions test that c is neither '0'..'9' nor 'a'..'f' in
                // either case, so the loop stops at the first non-hex character.
                if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                  break;
                }
              }
              boolean hexIntDigits = IteratorUtil.notEqual(intStart, pos);
              // A hex literal needs a binary exponent, so running out of text after the digits is
              // rejected: "0x1F" gives false, while "0x1.8p3" continues to the exponent check.
              if (pos <= end) {
                boolean hexFractionDigits;
                if (str.charAt(pos) == '.') {
                  int fractionStart = ++pos;
                  for (; pos <= end; pos++) {
                    char c = str.charAt(pos);
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                      break;
                    }
                  }
                  hexFractionDigits = IteratorUtil.notEqual(fractionStart, pos);
                } else {
                  hexFractionDigits = false;
                }
                // At least one hex digit is needed before or after the point, so "0x.p1" is
                // rejected.
                if (!hexIntDigits && !hexFractionDigits) {
                  return false;
                }
                if (pos != -1 && pos <= end) {
                  hex = true;
                  break mantissa;
                }
              }
              return false;
            }
          }
          hex = false;
          // The decimal mantissa is optional digits, an optional point and optional fraction
          // digits; the character code minus 48, masked to 16 bits, is below 10 only for '0'..'9'.
          for (pos = start; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {
          }
          boolean hasIntDigits = false;
          if (start != pos) {
            hasIntDigits = true;
          }
          if (pos <= end) {
            boolean hasFractionDigits;
            if (str.charAt(pos) == '.') {
              int fractionStart = ++pos;
              for (; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {
              }
              hasFractionDigits = true;
              if (fractionStart == pos) {
                hasFractionDigits = false;
              }
            } else {
              hasFractionDigits = false;
            }
            // With no digits at all, the remainder must be exactly "NaN" (3 characters, end == pos
            // + 2) or "Infinity" (8 characters, end == pos + 7); moving pos past end then makes
            // the literal pass.
            if (!hasIntDigits && !hasFractionDigits) {
              String special;
              if (end == pos + 2) {
                special = "NaN";
              } else {
                if (end != pos + 7) {
                  return false;
                }
                special = "Infinity";
              }
              if (StringUtils.indexOf(str, special, pos, false) != pos) {
                return false;
              }
              pos = end + 1;
            }
          }
          if (pos == -1) {
            return false;
          }
          // Digits that reach the end of the trimmed text are a complete literal, such as "12" or
          // "3.".
          if (pos > end) {
            return true;
          }
        }
        int exponentPos = pos + 1;
        // After the mantissa, the next character must be 'e' for decimal or 'p' for hex (101 or
        // 112 after lower-casing with 0x20).
        int marker = str.charAt(pos) | 0x20;
        if (marker != (hex ? 112 : 101)) {
          // Without an exponent, only a decimal literal may end in a single 'f' or 'd' as its last
          // character, so "1.5f" passes while "1.5x" and "0x1f" fail here.
          return !hex && (marker == 102 || marker == 100) && exponentPos > end;
        }
        if (exponentPos > end) {
          return false;
        }
        // After the exponent marker, one sign is allowed, but the text must not end right after
        // it.
        if (str.charAt(exponentPos) == '+' || str.charAt(exponentPos) == '-') {
          exponentPos = pos + 2;
          if (exponentPos > end) {
            return false;
          }
        }
        for (; exponentPos <= end && (str.charAt(exponentPos) - 48 & 0xffff) < 10; exponentPos++) {
        }
        // After the exponent digits, at most one character may remain, and it must be an 'f' or
        // 'd' suffix.
        if (exponentPos <= end) {
          if (exponentPos != end) {
            return false;
          }
          int suffix = str.charAt(exponentPos) | 0x20;
          if (suffix != 102 && suffix != 100) {
            return false;
          }
        }
        return true;
      }
    }
    return false;
  }
}
