/*
 * Static helpers that build strings, exceptions, files and a preferences lookup by joining their
 * arguments. Most concat methods fill one StringBuilder in a fixed order that often differs from
 * the parameter order, so the body, not the parameter list, shows where each value lands. Ints,
 * longs, floats, chars and booleans appear in their String.valueOf text and a null String appends
 * as "null". Some build through CollectionFactory helpers (builderOf, appendStrings,
 * appendToString, appendCharToString) instead of a bare builder. The exception, File, logging and
 * preference helpers sit on concatThreeStrings, concatFourStrings and concatStrings.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public abstract class Strings2 {

    /**
     * Both ints are passed first, but i2 lands after str: (3, 4, "x") gives "3x4".
     */
    public static String concatIntStringInt(int i, int i2, String str) {
        return new StringBuilder().append(i).append(str).append(i2).toString();
    }

    /**
     * Output order is str, i, str2, i2: (2, 5, "w=", ", h=") gives "w=2, h=5".
     */
    public static String concatStringIntStringInt(int i, int i2, String str, String str2) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * The int goes before the string: (7, " items") gives "7 items".
     */
    public static String concatIntString(int i, String str) {
        return new StringBuilder().append(i).append(str).toString();
    }

    /**
     * Appends i, then str, then str2.
     */
    public static String concatIntStringString(int i, String str, String str2) {
        return new StringBuilder().append(i).append(str).append(str2).toString();
    }

    /**
     * A toString with an int first field: the int follows the first string, (2, "P(a=", ", b=",
     * "x", ")") gives "P(a=2, b=x)".
     */
    public static String concatIntStringStringStringString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(i).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The int follows the first string: (2, "a=", ", b=", "x") gives "a=2, b=x".
     */
    public static String concatStringIntStringString(int i, String str, String str2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(str3).toString();
    }

    /**
     * The int sits between str2 and str3: (4, "n", "=", ";") gives "n=4;".
     */
    public static String concatStringStringIntString(int i, String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(i).append(str3).toString();
    }

    /**
     * The int goes last, after all three strings.
     */
    public static String concatStringStringStringInt(int i, String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3).append(i).toString();
    }

    /**
     * The longs are passed last but land after str and str2: ("from ", " to ", 1, 9) gives "from 1
     * to 9".
     */
    public static String concatStringLongStringLong(String str, String str2, long j, long j2) {
        return new StringBuilder().append(str).append(j).append(str2).append(j2).toString();
    }

    /**
     * newIOException and instantiationFailure build their messages here.
     */
    public static String concatThreeStrings(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3).toString();
    }

    /**
     * The strings wrap the ints: ("(", ",", ")", 1, 2) gives "(1,2)".
     */
    public static String concatStringIntStringIntString(String str, String str2, String str3, int i, int i2) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    /**
     * Output order is str, str2, i, str3, i2.
     */
    public static String concatStringStringIntStringInt(String str, String str2, String str3, int i, int i2) {
        return new StringBuilder().append(str).append(str2).append(i).append(str3).append(i2).toString();
    }

    /**
     * Each int follows its string: ("r", "g", "b", 1, 2, 3) gives "r1g2b3".
     */
    public static String concatStringIntStringIntStringInt(String str, String str2, String str3, int i, int i2, int i3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).append(i3).toString();
    }

    /**
     * The long follows the three strings.
     */
    public static String concatThreeStringsLong(String str, String str2, String str3, long j) {
        return new StringBuilder().append(str).append(str2).append(str3).append(j).toString();
    }

    /**
     * str, str2 and j go into a builder from builderOf, and str3 is handed with it to
     * appendToString to finish the text.
     */
    public static String concatStringStringLongString(String str, String str2, String str3, long j) {
        return CollectionFactory.appendToString(str3, CollectionFactory.builderOf(str).append(str2).append(j));
    }

    /**
     * The long follows str, then str2 and str3.
     */
    public static String concatStringLongTwoStrings(String str, String str2, String str3, long j) {
        return new StringBuilder().append(str).append(j).append(str2).append(str3).toString();
    }

    /**
     * newSecurityException builds its message here.
     */
    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The char closes the text after four strings, as a closing bracket would.
     */
    public static String concatFourStringsChar(String str, String str2, String str3, String str4, char c) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(c).toString();
    }

    public static String concatFiveStrings(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    /**
     * The boolean appends as "true" or "false" after the two strings.
     */
    public static String concatStringStringBoolean(String str, String str2, boolean z) {
        return new StringBuilder().append(str).append(str2).append(z).toString();
    }

    /**
     * str and z go into the builder; str2 is handed with it to appendToString.
     */
    public static String concatStringBooleanString(String str, String str2, boolean z) {
        return CollectionFactory.appendToString(str2, CollectionFactory.builderOf(str).append(z));
    }

    /**
     * A data class's toString with a string field and a last boolean field: str, str2, str3, z,
     * then str4 (the closing parenthesis).
     */
    public static String concatStringsBoolean(String str, String str2, String str3, String str4, boolean z) {
        return new StringBuilder().append(str).append(str2).append(str3).append(z).append(str4).toString();
    }

    /**
     * Each boolean follows its string: ("a=", ", b=", true, false) gives "a=true, b=false".
     */
    public static String concatStringBooleanStringBoolean(String str, String str2, boolean z, boolean z2) {
        return new StringBuilder().append(str).append(z).append(str2).append(z2).toString();
    }

    /**
     * Returns the exception instead of throwing it; the message is the three parts joined, and no
     * cause is attached.
     */
    @NeverInline
    public static IOException newIOException(String str, String str2, String str3) {
        return new IOException(concatThreeStrings(str, str2, str3));
    }

    /**
     * The message is str followed by str2 with no separator added; the caller throws the result.
     */
    @NeverInline
    public static IllegalArgumentException newIllegalArgument(String str, String str2) {
        return new IllegalArgumentException(concatStrings(str, str2));
    }

    /**
     * The int follows the string: ("Bad index: ", 5) gives the message "Bad index: 5".
     */
    @NeverInline
    public static IllegalArgumentException newIllegalArgumentInt(String str, int i) {
        return new IllegalArgumentException(concatStringInt(str, i));
    }

    /**
     * The message is str then str2; callers must throw the returned exception themselves.
     */
    @NeverInline
    public static RuntimeException newRuntimeException(String str, String str2) {
        return new RuntimeException(concatStrings(str, str2));
    }

    /**
     * The caller text always comes after a fixed ". Called by: " part: ("Denied", " for x", "pkg")
     * gives "Denied for x. Called by: pkg".
     */
    @NeverInline
    public static SecurityException newSecurityException(String str, String str2, String str3) {
        return new SecurityException(concatFourStrings(str, str2, ". Called by: ", str3));
    }

    /**
     * No separator is inserted, so ("dir/", "a.txt") names "dir/a.txt" while ("dir", "a.txt")
     * names "dira.txt".
     */
    public static File newFile(String str, String str2) {
        return new File(concatStrings(str, str2));
    }

    /**
     * The joined name is resolved against file as its parent directory.
     */
    public static File newFileInDir(String str, String str2, File file) {
        return new File(file, concatStrings(str, str2));
    }

    /**
     * concatWithInt(String, int) builds the same text.
     */
    public static String concatStringInt(String str, int i) {
        return new StringBuilder().append(str).append(i).toString();
    }

    /**
     * All parts in order; a null part appends as "null".
     */
    public static String concat(Object... parts) {
        // A null array, as opposed to a null element, makes the loop throw NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * The int between the two strings: ("a(", ")", 1) gives "a(1)".
     */
    public static String enclose(String str, String str2, int i) {
        return concatStringIntString(str, str2, i);
    }

    /**
     * newIllegalArgument, newRuntimeException, newFile, newFileInDir, withMessage, printlnConcat,
     * logConcat and getMqttPreferences all join their two strings here.
     */
    public static String concatStrings(String str, String str2) {
        return new StringBuilder().append(str).append(str2).toString();
    }

    /**
     * Returns a new String with the same characters; a null argument comes back as the text
     * "null", not as null.
     */
    public static String copyString(String str) {
        return new StringBuilder().append(str).toString();
    }

    public static String concatStringChar(String str, char c) {
        return new StringBuilder().append(str).append(c).toString();
    }

    /**
     * The char goes between str and str2, and the int comes last: ("key", "#", ':', 3) gives
     * "key:#3".
     */
    public static String concatStringCharStringInt(String str, String str2, char c, int i) {
        return new StringBuilder().append(str).append(c).append(str2).append(i).toString();
    }

    /**
     * Output order is str, i, str2, j.
     */
    public static String concatStringIntStringLong(String str, String str2, int i, long j) {
        return new StringBuilder().append(str).append(i).append(str2).append(j).toString();
    }

    /**
     * Output order is str, i, str2, z.
     */
    public static String concatStringIntStringBoolean(String str, String str2, int i, boolean z) {
        return new StringBuilder().append(str).append(i).append(str2).append(z).toString();
    }

    /**
     * The long sits between the two strings.
     */
    public static String concatStringLongString(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2).toString();
    }

    /**
     * The float appears in String.valueOf form, so 2f gives "2.0".
     */
    public static String concatStringFloat(String str, float f) {
        return new StringBuilder().append(str).append(f).toString();
    }

    public static String concatStringLong(String str, long j) {
        return new StringBuilder().append(str).append(j).toString();
    }

    /**
     * The char closes the text after both strings.
     */
    public static String concatStringStringChar(String str, String str2, char c) {
        return new StringBuilder().append(str).append(str2).append(c).toString();
    }

    /**
     * The int follows both strings.
     */
    public static String concatStringStringInt(String str, String str2, int i) {
        return new StringBuilder().append(str).append(str2).append(i).toString();
    }

    /**
     * The long is passed second but appended last: ("id=", 9, "#") gives "id=#9".
     */
    public static String concatStringStringLong(String str, long j, String str2) {
        return new StringBuilder().append(str).append(str2).append(j).toString();
    }

    /**
     * After the "<" from builderOf the order is str, '@', str2, " number=", i, " name=", str3, and
     * '>' is handed to appendCharToString to finish.
     */
    public static String describeFragment(int i, String str, String str2, String str3) {
        StringBuilder builder = CollectionFactory.builderOf("<");
        builder.append(str);
        builder.append('@');
        builder.append(str2);
        builder.append(" number=");
        builder.append(i);
        builder.append(" name=");
        builder.append(str3);
        return CollectionFactory.appendCharToString(builder, '>');
    }

    /**
     * The message is the fixed prefix, str, then str2 with no separator; th is passed to the new
     * exception, which is returned, not thrown.
     */
    public static FragmentInstantiationException instantiationFailure(String str, String str2, Throwable th) {
        String message = concatThreeStrings("Unable to instantiate fragment ", str, str2);
        return new FragmentInstantiationException(message, th);
    }

    /**
     * The long follows str, and the char is handed to appendCharToString last, as a closing
     * bracket would be.
     */
    public static String concatCharLong(String str, char c, long j) {
        StringBuilder builder = CollectionFactory.builderOf(str);
        builder.append(j);
        return CollectionFactory.appendCharToString(builder, c);
    }

    /**
     * Same build as concatCharLong with an int in place of the long.
     */
    public static String concatCharInt(String str, char c, int i) {
        StringBuilder builder = CollectionFactory.builderOf(str);
        builder.append(i);
        return CollectionFactory.appendCharToString(builder, c);
    }

    /**
     * The float is always followed by ')' through appendCharToString.
     */
    public static String concatFloatParen(String str, float f) {
        StringBuilder builder = CollectionFactory.builderOf(str);
        builder.append(f);
        return CollectionFactory.appendCharToString(builder, ')');
    }

    /**
     * Unlike concatStringChar, c goes into a fresh builder first and str is handed with it to
     * appendToString.
     */
    public static String concatChar(String str, char c) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        builder.append(c);
        return CollectionFactory.appendToString(str, builder);
    }

    /**
     * The store name is "rti.mqtt." followed by str, so "state" asks the provider for
     * "rti.mqtt.state".
     */
    public static PreferenceStore getMqttPreferences(Context context, PreferencesProvider preferencesProvider, String str) {
        return preferencesProvider.getPreferences(context, concatStrings("rti.mqtt.", str));
    }

    /**
     * str and f are built first; str2 is handed with them to appendToString.
     */
    public static String concatStringFloatString(String str, String str2, float f) {
        return CollectionFactory.appendToString(str2, CollectionFactory.builderOf(str).append(f));
    }

    /**
     * The long is appended before str2 and the int after it, although i is passed before j.
     */
    public static String concatStringLongStringInt(String str, String str2, int i, long j) {
        return CollectionFactory.builderOf(str).append(j).append(str2).append(i).toString();
    }

    /**
     * Same build as concatStringLongStringInt, with str3 handed to appendToString at the end.
     */
    public static String concatStringLongStringIntString(String str, String str2, String str3, int i, long j) {
        return CollectionFactory.appendToString(str3, CollectionFactory.builderOf(str).append(j).append(str2).append(i));
    }

    /**
     * The long follows str; str2, str3 and str4 are handed to appendStrings with the builder.
     */
    public static String concatStringLongThreeStrings(String str, String str2, String str3, String str4, long j) {
        StringBuilder builder = CollectionFactory.builderOf(str);
        builder.append(j);
        CollectionFactory.appendStrings(str2, str3, str4, builder);
        return builder.toString();
    }

    /**
     * Each float follows its string from str to str4; str5 is handed to appendToString last.
     */
    public static String concatWithFourFloats(String str, String str2, String str3, String str4, String str5, float f,
            float f2, float f3, float f4) {
        return CollectionFactory.appendToString(str5,
                CollectionFactory.builderOf(str).append(f).append(str2).append(f2).append(str3).append(f3).append(str4)
                        .append(f4));
    }

    /**
     * appendStrings takes str, str2 and str3, then str4, str5 and i are appended and str6 goes to
     * appendToString.
     */
    public static String concatFiveStringsIntString(String str, String str2, String str3, String str4, String str5,
            String str6, int i) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        CollectionFactory.appendStrings(str, str2, str3, builder);
        return CollectionFactory.appendToString(str6, builder.append(str4).append(str5).append(i));
    }

    /**
     * Same build as concatFiveStringsIntString, with a boolean where the int was.
     */
    @NeverInline
    public static String concatFiveStringsBooleanString(String str, String str2, String str3, String str4, String str5,
            String str6, boolean z) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        CollectionFactory.appendStrings(str, str2, str3, builder);
        return CollectionFactory.appendToString(str6, builder.append(str4).append(str5).append(z));
    }

    /**
     * Like concatFiveStringsBooleanString without a sixth string, so the text ends at the boolean.
     */
    public static String concatFiveStringsBoolean(String str, String str2, String str3, String str4, String str5,
            boolean z) {
        StringBuilder builder = CollectionFactory.newStringBuilder();
        CollectionFactory.appendStrings(str, str2, str3, builder);
        return builder.append(str4).append(str5).append(z).toString();
    }

    /**
     * The boolean follows str; the other three strings go to appendStrings with the builder.
     */
    public static String concatStringBooleanThreeStrings(String str, String str2, String str3, String str4, boolean z) {
        StringBuilder builder = CollectionFactory.builderOf(str);
        builder.append(z);
        CollectionFactory.appendStrings(str2, str3, str4, builder);
        return builder.toString();
    }

    /**
     * A throwable with no message yields str followed by "null"; a null th throws
     * NullPointerException.
     */
    @NeverInline
    public static String withMessage(String str, Throwable th) {
        return concatStrings(str, th.getMessage());
    }

    /**
     * Writes the joined text to the writer as one line.
     */
    public static void printlnConcat(PrintWriter printWriter, String str, String str2) {
        printWriter.println(concatStrings(str, str2));
    }

    /**
     * The third argument goes to LogUtil.log first, and the joined str and str2 second.
     */
    public static void logConcat(String str, String str2, String str3) {
        LogUtil.log(str3, concatStrings(str, str2));
    }

    /**
     * Builds the same text as concatIntStringStringStringString: the int follows the first string.
     */
    public static String concatStringIntThreeStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(i).append(str2).append(str3).append(str4).toString();
    }

    /**
     * The int follows str2, then str3 and str4 trail.
     */
    public static String concatTwoStringsIntTwoStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(str2).append(i).append(str3).append(str4).toString();
    }

    /**
     * Builds the same text as concatStringStringIntStringString.
     */
    public static String concatThreeStringsIntString(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(str2).append(str3).append(i).append(str4).toString();
    }

    /**
     * The int goes last, after four strings.
     */
    public static String concatFourStringsInt(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(i).toString();
    }

    public static String concatLongString(long j, String str) {
        return new StringBuilder().append(j).append(str).toString();
    }

    /**
     * The string separates the two longs: ("-", 10, 20) gives "10-20".
     */
    public static String concatLongStringLong(String str, long j, long j2) {
        return new StringBuilder().append(j).append(str).append(j2).toString();
    }

    /**
     * The long leads, then str and str2.
     */
    public static String concatLongStringString(String str, long j, String str2) {
        return new StringBuilder().append(j).append(str).append(str2).toString();
    }

    /**
     * The char goes between the two strings: ("a", "b", '/') gives "a/b".
     */
    public static String concatStringCharString(String str, String str2, char c) {
        return new StringBuilder().append(str).append(c).append(str2).toString();
    }

    /**
     * The floats follow str and str2 and the char closes: ("(", ", ", ')', 1.5f, 2f) gives "(1.5,
     * 2.0)".
     */
    public static String concatStringFloatStringFloatChar(String str, String str2, char c, float f, float f2) {
        return new StringBuilder().append(str).append(f).append(str2).append(f2).append(c).toString();
    }

    /**
     * Same shape as concatStringFloatStringFloatChar, with ints.
     */
    public static String concatStringIntStringIntChar(String str, String str2, char c, int i, int i2) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(c).toString();
    }

    /**
     * enclose delegates here; the int sits between the two strings.
     */
    public static String concatStringIntString(String str, String str2, int i) {
        return new StringBuilder().append(str).append(i).append(str2).toString();
    }

    /**
     * Each long follows its string, and str3 closes the text.
     */
    public static String concatStringLongStringLongString(String str, String str2, String str3, long j, long j2) {
        return new StringBuilder().append(str).append(j).append(str2).append(j2).append(str3).toString();
    }

    /**
     * The ints follow str and str2; str3 and str4 trail.
     */
    public static String concatStringIntStringIntTwoStrings(String str, String str2, String str3, String str4, int i,
            int i2) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).append(str4).toString();
    }

    /**
     * The ints follow str3 and str4.
     */
    public static String concatThreeStringsIntStringInt(String str, String str2, String str3, String str4, int i,
            int i2) {
        return new StringBuilder().append(str).append(str2).append(str3).append(i).append(str4).append(i2).toString();
    }

    /**
     * Three ints each follow one of the first three strings and str4 closes: ("x", "y", "z", "]",
     * 1, 2, 3) gives "x1y2z3]".
     */
    public static String concatStringIntStringIntStringIntString(String str, String str2, String str3, String str4,
            int i, int i2, int i3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).append(i3).append(str4)
                .toString();
    }

    /**
     * The long sits between str3 and str4.
     */
    public static String concatThreeStringsLongString(String str, String str2, String str3, String str4, long j) {
        return new StringBuilder().append(str).append(str2).append(str3).append(j).append(str4).toString();
    }

    /**
     * The int follows all five strings.
     */
    public static String concatFiveStringsInt(String str, String str2, String str3, String str4, String str5, int i) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(i).toString();
    }

    /**
     * The ints follow str and str2; the last three strings trail.
     */
    public static String concatStringIntStringIntThreeStrings(String str, String str2, String str3, String str4,
            String str5, int i, int i2) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).append(str4).append(str5)
                .toString();
    }

    /**
     * The ints follow str3 and str4, and str5 closes; concatStringStringStringIntStringIntString
     * delegates here.
     */
    public static String concatThreeStringsIntStringIntString(String str, String str2, String str3, String str4,
            String str5, int i, int i2) {
        return new StringBuilder().append(str).append(str2).append(str3).append(i).append(str4).append(i2).append(str5)
                .toString();
    }

    /**
     * Each of the four ints follows one of the first four strings and str5 closes;
     * concatFiveStringsFourInts delegates here.
     */
    public static String concatWithFourInts(String str, String str2, String str3, String str4, String str5, int i,
            int i2, int i3, int i4) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3).append(i3).append(str4)
                .append(i4).append(str5).toString();
    }

    public static String concatSixStrings(String str, String str2, String str3, String str4, String str5, String str6) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(str6)
                .toString();
    }

    /**
     * The long follows str, then the other five strings come in parameter order.
     */
    public static String concatStringLongFiveStrings(String str, String str2, String str3, String str4, String str5,
            String str6, long j) {
        return new StringBuilder().append(str).append(j).append(str2).append(str3).append(str4).append(str5)
                .append(str6).toString();
    }

    public static String concatSevenStrings(String str, String str2, String str3, String str4, String str5,
            String str6, String str7) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(str6)
                .append(str7).toString();
    }

    public static String concatEightStrings(String str, String str2, String str3, String str4, String str5,
            String str6, String str7, String str8) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(str6)
                .append(str7).append(str8).toString();
    }

    /**
     * The int comes after str7 and before str8, which closes the text.
     */
    public static String concatSevenStringsIntString(String str, String str2, String str3, String str4, String str5,
            String str6, String str7, String str8, int i) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(str6)
                .append(str7).append(i).append(str8).toString();
    }

    public static String concatNineStrings(String str, String str2, String str3, String str4, String str5,
            String str6, String str7, String str8, String str9) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5).append(str6)
                .append(str7).append(str8).append(str9).toString();
    }

    /**
     * The boolean goes between str3 and str4.
     */
    public static String concatThreeStringsBooleanString(String str, String str2, String str3, String str4,
            boolean z) {
        return new StringBuilder().append(str).append(str2).append(str3).append(z).append(str4).toString();
    }

    /**
     * The boolean follows the three strings.
     */
    public static String concatThreeStringsBoolean(String str, String str2, String str3, boolean z) {
        return new StringBuilder().append(str).append(str2).append(str3).append(z).toString();
    }

    /**
     * The boolean follows str, then str2 and str3.
     */
    public static String concatStringBooleanTwoStrings(String str, String str2, String str3, boolean z) {
        return new StringBuilder().append(str).append(z).append(str2).append(str3).toString();
    }

    /**
     * Each boolean follows its string, and str3 closes.
     */
    public static String concatStringBooleanStringBooleanString(String str, String str2, String str3, boolean z,
            boolean z2) {
        return new StringBuilder().append(str).append(z).append(str2).append(z2).append(str3).toString();
    }

    public static String concatStringBoolean(String str, boolean z) {
        return new StringBuilder().append(str).append(z).toString();
    }

    // The value comes between the prefix and the suffix.

    public static String concatBooleanAfter(String str, String suffix, boolean z) {
        return new StringBuilder().append(str).append(z).append(suffix).toString();
    }

    public static String concatFloatAfter(String str, String suffix, float f) {
        return new StringBuilder().append(str).append(f).append(suffix).toString();
    }

    /**
     * Builds the same text as concatStringIntString and concatWithInt(String, String, int).
     */
    public static String concatWithSuffix(String str, String suffix, int i) {
        return new StringBuilder().append(str).append(i).append(suffix).toString();
    }

    public static String concatWithTwoInts(String str, String str2, String suffix, int i, int i2) {
        // The ints follow str and str2.
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(suffix).toString();
    }

    /**
     * Delegates with the same argument order to concatThreeStringsIntStringIntString.
     */
    public static String concatStringStringStringIntStringIntString(String str, String str2, String str3, String str4,
            String str5, int i, int i2) {
        return concatThreeStringsIntStringIntString(str, str2, str3, str4, str5, i, i2);
    }

    /**
     * Builds the same text as concatStringInt.
     */
    public static String concatWithInt(String str, int i) {
        return new StringBuilder().append(str).append(i).toString();
    }

    public static String concatWithInt(String str, String suffix, int i) {
        return new StringBuilder().append(str).append(i).append(suffix).toString();
    }

    /** Two ints with the separator between them, as in "1920x1080". */
    public static String concatIntIntString(int i, int i2, String separator) {
        return new StringBuilder().append(i).append(separator).append(i2).toString();
    }

    /**
     * Each boolean follows its string and suffix closes: ("a=", ", b=", ")", true, false) gives
     * "a=true, b=false)".
     */
    public static String concatStringsTwoBooleans(String str, String str2, String suffix, boolean z, boolean z2) {
        return new StringBuilder().append(str).append(z).append(str2).append(z2).append(suffix).toString();
    }

    public static String concatStringStringIntStringString(int i, String str, String str2, String str3, String suffix) {
        // str2 follows str, and the int follows str3.
        return new StringBuilder().append(str).append(str2).append(str3).append(i).append(suffix).toString();
    }

    /**
     * Delegates with unchanged argument order to concatWithFourInts.
     */
    public static String concatFiveStringsFourInts(String str, String str2, String str3, String str4, String str5, int i,
            int i2, int i3, int i4) {
        return concatWithFourInts(str, str2, str3, str4, str5, i, i2, i3, i4);
    }
}
