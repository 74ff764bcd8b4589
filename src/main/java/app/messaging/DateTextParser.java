/*
 * Holds the static tables, regular expressions and numeric checks for finding dates in text. Class
 * loading fills a character-to-digit map and an upper-case month-name map, then builds ten date
 * patterns covering separated numeric dates, bare digit runs, month-name forms and a numeral form
 * with marker characters. The methods turn short years into full ones, check day, month and year
 * against month lengths, and convert numeral strings to integers through the digit map.
 */
package app.messaging;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import kotlin.collections.builders.MapBuilder;

public abstract class DateTextParser {
    /**
     * Maps each numeral character to its digit value; parseChineseNumber reads it and falls back
     * to the tens and hundreds characters when a lookup misses.
     */
    public static final Map chineseNumerals;
    /**
     * Upper-case keys only: each full month name, its first three letters, and SEPT.
     */
    public static final Map monthNames;
    public static final LinkFilter dateWithSeparatorsPattern;
    public static final LinkFilter slashDatePattern;
    public static final LinkFilter compactDate8Pattern;
    public static final LinkFilter compactDate6Pattern;
    public static final LinkFilter dayMonthNamePattern;
    public static final LinkFilter monthNameDayYearPattern;
    public static final LinkFilter monthYearPattern;
    public static final LinkFilter chineseDatePattern;
    public static final LinkFilter yearFirstDatePattern;
    public static final LinkFilter dashedDatePattern;

    static {
        KeyValuePair[] pairArr = new KeyValuePair[11];
        // Two different characters map to zero: this one, built from code point 12295, and the one
        // in the next entry.
        Character chValueOf = Character.valueOf((char) 12295);
        Integer integerZero = ProviderFactory.getIntegerZero();
        pairArr[0] = KeyValuePair.of(chValueOf, integerZero);
        pairArr[1] = numeralEntry(integerZero, '\u96f6');
        Integer integerOne = ProviderHelpers.getIntegerOne();
        pairArr[2] = numeralEntry(integerOne, '\u4e00');
        Integer integerTwo = ProviderHelpers.getIntegerTwo();
        pairArr[3] = numeralEntry(integerTwo, '\u4e8c');
        Integer integerThree = 3;
        pairArr[4] = numeralEntry(integerThree, '\u4e09');
        Integer integerFour = 4;
        pairArr[5] = numeralEntry(integerFour, '\u56db');
        Integer integerFive = 5;
        pairArr[6] = numeralEntry(integerFive, '\u4e94');
        Integer integerSix = 6;
        pairArr[7] = numeralEntry(integerSix, '\u516d');
        Integer integerSeven = 7;
        pairArr[8] = numeralEntry(integerSeven, '\u4e03');
        Integer integerEight = 8;
        pairArr[9] = numeralEntry(integerEight, '\u516b');
        Integer integerNine = 9;
        pairArr[10] = numeralEntry(integerNine, '\u4e5d');
        chineseNumerals = MapFactory.fromPairs(pairArr);
        MapBuilder mapBuilderNewMap = LayoutHelpers.newMap();
        // MAY's three-letter prefix is the full name, so its second put rewrites the same value.
        Iterator it = Arrays.asList(new KeyValuePair[]{KeyValuePair.of("JANUARY", integerOne), KeyValuePair.of("FEBRUARY", integerTwo),
                KeyValuePair.of("MARCH", integerThree), KeyValuePair.of("APRIL", integerFour), KeyValuePair.of("MAY", integerFive),
                KeyValuePair.of("JUNE", integerSix), KeyValuePair.of("JULY", integerSeven), KeyValuePair.of("AUGUST", integerEight),
                KeyValuePair.of("SEPTEMBER", integerNine), CollectionHelpers.pairOf("OCTOBER", 10), CollectionHelpers.pairOf("NOVEMBER", 11),
                CollectionHelpers.pairOf("DECEMBER", 12)}).iterator();
        while (it.hasNext()) {
            KeyValuePair pair = CoroutineUtils.nextPair(it);
            String str = (String) pair.first;
            Integer num = SpacingFactory.getValue(pair);
            mapBuilderNewMap.put(str, num);
            // Three-letter abbreviation of the month name.
            mapBuilderNewMap.put(CharSequenceHelpers.prefixOf(str, 3), num);
        }
        // Added separately because the three-letter prefix loop only yields SEP.
        mapBuilderNewMap.put("SEPT", integerNine);
        monthNames = mapBuilderNewMap.build();
        dateWithSeparatorsPattern = LayoutHelpers.newFromString("(?<![\\d/.\\-])(\\d{1,4})[/.\\-\\s](\\d{1,2})[/.\\-\\s](\\d{1,4})(?![\\d/.\\-])");
        // Same shape, but whitespace does not count as a separator.
        slashDatePattern = LayoutHelpers.newFromString("(?<![\\d/.\\-])(\\d{1,4})[/.\\-](\\d{1,2})[/.\\-](\\d{1,4})(?![\\d/.\\-])");
        // Exactly eight digits with no digit on either side; a nine-digit run never matches, and a
        // seven-digit run matches neither this nor the six-digit pattern.
        compactDate8Pattern = LayoutHelpers.newFromString("(?<!\\d)\\d{8}(?!\\d)");
        compactDate6Pattern = LayoutHelpers.newFromString("(?<!\\d)\\d{6}(?!\\d)");
        // Day, month name, then a two- to four-digit year, with any mix of spaces, dots, commas,
        // hyphens or slashes between; the month alternatives are upper case only.
        dayMonthNamePattern = LayoutHelpers.newFromString("\\b(\\d{1,2})[\\s.,\\-/]+(JANUARY|FEBRUARY|MARCH|APRIL|MAY|JUNE|JULY|AUGUST|SEPTEMBER|OCTOBER|NOVEMBER|DECEMBER|JAN|FEB|MAR|APR|JUN|JUL|AUG|SEPT|SEP|OCT|NOV|DEC)[\\s.,\\-/]+(\\d{2,4})\\b");
        // Like the previous form with month first, allowing an optional OF after the month name.
        monthNameDayYearPattern = LayoutHelpers.newFromString("\\b(JANUARY|FEBRUARY|MARCH|APRIL|MAY|JUNE|JULY|AUGUST|SEPTEMBER|OCTOBER|NOVEMBER|DECEMBER|JAN|FEB|MAR|APR|JUN|JUL|AUG|SEPT|SEP|OCT|NOV|DEC)(?:\\s+OF)?[\\s.,\\-/]+(\\d{1,2})[\\s.,\\-/]+(\\d{2,4})\\b");
        monthYearPattern = LayoutHelpers.newFromString("\\b(JANUARY|FEBRUARY|MARCH|APRIL|MAY|JUNE|JULY|AUGUST|SEPTEMBER|OCTOBER|NOVEMBER|DECEMBER|JAN|FEB|MAR|APR|JUN|JUL|AUG|SEPT|SEP|OCT|NOV|DEC)[\\s.,\\-/]+(\\d{4})\\b");
        // Three groups of digits or numeral characters, each closed by its own marker character;
        // only the first group admits the hundreds character and up to four characters.
        chineseDatePattern = LayoutHelpers.newFromString("([\\d\u3007\u96f6\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341\u767e]{1,4})\u5e74([\\d\u3007\u96f6\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341]{1,3})\u6708([\\d\u3007\u96f6\u4e00\u4e8c\u4e09\u56db\u4e94\u516d\u4e03\u516b\u4e5d\u5341]{1,3})\u65e5");
        yearFirstDatePattern = LayoutHelpers.newFromString("(?<![\\d/.\\-])(\\d{2,3})[/.\\-](\\d{1,2})[/.\\-](\\d{1,2})(?![\\d/.\\-])");
        // Splits the first six digits into three two-digit groups and requires a trailing
        // -dd-dddd; 123456-78-9012 captures 12, 34 and 56.
        dashedDatePattern = LayoutHelpers.newFromString("(?<!\\d)(\\d{2})(\\d{2})(\\d{2})-\\d{2}-\\d{4}(?!\\d)");
    }

    /**
     * Values up to 79 (zero and negatives included) gain 2000, 80 to 99 gain 1900, everything else
     * comes back unchanged: 5 gives 2005, 85 gives 1985, 150 stays 150.
     */
    public static final int expandTwoDigitYear(int i) {
        if (i < 1900) {
            if (i <= 79) {
                return i + 2000;
            }
            if (i < 100) {
                return i + 1900;
            }
        }
        return i;
    }

    /**
     * Arguments are day, month, year. Years outside 1900 to 2100, months outside 1 to 12 and days
     * outside 1 to 31 fail first; then the Gregorian leap rule sets February's length, so day 29
     * of month 2 passes for year 2000 but fails for 1900.
     */
    public static final boolean isValidDate(int i, int i2, int i3) {
        int i4;
        if (1900 <= i3 && i3 < 2101 && 1 <= i2 && i2 < 13 && 1 <= i && i < 32) {
            if (i2 != 2) {
                if (i2 == 4 || i2 == 6 || i2 == 9 || i2 == 11) {
                    i4 = 30;
                } else {
                    i4 = 31;
                }
            } else if ((i3 % 4 == 0 && i3 % 100 != 0) || i3 % 400 == 0) {
                i4 = 29;
            } else {
                i4 = 28;
            }
            if (i <= i4) {
                return true;
            }
        }
        return false;
    }

    /**
     * Month first, then day, with no year: February always allows 29, so month 2 day 29 passes and
     * day 30 fails.
     */
    public static final boolean isValidMonthDay(int i, int i2) {
        int i3;
        if (1 <= i && i < 13 && 1 <= i2 && i2 < 32) {
            if (i != 2) {
                if (i == 4 || i == 6 || i == 9 || i == 11) {
                    i3 = 30;
                } else {
                    i3 = 31;
                }
            } else {
                i3 = 29;
            }
            if (i2 <= i3) {
                return true;
            }
        }
        return false;
    }

    /**
     * The character becomes the key and obj the value, the reverse of the argument order.
     */
    public static KeyValuePair numeralEntry(Object obj, char c) {
        return new KeyValuePair(Character.valueOf(c), obj);
    }

    /**
     * Empty input gives null; a string made only of digits goes whole to LongParser.parse.
     */
    public static final Integer parseChineseNumber(String str) {
        int length = str.length();
        if (length == 0) {
            return null;
        }
        for (int i = 0; i < length; i++) {
            // Character.isDigit accepts any Unicode decimal digit, not only ASCII.
            if (!Character.isDigit(str.charAt(i))) {
                // Contains non-digit characters: read it as a Chinese numeral.
                boolean z = false;
                int i2 = 0;
                int i3 = 0;
                // A mapped digit replaces the pending digit rather than appending; the tens
                // character adds pending times 10 (10 when nothing is pending), the hundreds
                // character pending times 100 (or 100), and the last pending digit is added at the
                // end: digit 2, tens, digit 3 gives 20 + 3 = 23.
                for (int i4 = 0; i4 < length; i4++) {
                    char cCharAt = str.charAt(i4);
                    Number num = CoroutineUtils.getOrNull(cCharAt, chineseNumerals);
                    if (num != null) {
                        i3 = num.intValue();
                    } else {
                        int value;
                        if (cCharAt == '\u5341') {
                            value = i3 * 10;
                            if (i3 == 0) {
                                value = 10;
                            }
                        } else {
                            if (cCharAt != '\u767e') {
                                // Any other character, an ASCII digit included, makes the whole
                                // string unparseable.
                                return null;
                            }
                            value = i3 * 100;
                            if (i3 == 0) {
                                value = 100;
                            }
                        }
                        i2 += value;
                        i3 = 0;
                    }
                    z = true;
                }
                if (z) {
                    return Integer.valueOf(i2 + i3);
                }
                return null;
            }
        }
        return LongParser.parse(str);
    }
}
