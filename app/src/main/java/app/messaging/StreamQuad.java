/*
 * Groups a link type, a channel source, an input stream and a readable byte channel; this class
 * never reads from or closes them.
 */
package app.messaging;

import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;

public final class StreamQuad {
   public LinkType owner;
   public ChannelSource holder;
   public InputStream stream;
   public ReadableByteChannel channel;
}
