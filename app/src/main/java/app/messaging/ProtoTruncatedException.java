/*
 * The parse failure for input that ends in the middle of a message.
 */
package app.messaging;

public class ProtoTruncatedException extends ProtoParseException {
    public ProtoTruncatedException(String message) {
        super(message);
    }
}
