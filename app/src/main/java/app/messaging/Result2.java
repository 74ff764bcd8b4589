/*
 * The outcome of an encrypted-backups step (restore, add device, recovery code, auto backup): a
 * SuccessResult5 with the step's value, or a FailureResult with the exception that failed it.
 */
package app.messaging;

public interface Result2 {
}
