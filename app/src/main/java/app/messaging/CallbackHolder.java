package app.messaging;

public abstract class CallbackHolder {

    /**
     * Single static slot shared by all callers; it is null until assigned.
     */
    public static Marker55 callbackHolder;

}
