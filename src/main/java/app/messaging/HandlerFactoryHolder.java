package app.messaging;

public abstract class HandlerFactoryHolder {
    /**
     * The field is volatile and not final, so a replacement is seen by all threads.
     */
    public static volatile BumperVisibilityCallback handlerFactory = new SessionActionLambda(1);
}
