package app.messaging;

/** There is no VM for the account. */
public class NoVmException extends Exception {
}
