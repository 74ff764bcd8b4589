/*
 * Pairs an InputStream with a name, and the holder never closes the stream itself.
 */
package app.messaging;

import java.io.InputStream;

public final class NamedStream {
    public InputStream stream;

    public String name;
}
