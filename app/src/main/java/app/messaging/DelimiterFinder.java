/*
 * Static helpers of the HTTP client: the shared empty body bytes, the scan for the first URL
 * delimiter in a range, and closing a socket without reporting a failure.
 */
package app.messaging;

import java.io.IOException;
import java.net.Socket;

public final class DelimiterFinder {
    /** One empty array shared by every call that has no body bytes. */
    public static final byte[] EMPTY_BYTES = new byte[0];

    private DelimiterFinder() {
    }

    /**
     * Returns the index of the first character in [start, end) of input that is one of
     * delimiters, or end when none is. Example: findDelimiter("/a?b#c", "?#", 0, 6) is 2.
     */
    public static int findDelimiter(String input, String delimiters, int start, int end) {
        for (int i = start; i < end; i++) {
            if (delimiters.indexOf(input.charAt(i)) != -1) {
                return i;
            }
        }
        return end;
    }

    /** Closes the socket, ignoring a failure to close; a null socket is skipped. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
            // The socket is being discarded, so a failed close changes nothing.
        }
    }
}
