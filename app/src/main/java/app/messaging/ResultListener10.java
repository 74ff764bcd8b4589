/*
 * Receives each new ResultData, and is told when the state is reset.
 */
package app.messaging;

public interface ResultListener10 {

    /**
     * Called with a new result.
     * @param result the result
     */
    public void onResult(ResultData result);
    /**
     * Called when the state is reset.
     */
    public void onReset();
}
