/*
 * The hatch kit's gate that opens once its fetch is done. complete takes the fetch's result and
 * answers true only for the first call; later calls leave the gate as it is.
 */
package app.messaging;

public final class MessengerHatchGating {
    private boolean completed;

    public synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        completed = true;
        return true;
    }
}
