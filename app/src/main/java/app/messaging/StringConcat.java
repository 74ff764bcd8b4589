/*
 * Static one-line helpers that build strings by plain concatenation, fold values into running hash
 * codes, and do a few small jobs such as putting a map entry, making a file or making an Android
 * Handler. None of them keeps state or needs another to be called first, so each can be used
 * alone. Many differ only in name and parameter order, and the body, not the name, fixes the order
 * of the pieces in the result. String joins use Java's + operator, which prints a null argument as
 * "null" instead of failing. Hash helpers apply the step 31 * hash + the value's hash, which
 * callers chain field by field.
 */
package app.messaging;

import java.util.*;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StringConcat {
    // The private constructor keeps the class from being instantiated; every member is reached
    // statically.
    private StringConcat() {
    }

    // Joins the two strings, then the number in decimal: ("id=", "x", 7) gives "id=x7".
    public static String A0h(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String A0v(String text1, Object value1, String text2, Object value2) { return text1 + value1 + text2 + value2; }
    // A null anywhere prints as "null" rather than throwing: (null, ": ", 3) gives "null: 3".
    public static String appendAndBuild(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // This is one step of a running hash, and Objects.hashCode gives 0 for null. From hash 1,
    // value "a" (hash 97) gives 31 + 97 = 128, and a null value after that gives 3968. Int
    // overflow wraps silently.
    public static int appendHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String appendLabeled(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    public static String appendPair(String text, Object value1, Object value2) { return text + value1 + value2; }
    // Same step as appendHash, taking only strings; String.hashCode depends only on the
    // characters, so equal strings give equal results.
    public static int appendStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String append(String text, long number) { return text + number; }
    public static String bracket(String text1, String text2, int number) { return text1 + text2 + number; }
    // Unlike toStringValue, this calls toString directly, so a null value throws
    // NullPointerException instead of giving "null".
    public static String buildString(Object value) { return value.toString(); }
    public static String build(Object value) { return value.toString(); }
    // The order of chaining matters: from seed 0, values hashing to 1 then 2 give 31 * 1 + 2 = 33,
    // while 2 then 1 give 63.
    public static int combineHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineObjectHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int combineStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String concat2Int(String text1, String text2, int number) { return text1 + text2 + number; }
    // value goes first through String.valueOf, then the two strings in order.
    public static String concat3(Object value, String text1, String text2) { return String.valueOf(value) + text1 + text2; }
    // The leading empty string makes the number the first piece of text: (4, "a", x, "b", "c")
    // gives "4a", then x's text, then "bc".
    public static String concat4Int(int number, String text1, Object value, String text2, String text3) { return "" + number + text1 + value + text2 + text3; }
    public static String concat4(String text1, Object value, String text2, String text3) { return text1 + value + text2 + text3; }
    public static String concat5(String text1, String text2, String text3, Object value, String text4) { return text1 + text2 + text3 + value + text4; }
    public static String concat6(String text1, String text2, String text3, String text4, String text5, String text6) { return text1 + text2 + text3 + text4 + text5 + text6; }
    public static String concatAll(String text1, String text2, Object value, String text3, String text4, String text5) { return text1 + text2 + value + text3 + text4 + text5; }
    // The long is appended last, after both strings and the value.
    public static String concatAroundLong(String text1, String text2, Object value, long number) { return text1 + text2 + value + number; }
    // The flag is appended last as "true" or "false", after all four strings.
    public static String concatBooleanMiddle(String text1, String text2, String text3, String text4, boolean flag) { return text1 + text2 + text3 + text4 + flag; }
    public static String concatBoolean(Object value, String text, boolean flag) { return String.valueOf(value) + text + flag; }
    public static String concatFiveStrings(String text1, Object value1, String text2, Object value2, String text3) { return text1 + value1 + text2 + value2 + text3; }
    public static String concatFive(String text1, String text2, String text3, String text4, String text5) { return text1 + text2 + text3 + text4 + text5; }
    // The float prints by Float.toString, so 1.5f gives "1.5" and 1f gives "1.0".
    public static String concatFloatAfter(String text1, String text2, float number) { return text1 + text2 + number; }
    public static String concatFloat(String text, float number) { return text + number; }
    public static String concatFourStrings(String text1, String text2, String text3, String text4) { return text1 + text2 + text3 + text4; }
    public static String concatInt(String text, int number) { return text + number; }
    // This overload puts value's text before text and number; the one above starts with text.
    public static String concatInt(Object value, String text, int number) { return String.valueOf(value) + text + number; }
    // The number sits between the strings: ("[", 12, "]") gives "[12]".
    public static String concatLongMiddle(String text1, long number, String text2) { return text1 + number + text2; }
    // The leading "" turns the long into text first: (5, "ms") gives "5ms".
    public static String concatLongString(long number, String text) { return "" + number + text; }
    public static String concatLongSuffix(String text1, String text2, String text3, String text4, long number) { return text1 + text2 + text3 + text4 + number; }
    public static String concatLong(String text, long number) { return text + number; }
    public static String concatNine(String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9) { return text1 + text2 + text3 + text4 + text5 + text6 + text7 + text8 + text9; }
    public static String concatObject(String text, Object value) { return text + value; }
    public static String concatParts(int number, String text1, String text2, String text3, String text4) { return "" + number + text1 + text2 + text3 + text4; }
    public static String concatSeven(String text1, String text2, String text3, String text4, String text5, String text6, String text7) { return text1 + text2 + text3 + text4 + text5 + text6 + text7; }
    // The number goes right after text1, ahead of the other five strings: ("a", "b", "c", "d",
    // "e", "f", 9) gives "a9bcdef".
    public static String concatSixStringsLong(String text1, String text2, String text3, String text4, String text5, String text6, long number) { return text1 + number + text2 + text3 + text4 + text5 + text6; }
    // The two flags run together with no separator, e.g. "truefalse".
    public static String concatStringBooleanStringBoolean(String text1, String text2, boolean flag1, boolean flag2) { return text1 + text2 + flag1 + flag2; }
    public static String concatStringClass(String text, Object value) { return text + value; }
    // The output follows the parameters: four strings, then value, then the single int.
    public static String concatStringIntStringIntStringString(String text1, String text2, String text3, String text4, Object value, int number) { return text1 + text2 + text3 + text4 + value + number; }
    public static String concatStringIntString(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String concatStringInt(String text, int number) { return text + number; }
    // The two longs are appended with nothing between them, so numbers 1 and 23 and numbers 12 and
    // 3 both end the result in "123".
    public static String concatStringLongStringLongString(String text1, String text2, String text3, long number1, long number2) { return text1 + text2 + text3 + number1 + number2; }
    // The number comes first, then the four strings in order.
    public static String concatStringStringIntStringString(int number, String text1, String text2, String text3, String text4) { return "" + number + text1 + text2 + text3 + text4; }
    public static String concatStringStringStringInt(int number, String text1, Object value, String text2) { return "" + number + text1 + value + text2; }
    public static String concatStrings(String text, Object value) { return text + value; }
    public static String concatThreeStrings(String text1, String text2, String text3) { return text1 + text2 + text3; }
    public static String concatThree(String text1, String text2, String text3) { return text1 + text2 + text3; }
    // Because text comes first, the ints are appended as digits, not added: ("", "", "", 1, 2)
    // gives "12", not "3".
    public static String concatTwoInts(String text1, String text2, String text3, int number1, int number2) { return text1 + text2 + text3 + number1 + number2; }
    public static String concatTwoStrings(String text1, String text2) { return text1 + text2; }
    public static String concatValue(String text1, String text2) { return text1 + text2; }
    // This overload puts value1's text first, unlike the two-string concatValue above.
    public static String concatValue(Object value1, String text, Object value2) { return String.valueOf(value1) + text + value2; }
    // The int is appended as decimal digits, not as a character: number 65 gives "65", not "A".
    public static String concatWithChar(String text, Object value, int number) { return text + value + number; }
    public static String concatWithCode(String text, Object value, int number) { return text + value + number; }
    // The six strings are joined in order, then the long at the end.
    public static String concatWithLong(String text1, String text2, String text3, String text4, String text5, String text6, long number) { return text1 + text2 + text3 + text4 + text5 + text6 + number; }
    public static String concatWithObject(String text, Object value) { return text + value; }
    public static String concatWithValue(String text, Object value) { return text + value; }
    public static String concatWith(String text1, String text2, Object value) { return text1 + text2 + value; }
    // String.valueOf is needed because neither parameter is a String; without it, value1 + value2
    // would not compile. A null value1 gives "null".
    public static String concat(Object value1, Object value2) { return String.valueOf(value1) + value2; }
    public static String concat(Object value1, Object value2, String text) { return String.valueOf(value1) + value2 + text; }
    public static String concat(Object value1, String text1, String text2, Object value2, String text3) { return String.valueOf(value1) + text1 + text2 + value2 + text3; }
    // Three label and value pairs are joined in turn with no separators added.
    public static String concat(String text1, Object value1, String text2, Object value2, String text3, Object value3) { return text1 + value1 + text2 + value2 + text3 + value3; }
    // Objects.hashCode returns 0 for null and value.hashCode() otherwise.
    public static int hashCodeOrZero(Object value) { return Objects.hashCode(value); }
    // Long.hashCode folds the high 32 bits onto the low ones by XOR. Value 5 gives 5, so seed 1
    // gives 36; value -1 hashes to 0.
    public static int hashLongWithSeedFinal(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashLongWithSeed(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int hashNullable(Object value) { return Objects.hashCode(value); }
    public static int hashObjectWithSeed(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashObject(Object value) { return Objects.hashCode(value); }
    public static int hashOf(Object value) { return Objects.hashCode(value); }
    public static int hashOrZero(Object value) { return Objects.hashCode(value); }
    public static int hashStringWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int hashWithSeed(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static String insertLongAndString(String text1, String text2, String text3, String text4, long number) { return text1 + text2 + text3 + text4 + number; }
    public static String insertLong(String text1, String text2, String text3, long number) { return text1 + text2 + text3 + number; }
    // value1 must not be null, since getClass is called on it. A null value2 gives false, and an
    // instance of a subclass never matches its parent's class.
    public static boolean isSameClass(Object value1, Object value2) { return value2 != null && value1.getClass() == value2.getClass(); }
    public static String join2(String text1, String text2) { return text1 + text2; }
    public static String join3(String text1, String text2, Object value) { return text1 + text2 + value; }
    public static String join4(String text1, String text2, String text3, String text4) { return text1 + text2 + text3 + text4; }
    public static String joinIntLong(String text1, String text2, int number1, long number2) { return text1 + text2 + number1 + number2; }
    // The leading "" makes both ints text before they meet: (1, 2, "a", "b") gives "12ab". Without
    // it, 1 + 2 would add to 3.
    public static String joinInts(int number1, int number2, String text1, String text2) { return "" + number1 + number2 + text1 + text2; }
    // This overload takes the strings first, so the ints are appended as digits with nothing
    // between them.
    public static String joinInts(String text1, String text2, String text3, int number1, int number2) { return text1 + text2 + text3 + number1 + number2; }
    public static String joinInt(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String joinLongs(String text1, String text2, long number1, long number2) { return text1 + text2 + number1 + number2; }
    public static String joinLong(String text, long number) { return text + number; }
    // Same result as the first joinInts: (3, 4, "x", "y") gives "34xy".
    public static String joinPair(int number1, int number2, String text1, String text2) { return "" + number1 + number2 + text1 + text2; }
    // The int prints as decimal digits, not as a character.
    public static String joinWithChar(String text1, String text2, int number) { return text1 + text2 + number; }
    // The number comes first, then the three strings.
    public static String joinWithCode(int number, String text1, String text2, String text3) { return "" + number + text1 + text2 + text3; }
    public static String join(Object value, String text) { return String.valueOf(value) + text; }
    // value1 and value2 run together with no separator.
    public static String join(String text, Object value1, Object value2) { return text + value1 + value2; }
    public static String join(String text1, String text2, String text3, long number) { return text1 + text2 + text3 + number; }
    public static String join(String text1, String text2, String text3, Object value1, String text4, Object value2, String text5) { return text1 + text2 + text3 + value1 + text4 + value2 + text5; }
    public static String join(String text1, String text2, String text3, String text4, String text5, String text6, String text7, Object value, String text8) { return text1 + text2 + text3 + text4 + text5 + text6 + text7 + value + text8; }
    // The same 31 * hash step as combineHash and hashObjectWithSeed; any of them gives equal
    // results for equal inputs.
    public static int mixHash(Object value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int mixLongHashTail(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixLongHash(long value, int hash) { return 31 * hash + Long.hashCode(value); }
    public static int mixStringHash(String value, int hash) { return 31 * hash + Objects.hashCode(value); }
    public static int nullableHashCode(Object value) { return Objects.hashCode(value); }
    public static int objectHash(Object value) { return Objects.hashCode(value); }
    public static String of(String text, int number) { return text + number; }
    public static String of(String text1, String text2, String text3) { return text1 + text2 + text3; }
    // The three strings are joined, then value's text.
    public static String of(String text1, String text2, String text3, Object value) { return text1 + text2 + text3 + value; }
    public static String prefixWithInt(int number, String text1, String text2) { return "" + number + text1 + text2; }
    public static String suffixWithInt(String text, Object value) { return text + value; }
    // The long sits between the two strings.
    public static String surroundLong(String text1, long number, String text2) { return text1 + number + text2; }
    public static String surround(String text1, String text2, int number) { return text1 + text2 + number; }
    // Gives "null" for a null value, where buildString would throw.
    public static String toStringValue(Object value) { return String.valueOf(value); }
    public static String withInt(String text, int number) { return text + number; }
    public static String wrapInt(String text1, String text2, int number) { return text1 + text2 + number; }
    public static String wrapLong(String text1, long number, String text2) { return text1 + number + text2; }
    public static String wrap(String text1, String text2, int number) { return text1 + text2 + number; }
    // Map.put replaces the value of a key already present, so putting entries in order leaves the
    // last value for a repeated key.
    public static void putEntry(Map map, Map.Entry entry) { map.put(entry.getKey(), entry.getValue()); }
    // The thread must be started first, because HandlerThread.getLooper gives no looper for a
    // thread that isn't alive. StringFormatter3.wrap starts the thread before making its Handler.
    public static android.os.Handler createHandler(android.os.HandlerThread thread) { return new android.os.Handler(thread.getLooper()); }

    public static String concatStringLong(String text, long number) { return text + number; }
    // The size is boxed into an Integer; an empty collection gives 0, and a null one throws
    // NullPointerException.
    public static Integer countOf(Collection items) { return items.size(); }
    /** The file dirName + name under dir. */
    public static java.io.File newFileInDir(String dirName, String name, java.io.File dir) { return new java.io.File(dir, dirName + name); }
    // Long.hashCode with no seed step: 7L gives 7.
    public static int hashLong(long value) { return Long.hashCode(value); }
    // A null Long gives 0; otherwise the same result as hashLong of its value.
    public static int hashNullableLong(Long value) { return Objects.hashCode(value); }
    public static int hashOfObject(Object value) { return Objects.hashCode(value); }
    // A null value prints as "null".
    public static String concatString(String text, Object value) { return text + value; }
}
