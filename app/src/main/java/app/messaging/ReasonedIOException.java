/*
 * IOException carrying a public int reason, which stays 0 until a caller assigns it.
 */
package app.messaging;

import java.io.IOException;

public final class ReasonedIOException extends IOException {
    public int reason;

    public ReasonedIOException(String str) {
        super(str);
    }
}
