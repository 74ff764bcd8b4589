package app.messaging;

/** Base of the requests, session events and results that an ActionSink3 takes. */
public abstract class RequestBase {
}
