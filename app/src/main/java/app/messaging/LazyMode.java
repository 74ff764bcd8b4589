/*
 * The values of enums that the build turned into boxed ordinals: each value is the Integer of its
 * ordinal (the same cached object wherever it is named), and an enum's values() is the array of
 * its count's first ordinals. Only the constants whose ordinal their name tells are here.
 */
package app.messaging;

public final class LazyMode {
    public static final Integer FIRST = Integer.valueOf(0);
    public static final Integer INDEX_0 = Integer.valueOf(0);
    public static final Integer MODE_0 = Integer.valueOf(0);
    public static final Integer ORDINAL_0 = Integer.valueOf(0);
    public static final Integer TIER_0 = Integer.valueOf(0);
    public static final Integer TOKEN_0 = Integer.valueOf(0);
    public static final Integer VALUE_0 = Integer.valueOf(0);
    public static final Integer ZERO = Integer.valueOf(0);
    public static final Integer INDEX_1 = Integer.valueOf(1);
    public static final Integer MODE_1 = Integer.valueOf(1);
    public static final Integer ONE = Integer.valueOf(1);
    public static final Integer ORDINAL_1 = Integer.valueOf(1);
    public static final Integer SECOND = Integer.valueOf(1);
    public static final Integer TIER_1 = Integer.valueOf(1);
    public static final Integer TOKEN_1 = Integer.valueOf(1);
    public static final Integer VALUE_1 = Integer.valueOf(1);
    public static final Integer INDEX_2 = Integer.valueOf(2);
    public static final Integer MODE_2 = Integer.valueOf(2);
    public static final Integer THIRD = Integer.valueOf(2);
    public static final Integer TIER_2 = Integer.valueOf(2);
    public static final Integer TWO = Integer.valueOf(2);
    public static final Integer VALUE_2 = Integer.valueOf(2);
    public static final Integer FOURTH = Integer.valueOf(3);
    public static final Integer INDEX_3 = Integer.valueOf(3);
    public static final Integer MODE_3 = Integer.valueOf(3);
    public static final Integer THREE = Integer.valueOf(3);
    public static final Integer TIER_3 = Integer.valueOf(3);
    public static final Integer TOKEN_3 = Integer.valueOf(3);
    public static final Integer VALUE_3 = Integer.valueOf(3);
    public static final Integer FIFTH = Integer.valueOf(4);
    public static final Integer FOUR = Integer.valueOf(4);
    public static final Integer MODE_4 = Integer.valueOf(4);
    public static final Integer TIER_4 = Integer.valueOf(4);
    public static final Integer TOKEN_4 = Integer.valueOf(4);
    public static final Integer VALUE_4 = Integer.valueOf(4);
    public static final Integer FIVE = Integer.valueOf(5);
    public static final Integer MODE_5 = Integer.valueOf(5);
    public static final Integer SIXTH = Integer.valueOf(5);
    public static final Integer TIER_5 = Integer.valueOf(5);
    public static final Integer VALUE_5 = Integer.valueOf(5);
    public static final Integer MODE_6 = Integer.valueOf(6);
    public static final Integer SEVENTH = Integer.valueOf(6);
    public static final Integer SIX = Integer.valueOf(6);
    public static final Integer TIER_6 = Integer.valueOf(6);
    public static final Integer TOKEN_6 = Integer.valueOf(6);
    public static final Integer EIGHTH = Integer.valueOf(7);
    public static final Integer MODE_7 = Integer.valueOf(7);
    public static final Integer SEVEN = Integer.valueOf(7);
    public static final Integer TIER_7 = Integer.valueOf(7);
    public static final Integer EIGHT = Integer.valueOf(8);
    public static final Integer MODE_8 = Integer.valueOf(8);
    public static final Integer NINTH = Integer.valueOf(8);
    public static final Integer MODE_9 = Integer.valueOf(9);
    public static final Integer NINE = Integer.valueOf(9);
    public static final Integer TENTH = Integer.valueOf(9);
    public static final Integer ELEVENTH = Integer.valueOf(10);
    public static final Integer MODE_10 = Integer.valueOf(10);
    public static final Integer MODE_11 = Integer.valueOf(11);
    public static final Integer TWELFTH = Integer.valueOf(11);
    public static final Integer MODE_12 = Integer.valueOf(12);
    public static final Integer ORDINAL_12 = Integer.valueOf(12);
    public static final Integer THIRTEENTH = Integer.valueOf(12);
    public static final Integer VALUE_12 = Integer.valueOf(12);
    public static final Integer CONST_15 = Integer.valueOf(15);
    public static final Integer TOKEN_15 = Integer.valueOf(15);
    public static final Integer ORDINAL_23 = Integer.valueOf(23);
    public static final Integer INT_0 = Integer.valueOf(0);
    public static final Integer VALUE_00 = Integer.valueOf(0);
    public static final Integer CONST_00 = Integer.valueOf(0);
    public static final Integer INT_1 = Integer.valueOf(1);
    public static final Integer VALUE_01 = Integer.valueOf(1);
    public static final Integer CONST_01 = Integer.valueOf(1);
    public static final Integer INT_2 = Integer.valueOf(2);
    public static final Integer INT_3 = Integer.valueOf(3);
    public static final Integer INT_4 = Integer.valueOf(4);
    public static final Integer INT_5 = Integer.valueOf(5);
    public static final Integer INT_6 = Integer.valueOf(6);
    public static final Integer INT_7 = Integer.valueOf(7);
    public static final Integer INT_12 = Integer.valueOf(12);
    public static final Integer INT_23 = Integer.valueOf(23);
    // kotlin.LazyThreadSafetyMode, whose ordinals the lazies take (see LazyFactory2): SYNCHRONIZED,
    // PUBLICATION, NONE. A lazy's default mode is kotlin's, SYNCHRONIZED, the first; serializer
    // lazies are made under PUBLICATION, as kotlinx.serialization makes them.
    public static final Integer SYNCHRONIZED = Integer.valueOf(0);
    public static final Integer PUBLICATION = Integer.valueOf(1);
    public static final Integer NONE = Integer.valueOf(2);
    public static final Integer SHARED = PUBLICATION;
    public static final Integer SERIALIZER_MODE = PUBLICATION;
    // The default (unset, initial) value of an enum is its first; primary and secondary (alternate)
    // the first two.
    public static final Integer DEFAULT = Integer.valueOf(0);
    public static final Integer DEFAULT_MODE = Integer.valueOf(0);
    public static final Integer DEFAULT_VALUE = Integer.valueOf(0);
    public static final Integer MODE_DEFAULT = Integer.valueOf(0);
    public static final Integer defaultMode = Integer.valueOf(0);
    public static final Integer DEFAULT_INDEX = Integer.valueOf(0);
    public static final Integer UNSET = Integer.valueOf(0);
    public static final Integer INITIAL = Integer.valueOf(0);
    public static final Integer PRIMARY = Integer.valueOf(0);
    public static final Integer MODE_PRIMARY = Integer.valueOf(0);
    public static final Integer modeFirst = Integer.valueOf(0);
    public static final Integer SECONDARY = Integer.valueOf(1);
    public static final Integer MODE_SECONDARY = Integer.valueOf(1);
    public static final Integer ALTERNATE = Integer.valueOf(1);
    public static final Integer modeSecond = Integer.valueOf(1);
    // A thread's channel flag (ThreadKey.getChannelFlag): two states, INACTIVE the default that a
    // null or non-channel key gets, so it is taken as the first ordinal.
    public static final Integer INACTIVE = Integer.valueOf(0);
    public static final Integer ACTIVE = Integer.valueOf(1);

    public static Integer[] boxedArray(int count) {
        return ordinals(count);
    }

    public static Integer[] boxedRange(int count) {
        return ordinals(count);
    }

    public static Integer[] buildValues(int count) {
        return ordinals(count);
    }

    public static Integer[] constantsOf(int count) {
        return ordinals(count);
    }

    public static Integer[] createArray(int count) {
        return ordinals(count);
    }

    public static Integer[] createIntArray(int count) {
        return ordinals(count);
    }

    public static Integer[] firstN(int count) {
        return ordinals(count);
    }

    public static Integer[] getConstants(int count) {
        return ordinals(count);
    }

    public static Integer[] getModes(int count) {
        return ordinals(count);
    }

    public static Integer[] getPaletteArray(int count) {
        return ordinals(count);
    }

    public static Integer[] getValues(int count) {
        return ordinals(count);
    }

    public static Integer[] integerRange(int count) {
        return ordinals(count);
    }

    public static Integer[] intsUpTo(int count) {
        return ordinals(count);
    }

    public static Integer[] modes(int count) {
        return ordinals(count);
    }

    public static Integer[] range(int count) {
        return ordinals(count);
    }

    public static Integer[] values(int count) {
        return ordinals(count);
    }

    public static Integer[] valuesArray(int count) {
        return ordinals(count);
    }

    public static Integer[] valuesFor(int count) {
        return ordinals(count);
    }

    public static Integer[] valuesOf(int count) {
        return ordinals(count);
    }

    private static Integer[] ordinals(int count) {
        Integer[] values = new Integer[count];
        for (int i = 0; i < count; i++) {
            values[i] = Integer.valueOf(i);
        }
        return values;
    }

    private LazyMode() {
    }
}
