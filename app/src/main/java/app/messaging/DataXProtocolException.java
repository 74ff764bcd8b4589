package app.messaging;

/** A DataX protocol message could not be built or sent. */
public class DataXProtocolException extends RuntimeException {
}
