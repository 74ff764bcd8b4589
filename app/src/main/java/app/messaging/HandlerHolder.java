package app.messaging;

/**
 * Holds a power-up handler.
 *
 * Fields:
 *   handler: PowerupType
 */
public class HandlerHolder
{
    public PowerupType handler;

    /**
     * Returns the field as stored; null if never assigned.
     */
    public PowerupType getHandler()
    {
        return handler;
    }
}
