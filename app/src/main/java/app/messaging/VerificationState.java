/*
 * How a verification shows (codes 0 to 4, see VerificationStateMapper); unknown codes read as
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public enum VerificationState {
    NOT_VERIFIED,
    DEFAULT,
    VERIFIED_FOOTER,
    VERIFIED_HEADER_TITLE_ONLY,
    VERIFIED_CONTENT_TITLE_ONLY,
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
