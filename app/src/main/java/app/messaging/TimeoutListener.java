/*
 * Told of a timeout for a given long instance id, or that work finished.
 */
package app.messaging;

/**
 * This interface is used by timeout listener.
 */
public interface TimeoutListener {

    /**
     * Called on timeout.
     */
    public void onTimeout(long usServiceInstanceId);

    public void onFinished();
}
