/*
 * Converts a nullable integer code into a VerificationState.
 */
package app.messaging;

public abstract class VerificationStateMapper {
    /**
     * A null code returns null. Codes 0 to 4 map to NOT_VERIFIED, DEFAULT, VERIFIED_FOOTER,
     * VERIFIED_HEADER_TITLE_ONLY and VERIFIED_CONTENT_TITLE_ONLY. Any other value becomes
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
     */
    public static final VerificationState toVerificationState(final Integer n) {
        if (n == null) {
            return null;
        }
        final int intValue = n;
        if (intValue == 0) {
            return VerificationState.NOT_VERIFIED;
        }
        if (intValue == 1) {
            return VerificationState.DEFAULT;
        }
        if (intValue == 2) {
            return VerificationState.VERIFIED_FOOTER;
        }
        if (intValue == 3) {
            return VerificationState.VERIFIED_HEADER_TITLE_ONLY;
        }
        if (intValue == 4) {
            return VerificationState.VERIFIED_CONTENT_TITLE_ONLY;
        }
        return VerificationState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
