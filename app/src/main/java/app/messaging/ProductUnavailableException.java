package app.messaging;

/** The product asked for is not available. */
public class ProductUnavailableException extends Exception {
}
