/*
 * IOException for protocol reading that can hold a partly built message and a
 * wasThrownFromInputStream flag. Both factories set unfinishedMessage to null before returning;
 * truncatedMessage builds a ProtoIoTruncatedException whose text is StringTable9 entry 28, the
 * same entry ProtoParseException uses for its truncation case.
 */
package app.messaging;

import java.io.IOException;

public class ProtoIoException extends IOException {
    public static final long serialVersionUID = -1616151763072450476L;
    public PartialMessage unfinishedMessage;
    public boolean wasThrownFromInputStream;

    public static ProtoIoTruncatedException truncatedMessage() {
        String string = StringTable9.getString(28);
        ProtoIoTruncatedException protoIoTruncatedException = new ProtoIoTruncatedException(string);
        protoIoTruncatedException.unfinishedMessage = null;
        return protoIoTruncatedException;
    }

    public static ProtoIoException createWithMessage(String str) {
        ProtoIoException protoIoException = new ProtoIoException(str);
        protoIoException.unfinishedMessage = null;
        return protoIoException;
    }

    public ProtoIoException(String str) {
        super(str);
    }

    public ProtoIoException(String str, Throwable th) {
        super(str, th);
    }
}
