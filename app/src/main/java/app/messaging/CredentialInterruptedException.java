package app.messaging;

/** Getting a credential was interrupted. */
public class CredentialInterruptedException extends RuntimeException {
}
