/*
 * Response body whose source is the buffered source in its sink field, kept next to a header key,
 * value and map.
 */
package app.messaging;

public final class ConnectionState6 extends ResponseBody {
    public BufferedSource2 sink;
    public String key;
    public String value;
    public HeaderMap header;

    @Override
    public BufferedSource2 source() {
        return this.sink;
    }
}
