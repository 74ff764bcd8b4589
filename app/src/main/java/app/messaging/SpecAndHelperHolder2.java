package app.messaging;

/**
 * Fields:
 *   context: SendContext
 *   payload: MessagePayload
 */
public final class SpecAndHelperHolder2
{
    /**
     * The empty constructor leaves context and payload null.
     */
    public SendContext context;
    public MessagePayload payload;

    public SpecAndHelperHolder2()
    {
    }
}
