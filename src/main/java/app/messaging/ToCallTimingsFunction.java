/*
 * Converts a triplet of an enabled flag and two numbers into CallTimings. It returns null when the
 * triplet or its flag is null.
 */
package app.messaging;

import com.google.common.base.Function;

import redex.$StoreFenceHelper;

public final class ToCallTimingsFunction implements Function {
    public static final ToCallTimingsFunction INSTANCE = new ToCallTimingsFunction();

    @Override
    public Object apply(Object input) {
        NumberBooleanTriplet2 triplet = (NumberBooleanTriplet2) input;

        Long l2 = null;
        if (triplet == null) {
            return null;
        }
        Boolean bool = triplet.enabled;
        if (bool == null) {
            return null;
        }

        Long primary = null;
        Number number = triplet.primaryValue;
        if (number != null) {
            long j = number.longValue();
            // The primary value is kept only when the flag is true and the value is positive. For
            // example, enabled with 0 or disabled with 5 gives null, while enabled with 5 gives 5.
            if (!bool || j <= 0) {
                primary = null;
            } else {
                primary = j;
            }
        } else {
            primary = null;
        }

        Number number2 = triplet.secondaryValue;
        if (number2 != null) {
            // The secondary value is converted whatever the flag, and stays null only when absent.
            l2 = MessagingHelpers2.toLong(number2);
        }

        CallTimings timings = new CallTimings();
        timings.primary = primary;
        timings.secondary = l2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return timings;
    }
}
