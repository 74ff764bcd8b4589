/*
 * Pairs a submit call, taking a Consumer3 and an untyped payload, with success and error
 * callbacks.
 */
package app.messaging;

public interface ActionSubmitter {
    void onSubmitted(ActionStore actionStore);

    void onSubmitError();

    void submit(Consumer3 consumer3, Object obj);
}
