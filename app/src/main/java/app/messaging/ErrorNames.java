/*
 * Turns a nullable error code into its name: codes 1 to 5 map to fixed names, any other code to
 * string 438 of StringTable11, and null to the text "null" rather than throwing.
 */
package app.messaging;

public abstract class ErrorNames {
    public static String getErrorName(Integer num) {
        if (num != null) {
            switch (num.intValue()) {
                case 1:
                    return "INVALID_INPUT";
                case 2:
                    return "ARITHMETIC_OVERFLOW";
                case 3:
                    return "TIME_DOMAIN_ESTIMATOR_UNSUPPORTED";
                case 4:
                    return "TIME_DOMAIN_TTLB_INVALID";
                case 5:
                    return "SUSTAINABLE_RATE_UNAVAILABLE";
                default:
                    return StringTable11.getString(438);
            }
        }
        return "null";
    }
}
