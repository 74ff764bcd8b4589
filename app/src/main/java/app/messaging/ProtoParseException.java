/*
 * Counterpart of ProtoIoException that holds the unfinished message as a protobuf MessageLite. Its
 * factories build either a plain instance with the given text or a ProtoTruncatedException with
 * text from StringTable9 entry 28, and both set unfinishedMessage to null. The flag keeps its
 * default false unless set elsewhere.
 */
package app.messaging;

import com.google.protobuf.MessageLite;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public static final long serialVersionUID = -1616151763072450476L;
    public MessageLite unfinishedMessage;
    public boolean wasThrownFromInputStream;

    public static ProtoTruncatedException truncatedMessage() {
        String string = StringTable9.getString(28);
        ProtoTruncatedException protoTruncatedException = new ProtoTruncatedException(string);
        protoTruncatedException.unfinishedMessage = null;
        return protoTruncatedException;
    }

    public static ProtoParseException createWithMessage(String str) {
        ProtoParseException protoParseException = new ProtoParseException(str);
        protoParseException.unfinishedMessage = null;
        return protoParseException;
    }

    public ProtoParseException(String str) {
        super(str);
    }

    public ProtoParseException(String str, Throwable th) {
        super(str, th);
    }
}
