package app.messaging;

public abstract class CallbackHolder {

    /**
     * Single static slot shared by all callers; it is null until assigned.
     */
    public static Marker55 callbackHolder;

    /**
     * The callback now in use; null while none is. A paused view clears it, and while it is null
     * each lifecycle or attach change asks the holder to update.
     */
    public Object activeCallback;

    /**
     * Brings the holder up to date with its view's state (see ViewLifecycleObserver).
     */
    public abstract void update();

    public static void dispatchUpdate(CallbackHolder holder) {
        holder.update();
    }

}
