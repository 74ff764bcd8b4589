/*
 * Opens a NamedStream for a String argument; I/O failures surface as IOException.
 */
package app.messaging;

import java.io.IOException;

public interface StreamOpener {
    NamedStream openStream(String str) throws IOException;
}
