/*
 * The common type of LoadingStatus2 and SuccessStatus.
 */
package app.messaging;

public interface StatusState {
    /** The unset value of the status the server reports (StatusState3), as the models name it. */
    StatusState3 UNSET_OR_UNRECOGNIZED_ENUM_VALUE = StatusState3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
