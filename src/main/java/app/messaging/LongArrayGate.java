/*
 * Returns true when the experiment scope contains none of the ids, and also when the array is null
 * or empty. The shared exposure level is held at 1 during the checks and then put back.
 */
package app.messaging;

public abstract class LongArrayGate {
    public static final boolean checkAny(ExperimentScope experimentScope, long[] jArr) {
        if (jArr == null) {
            return true;
        }
        ExposureValueHolder exposureValueHolder = ExposureCache.exposureLevel;
        Number number = (Number) exposureValueHolder.get();
        boolean z2 = false;
        // When the level is already 1 nothing is replaced, so the finally block leaves it alone. A
        // null previous level is set to 1 and later restored as null.
        if (Boolean.valueOf(number == null || number.intValue() != 1).booleanValue()) {
            exposureValueHolder.set(1);
            z2 = true;
        }
        try {
            long[] array = jArr;

            int length = array.length;
            for (int i = 0; i < length; i++) {
                if (experimentScope.contains(array[i])) {
                    return false;
                }
            }
            return true;
        } finally {
            // Restores the previous value only when it was replaced above.
            if (z2) {
                exposureValueHolder.set(number);
            }
        }
    }
}
