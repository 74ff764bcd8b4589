/*
 * Response body that exposes its buffer field as the source, with a timestamp and a name attached.
 */
package app.messaging;

public final class MessageState2 extends ResponseBody {
    public long timestamp;
    public String name;
    public BufferedSource2 buffer;

    @Override
    public BufferedSource2 source() {
        return this.buffer;
    }
}
