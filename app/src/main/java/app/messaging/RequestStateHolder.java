/*
 * The state of a thread source's request, as SessionFiveState holds it beside the request and
 * query holders. Its members come with the callers that use them.
 */
package app.messaging;

public class RequestStateHolder {
}
