/*
 * Outcome of a server request: a SuccessResponse with the response, or an ErrorWithCode.
 */
package app.messaging;

public abstract class ResponseResultBase {
}
