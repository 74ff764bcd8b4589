/*
 * Response body with a media type and a size fixed at construction. Its source is the buffered
 * source passed in, and all three fields are final.
 */
package app.messaging;

public final class TypedStreamBody extends ResponseBody {
    public final MediaType4 mediaType;
    public final long size;
    public final BufferedSource2 sink;

    public TypedStreamBody(MediaType4 mediaType2, BufferedSource2 sink2, long size2) {
        this.mediaType = mediaType2;
        this.size = size2;
        this.sink = sink2;
    }

    @Override
    public BufferedSource2 source() {
        return this.sink;
    }
}
