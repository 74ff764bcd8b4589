/*
 * Receives the loaded SignatureBundle on success, or the Throwable on failure; the two methods are
 * the success and error outcomes of a single load.
 */
package app.messaging;

public interface LoadCallback2 {

    /**
     * Fired with the loaded signature.
     *
     * @param  signature   the {@link SignatureBundle} fetched.
     */
    void onLoaded(SignatureBundle signature);

    /**
     * Fired if an error occurs.
     *
     * @param error   the {@link Throwable} error that occurred.
     */
    void onFailure(Throwable error);
}
