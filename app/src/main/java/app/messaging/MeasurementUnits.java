/*
 * Picks a length unit name from a locale's country code: FEET_INCHES for six listed regions,
 * CENTIMETERS otherwise.
 */
package app.messaging;

import java.util.Locale;

public abstract class MeasurementUnits {
    public static final String unitForLocale(Locale locale) {
        String unit;
        String region = locale.getCountry();
        if (region != null) {
            // Matching is exact and case-sensitive, so GB gives FEET_INCHES while FR gives
            // CENTIMETERS.
            switch (region) {
                case "US":
                case "CA":
                case "LR":
                case "GB":
                case "IN":
                case "MM":
                    unit = "FEET_INCHES";
                    break;
                default:
                    unit = "CENTIMETERS";
                    break;
            }
        } else {
            unit = "CENTIMETERS";
        }

        return unit;
    }
}
