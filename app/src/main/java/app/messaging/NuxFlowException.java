package app.messaging;

/** A failure of the encrypted backups NUX flow that is reported as an API failure. */
public class NuxFlowException extends Exception {
}
