/*
 * Boxed int constants. Those named INT_xx are named by their value written as two base-36 digits
 * (INT_0C is 12, INT_0J is 19, INT_15 is 41); the others by their value or their use.
 */
package app.messaging;

public final class IntegerValues {
    private IntegerValues() {
    }

    public static final Integer INT_00 = 0;
    public static final Integer INT_01 = 1;
    public static final Integer INT_04 = 4;
    public static final Integer INT_06 = 6;
    public static final Integer INT_07 = 7;
    public static final Integer INT_0C = 12;
    public static final Integer INT_0J = 19;
    public static final Integer INT_0N = 23;
    public static final Integer INT_0U = 30;
    public static final Integer INT_0Y = 34;
    public static final Integer INT_15 = 41;
    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;
    public static final Integer SIX = 6;
    public static final Integer FIRST = 1;
    public static final Integer SECOND = 2;
    public static final Integer THIRD = 3;
    public static final Integer INTEGER_0 = 0;
    public static final Integer INTEGER_1 = 1;
    public static final Integer INTEGER_12 = 12;
    /** android.util.Log.WARN, the level of warnings. */
    public static final Integer warning = 5;
    /** The weight of bold text. */
    public static final Integer boldWeight = 700;

    public static Integer getIntegerOne() {
        return ONE;
    }
}
