package app.messaging;

/**
 * The request that a ThreadRequestState refers to; the state keeps it and reads no member of it.
 */
public class RequestStateData {
}
