/*
 * The body of an HTTP request: its media type, its length in bytes (-1 when unknown) and the
 * writing of its bytes to the connection's sink. A duplex body keeps the sink open for both ways.
 */
package app.messaging;

public abstract class RequestBody {
    public abstract MediaType4 contentType();

    public long contentLength() {
        return -1L;
    }

    public boolean isDuplex() {
        return false;
    }

    public abstract void writeTo(BufferedSink sink);
}
