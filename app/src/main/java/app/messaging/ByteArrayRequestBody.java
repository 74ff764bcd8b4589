/*
 * Request body over a byte array: it reports the media type and length given at construction, and
 * writes the content to the sink using that stored length.
 */
package app.messaging;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType4 mediaType;
    public final int length;
    public final byte[] content;

    public ByteArrayRequestBody(MediaType4 mediaType2, byte[] content2, int length2) {
        this.mediaType = mediaType2;
        this.length = length2;
        this.content = content2;
    }

    @Override
    public long contentLength() {
        // Comes from the length argument rather than content.length, so the two values can differ.
        return (long) this.length;
    }

    @Override // app.messaging.RequestBody
    public MediaType4 contentType() {
        return this.mediaType;
    }

    @Override
    public void writeTo(BufferedSink sink) {
        Preconditions2.checkNotNullParameter(sink);
        sink.writeBytes(this.content, this.length);
    }
}
