/*
 * Takes an action request for handling (SubmitRequestHandler).
 */
package app.messaging;

public interface RequestHandler3 {
    void submit(ActionRequest request);
}
