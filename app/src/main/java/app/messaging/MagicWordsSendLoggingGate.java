package app.messaging;

/**
 * What the Armadillo thread magic-words send-logging handler keeps as its send logger; the handler
 * only holds it.
 */
public interface MagicWordsSendLoggingGate {
}
