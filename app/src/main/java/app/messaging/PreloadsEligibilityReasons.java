/*
 * Maps a reason code to a log name. Any value other than 1, 2 or 3 yields
 * pass_preloads_eligibility.
 */
package app.messaging;

public abstract class PreloadsEligibilityReasons {
    public static String toReasonName(Integer num) {
        return num.intValue() == 1 ? "fail_preloads_eligibility" : num.intValue() == 2 ? StringTable8.getConstant(630) : num.intValue() == 3 ? "other" : "pass_preloads_eligibility";
    }
}
