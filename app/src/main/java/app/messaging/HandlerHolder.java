package app.messaging;

/**
 * Holds a power-up handler.
 *
 * Fields:
 *   handler: PowerupType
 *   handlerKey: service id of the Handler that runs task
 *   task: what HandlerDispatcher posts to that Handler
 */
public class HandlerHolder
{
    public PowerupType handler;
    public int handlerKey;
    public Runnable task;

    /**
     * Returns the field as stored; null if never assigned.
     */
    public PowerupType getHandler()
    {
        return handler;
    }
}
