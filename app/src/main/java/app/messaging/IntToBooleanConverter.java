/*
 * Converts 0 to false and 1 or 2 to true; any other value throws the exception from
 * CoroutineUtils.newIllegalState.
 */
package app.messaging;

public abstract class IntToBooleanConverter {

    public static final boolean toBoolean(Integer num) {
        int intValue = num.intValue();
        if (intValue != 0) {
            if (intValue != 1 && intValue != 2) {
                throw CoroutineUtils.newIllegalState();
            }
            return true;
        }
        return false;
    }
}
