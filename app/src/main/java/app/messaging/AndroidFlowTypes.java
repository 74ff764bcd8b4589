/*
 * Converts between flow name strings and the IntConstants flow identifiers. fromFlowName maps the
 * eight upper-case names to their constants. toFlowName maps integer ids 1 to 7 back to upper-case
 * names and toLowerFlowName to lower-case ones, and both send every other id to the cliff
 * confirmation name. The three methods keep no state and may be called in any order.
 */
package app.messaging;

public abstract class AndroidFlowTypes {
    /**
     * Uses exact, case-sensitive equals, so a lower-case name such as android_login is rejected;
     * flowName must be non-null because equals is called on it.
     */
    public static Integer fromFlowName(String flowName) {
        if (flowName.equals("ANDROID_CLIFF_CONFIRMATION")) {
            return IntConstants.CLIFF_CONFIRMATION;
        }
        if (flowName.equals("ANDROID_ACCOUNT_RECOVERY")) {
            return IntConstants.ACCOUNT_RECOVERY;
        }
        if (flowName.equals("ANDROID_LOGIN")) {
            return IntConstants.LOGIN;
        }
        if (flowName.equals("ANDROID_EMAIL_ACQUISITION")) {
            return IntConstants.EMAIL_ACQUISITION;
        }
        if (flowName.equals("ANDROID_NDX")) {
            return IntConstants.NDX;
        }
        if (flowName.equals("MESSENGER_ANDROID_LOGIN")) {
            return IntConstants.MESSENGER_LOGIN;
        }
        if (flowName.equals("MESSENGER_ANDROID_SWITCHER")) {
            return IntConstants.MESSENGER_SWITCHER;
        }
        // Any name not matched above lands here and is rejected with the exception built by
        // CollectionUtils2.newIllegalArgument.
        if (!flowName.equals("MESSENGER_ANDROID_RECOVERY")) {
            throw CollectionUtils2.newIllegalArgument(flowName);
        }
        return IntConstants.MESSENGER_RECOVERY;
    }

    /**
     * Unboxes flowId, so a null argument throws NullPointerException; ids outside 1 to 7,
     * including 0 and negatives, fall to the default.
     */
    public static String toLowerFlowName(Integer flowId) {
        switch (flowId.intValue()) {
            case 1:
                return "android_account_recovery";
            case 2:
                return "android_login";
            case 3:
                return "android_email_acquisition";
            case 4:
                return "android_ndx";
            case 5:
                return "messenger_android_login";
            case 6:
                return "messenger_android_switcher";
            case 7:
                return "messenger_android_recovery";
            default:
                return "android_cliff_confirmation";
        }
    }

    /**
     * Matches toLowerFlowName case for case with upper-case names, so the two switches must list
     * the same ids.
     */
    public static String toFlowName(Integer flowId) {
        switch (flowId.intValue()) {
            case 1:
                return "ANDROID_ACCOUNT_RECOVERY";
            case 2:
                return "ANDROID_LOGIN";
            case 3:
                return "ANDROID_EMAIL_ACQUISITION";
            case 4:
                return "ANDROID_NDX";
            case 5:
                return "MESSENGER_ANDROID_LOGIN";
            case 6:
                return "MESSENGER_ANDROID_SWITCHER";
            case 7:
                return "MESSENGER_ANDROID_RECOVERY";
            default:
                return "ANDROID_CLIFF_CONFIRMATION";
        }
    }
}
