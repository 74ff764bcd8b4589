package messaging;

/** Where a held message's media comes from; a UriSendContext names its file. */
public abstract class SendContext {
}
