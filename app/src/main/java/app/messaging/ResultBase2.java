/*
 * The outcome of a call as SuccessResult7 (the value) or FailureResult4 (the error) holds it.
 */
package app.messaging;

public abstract class ResultBase2 {
}
