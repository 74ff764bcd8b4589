/*
 * Checked exception whose message joins a fixed prefix with the rejected operation's type field.
 */
package app.messaging;

public final class WebServiceUnsupportedException extends Exception {
    public WebServiceUnsupportedException(OperationParams operation) {
        super(Strings2.concatStrings("WebServiceHandler received unsupported operation of type ", operation.type));
    }
}
