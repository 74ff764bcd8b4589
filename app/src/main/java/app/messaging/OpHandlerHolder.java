package app.messaging;

public final class OpHandlerHolder {
    public final OpHandler handler;

    /**
     * Constructs the holder with the given handler.
     *
     * @param handler the OpHandler to hold
     */
    public OpHandlerHolder(OpHandler handler) {
        // Handler stored without a null check; fixed for this holder's life.
        this.handler = handler;
    }
}
