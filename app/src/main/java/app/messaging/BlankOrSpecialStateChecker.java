/*
 * Tells whether a value string is present or, when it is blank, whether the reachability type is
 * one of two special states.
 */
package app.messaging;

public final class BlankOrSpecialStateChecker {
    public BlankOrSpecialStateChecker() {}

    public static final boolean hasValueOrSpecialState(ReachabilityType reachabilityType, String str) {
        boolean z;
        // A non-empty string returns true whatever the type, and only null or empty strings
        // consult reachabilityType.
        if (str == null || str.length() == 0) {
            if (reachabilityType == null) {
                return false;
            }
            // The test is by ordinal, so reordering ReachabilityType constants changes which types
            // pass; an empty string with a null type returns false.
            switch (reachabilityType.ordinal()) {
                case 10:
                case 11:
                    z = true;
                    break;
                default:
                    z = false;
                    break;
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    public BlankOrSpecialStateChecker(int i) {}
}
