/*
 * Boxed int constants, each named by its value (LAZY_NONE and LAZY_MODE are the boxed ordinals of
 * kotlin.LazyThreadSafetyMode that LazyFactory takes, as in IntConstants).
 */
package app.messaging;

public final class IntegerConstants {
    private IntegerConstants() {
    }

    public static final Integer ZERO = 0;
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;
    public static final Integer SIX = 6;
    public static final Integer SEVEN = 7;
    public static final Integer TWELVE = 12;
    public static final Integer FIRST = 1;
    public static final Integer SECOND = 2;
    public static final Integer THIRD = 3;
    public static final Integer VALUE_0 = 0;
    public static final Integer VALUE_1 = 1;
    public static final Integer ORDINAL_1 = 1;
    public static final Integer DEFAULT = 0;
    public static final Integer DEFAULT_VALUE = 0;
    public static final Integer defaultValue = 0;
    public static final Integer LAZY_MODE = IntConstants.LAZY_MODE;
    public static final Integer LAZY_NONE = 2;
}
