/*
 * Pairs an output stream with a writable byte channel; nothing here closes either.
 */
package app.messaging;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public final class StreamHolder {
   public OutputStream stream;
   public WritableByteChannel channel;
}
