/*
 * Returns one of five int constants chosen from the current hour of day, first by hour % 3, then
 * by time of day.
 */
package app.messaging;

import java.util.Calendar;

public abstract class GreetingStringProvider {
    public static final int getGreetingStringRes() {
        int i;
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int i2 = hour % 3;
        if (i2 != 0) {
            if (i2 != 1) {
                // Reached only for hours 2, 5, 8, 11, 14, 17, 20 and 23; hour 14, for example,
                // lands in the below-17 branch.
                if (hour < 12) {
                    i = 2132028962;
                } else if (hour < 17) {
                    i = 2132028960;
                } else {
                    i = 2132028961;
                }
            } else {
                i = 2132028963;
            }
        } else {
            i = 2132028959;
        }
        return i;
    }
}
