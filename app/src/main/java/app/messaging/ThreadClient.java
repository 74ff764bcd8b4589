package app.messaging;

/** Client of a thread, held by SessionThread beside its session and thread key. */
public interface ThreadClient {
}
