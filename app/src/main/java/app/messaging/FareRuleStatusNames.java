/*
 * Maps 1, 2 and 3 to INCLUDED, EXCLUDED and UNKNOWN; any other number yields FARE_RULES, and null
 * fails at intValue.
 */
package app.messaging;

public abstract class FareRuleStatusNames {
    public static String getFareRuleStatusName(Integer num) {
        switch (num.intValue()) {
            case 1:
                return "INCLUDED";
            case 2:
                return "EXCLUDED";
            case 3:
                return "UNKNOWN";
            default:
                return "FARE_RULES";
        }
    }
}
