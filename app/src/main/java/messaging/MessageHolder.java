package messaging;

/** A message item of a sheet, with where its media was sent from. */
public final class MessageHolder {
    public final SendContext sendContext;

    public MessageHolder(SendContext sendContext) {
        this.sendContext = sendContext;
    }
}
