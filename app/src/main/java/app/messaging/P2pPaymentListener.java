package app.messaging;

/**
 * The listener a P2pPaymentHandler is given through setCallback; the handlers only keep or drop
 * it, asking nothing of it.
 */
public interface P2pPaymentListener {
}
