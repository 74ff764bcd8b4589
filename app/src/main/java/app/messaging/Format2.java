/*
 * A media track's format: its id, container and sample MIME types, bitrate, the caption channel
 * and the decoder's initialization data, as the decoders and track selection read them.
 */
package app.messaging;

import java.util.List;

public class Format2 {
    public String id;
    public String mimeType;
    public String sampleMimeType;
    public int bitrate;
    public int accessibilityChannel;
    public List<byte[]> initializationData;
}
