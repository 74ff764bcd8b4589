package app.messaging;

/** The game cannot load until the user gives DMA consent. */
public class DmaConsentRequiredException extends RuntimeException {
}
