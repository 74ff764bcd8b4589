/*
 * Takes an image picker's result together with the key the request was made under
 * (SubmitCallback hands both on when the result arrives).
 */
package app.messaging;

public interface ResultSubmitter {
    void submit(SubmitResult result, String key);
}
