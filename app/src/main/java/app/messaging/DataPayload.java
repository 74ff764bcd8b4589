/*
 * Wraps a node and exposes its one data string, read by integer key.
 */
package app.messaging;

public final class DataPayload extends BaseModel2 implements readParcelableInto {
    @Override
    public String getData() {
        return node.getStringField(3076010);
    }

    public DataPayload(ElementNode element) {
        super(element);
    }
}
