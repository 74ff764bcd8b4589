/*
 * The ProtoIoException thrown when the input ends in the middle of a message.
 */
package app.messaging;

public class ProtoIoTruncatedException extends ProtoIoException {
    public static final long serialVersionUID = 1L;

    public ProtoIoTruncatedException(String str) {
        super(str);
    }
}
