/*
 * Holds boxed Integer constants, many of them aliases that share a value, plus small helpers that
 * unbox nullable numbers to 0 and list an enum's ordinals. Autoboxing an int from -128 to 127 goes
 * through Integer.valueOf's cache, so every constant here with such a value is the same object as
 * any other with that value. That makes a == comparison between, say, ZERO and CLIFF_CONFIRMATION
 * true. Constants outside that range, such as the font weights, are separate boxes, and only
 * equals matches them against another boxed copy.
 */
package app.messaging;

/** Boxed int constants, each named by its value. */
public final class IntConstants {
    /**
     * Only static members are used, and the private constructor keeps the class from being
     * instantiated.
     */
    private IntConstants() {
    }

    /**
     * Each group of names repeats the same small values, for example CODE_00, CONST_0, INDEX_0,
     * INT_0, ORDINAL_0, VALUE_0 and ZERO are all 0. Changing one of them does not change its
     * aliases, so callers relying on a shared value can drift apart.
     */
    public static final Integer CODE_00 = 0;
    public static final Integer CODE_01 = 1;
    public static final Integer CODE_06 = 6;
    public static final Integer CODE_07 = 7;
    public static final Integer CODE_08 = 8;
    public static final Integer CODE_09 = 9;
    public static final Integer CODE_0A = 10;
    public static final Integer CODE_0B = 11;
    public static final Integer CODE_0C = 12;
    public static final Integer CODE_0D = 13;
    public static final Integer CODE_0E = 14;
    public static final Integer CONST_0 = 0;
    public static final Integer CONST_1 = 1;
    public static final Integer CONST_12 = 12;
    public static final Integer DEFAULT = 0;
    public static final Integer EIGHT = 8;
    /**
     * EIGHT and EIGHTH are both 8, so they are one cached object, and a reference test cannot tell
     * them apart.
     */
    public static final Integer EIGHTH = 8;
    public static final Integer EIGHTY_EIGHT = 88;
    public static final Integer FIFTEEN = 15;
    public static final Integer FIFTH = 5;
    public static final Integer FIRST = 1;
    public static final Integer FIVE = 5;
    public static final Integer FORTY_ONE = 41;
    public static final Integer FOUR = 4;
    public static final Integer FOURTH = 4;
    public static final Integer INDEX_0 = 0;
    public static final Integer INDEX_1 = 1;
    public static final Integer INDEX_12 = 12;
    public static final Integer INT_0 = 0;
    public static final Integer INT_1 = 1;
    public static final Integer INT_10 = 10;
    public static final Integer INT_11 = 11;
    public static final Integer INT_12 = 12;
    public static final Integer INT_13 = 13;
    public static final Integer INT_14 = 14;
    public static final Integer INT_15 = 15;
    public static final Integer INT_16 = 16;
    public static final Integer INT_17 = 17;
    public static final Integer INT_18 = 18;
    public static final Integer INT_19 = 19;
    public static final Integer INT_2 = 2;
    public static final Integer INT_20 = 20;
    public static final Integer INT_21 = 21;
    public static final Integer INT_22 = 22;
    public static final Integer INT_23 = 23;
    public static final Integer INT_24 = 24;
    public static final Integer INT_25 = 25;
    public static final Integer INT_26 = 26;
    public static final Integer INT_27 = 27;
    public static final Integer INT_28 = 28;
    public static final Integer INT_29 = 29;
    public static final Integer INT_3 = 3;
    public static final Integer INT_30 = 30;
    public static final Integer INT_31 = 31;
    public static final Integer INT_34 = 34;
    public static final Integer INT_4 = 4;
    public static final Integer INT_45 = 45;
    public static final Integer INT_5 = 5;
    public static final Integer INT_56 = 56;
    public static final Integer INT_6 = 6;
    public static final Integer INT_7 = 7;
    public static final Integer INT_78 = 78;
    public static final Integer INT_8 = 8;
    public static final Integer INT_9 = 9;
    public static final Integer NINE = 9;
    public static final Integer NINETEEN = 19;
    public static final Integer NINTH = 9;
    public static final Integer ONE = 1;
    public static final Integer ORDINAL_0 = 0;
    public static final Integer ORDINAL_1 = 1;
    public static final Integer ORDINAL_12 = 12;
    public static final Integer SECOND = 2;
    public static final Integer SEVEN = 7;
    public static final Integer SEVENTH = 7;
    public static final Integer SIX = 6;
    public static final Integer SIXTH = 6;
    public static final Integer THIRD = 3;
    public static final Integer THIRTEENTH = 13;
    public static final Integer THIRTY = 30;
    public static final Integer THIRTY_EIGHT = 38;
    public static final Integer THIRTY_FOUR = 34;
    public static final Integer THIRTY_SIX = 36;
    public static final Integer THREE = 3;
    public static final Integer TWELVE = 12;
    public static final Integer TWENTY_FIVE = 25;
    public static final Integer TWENTY_ONE = 21;
    public static final Integer TWENTY_THREE = 23;
    public static final Integer TWO = 2;
    public static final Integer VALUE_0 = 0;
    public static final Integer VALUE_1 = 1;
    public static final Integer VALUE_12 = 12;
    public static final Integer VALUE_13 = 13;
    public static final Integer VALUE_14 = 14;
    public static final Integer VALUE_2 = 2;
    public static final Integer VALUE_23 = 23;
    public static final Integer VALUE_3 = 3;
    public static final Integer VALUE_34 = 34;
    public static final Integer VALUE_4 = 4;
    public static final Integer VALUE_5 = 5;
    public static final Integer VALUE_52 = 52;
    public static final Integer VALUE_6 = 6;
    public static final Integer VALUE_61 = 61;
    public static final Integer VALUE_7 = 7;
    public static final Integer VALUE_8 = 8;
    public static final Integer VALUE_9 = 9;
    public static final Integer ZERO = 0;
    /**
     * Differs from ZERO only in case; both are 0 and, being cached, the same object.
     */
    public static final Integer zero = 0;

    /**
     * Unboxes with null read as 0: null gives 0, 12 gives 12. Without the null check, unboxing
     * null would throw NullPointerException.
     */
    public static int intOrZero(Integer value) { return value == null ? 0 : value; }
    /**
     * The long counterpart of intOrZero: null gives 0L, any other Long its own value.
     */
    public static long longOrZero(Long value) { return value == null ? 0L : value; }
    /**
     * These run 0 to 7 in declaration order, matching ZERO through SEVEN. As the same cached
     * boxes, a reference comparison cannot separate CLIFF_CONFIRMATION from DEFAULT, or LOGIN from
     * TWO.
     */
    public static final Integer CLIFF_CONFIRMATION = 0;
    public static final Integer ACCOUNT_RECOVERY = 1;
    public static final Integer LOGIN = 2;
    public static final Integer EMAIL_ACQUISITION = 3;
    public static final Integer NDX = 4;
    public static final Integer MESSENGER_LOGIN = 5;
    public static final Integer MESSENGER_SWITCHER = 6;
    public static final Integer MESSENGER_RECOVERY = 7;

    /** The boxed ordinal of kotlin.LazyThreadSafetyMode.SYNCHRONIZED, kotlin's own default (see LazyFactory2). */
    public static final Integer LAZY_MODE = 0;
    /**
     * DEFAULT_VALUE and defaultValue are both 0 and one object; only the letter case of the name
     * differs.
     */
    public static final Integer DEFAULT_VALUE = 0;
    public static final Integer defaultValue = 0;
    /**
     * secondaryValue is 1 and primaryIndex is 0, the same boxes as ONE and ZERO.
     */
    public static final Integer secondaryValue = 1;
    public static final Integer primaryIndex = 0;

    /** Font weights: regular, medium and bold. */
    public static final Integer weightRegular = 400;
    /**
     * 400, 500 and 700 lie above the Integer cache range, so these are distinct boxes. A caller
     * comparing a weight with == against another boxed 700 gets false; equals or unboxing is
     * needed.
     */
    public static final Integer weightMedium = 500;
    public static final Integer weightBold = 700;
    /** The consent bottom sheets, in ConsentStage's order: terms, policies, disclosure. */
    public static final Integer termsSheet = 0;
    /**
     * policiesSheet and disclosureSheet (1 and 2) follow termsSheet (0) by one each, so a sheet's
     * index in ConsentStage's order is its value.
     */
    public static final Integer policiesSheet = 1;
    public static final Integer disclosureSheet = 2;
    /** The boxed ordinal of kotlin.LazyThreadSafetyMode.NONE (see LazyFactory2). */
    public static final Integer LAZY_NONE = 2;

    /** The index after primaryIndex, as secondaryValue follows defaultValue. */
    public static final Integer secondaryIndex = 1;
    /**
     * Returns the static field, not a new box, so the result is the same object as defaultValue. A
     * method and a field may share a name in Java because they live in separate namespaces.
     */
    public static Integer defaultValue() { return defaultValue; }
    /** The boxed values of an int-valued enum of count constants, in their order: 0 to count - 1. */
    public static java.util.List<Integer> values(int count) { java.util.List<Integer> r = new java.util.ArrayList<>(count); for (int i = 0; i < count; i++) { r.add(i); } return r; }
    /** A direction or state: on (forward), off (back) and neutral (none); reverse runs back, as off does. */
    public static final Integer flagOn = 1;
    /**
     * flagOff and flagReverse are both -1, inside the cache range, so they are one object and ==
     * holds between them.
     */
    public static final Integer flagOff = -1;
    public static final Integer flagNeutral = 0;
    public static final Integer flagReverse = -1;

    // Kinds of an audience picker row (AudiencePickerRow.kindName): 1 is the cancel row that has
    // no list, and every audience row, selected or not, is a selection row.
    public static final Integer rankNone = 1;
    /**
     * rankSelected and rankDefault are both 0, so neither equals nor == tells a selected row from
     * a default one. Only rankNone, at 1, stands apart.
     */
    public static final Integer rankSelected = 0;
    public static final Integer rankDefault = 0;

    /** The boxed ordinal of Compose's RepeatMode.Restart, a repeat's default mode. */
    public static final Integer REPEAT_MODE = 0;
    /** The boxed ordinal of kotlinx.coroutines.CoroutineStart.UNDISPATCHED: the launched body runs at once, up to its first suspension. */
    public static final Integer START_MODE = 3;
}
