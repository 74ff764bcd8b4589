/*
 * The error code of an add-device, PIN-setup or secret-login result (NONE when it succeeded),
 * and the codes that the media and service callers report: a failed connection to the service,
 * a missing input, a buffering that did not start in time.
 */
package app.messaging;

public enum ErrorCode {
    NONE,
    INTERNAL,
    MISSING_ADD_DEVICE_RESULT,
    CONNECTION_FAILURE,
    INPUT_MISSING,
    INITIAL_BUFFERING_TIMEOUT
}
