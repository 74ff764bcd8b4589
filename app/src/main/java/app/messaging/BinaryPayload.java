/*
 * The key-value data that a background work request takes as input or gives as output: strings,
 * boxed primitives and their arrays by key, encoded to bytes to be stored with the request.
 */
package app.messaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class BinaryPayload {
    public static final BinaryPayload EMPTY = new BinaryPayload(new HashMap());

    public final Map<String, Object> values;

    public BinaryPayload(Map values) {
        this.values = new HashMap<String, Object>(values);
    }

    /** The payload as bytes: the number of entries, then each key and its value. */
    public static byte[] encode(BinaryPayload payload) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeInt(payload.values.size());
            for (Map.Entry<String, Object> entry : payload.values.entrySet()) {
                out.writeUTF(entry.getKey());
                out.writeObject(entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException("The payload could not be encoded", e);
        }
        return bytes.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BinaryPayload)) {
            return false;
        }
        Map<String, Object> that = ((BinaryPayload) other).values;
        if (!values.keySet().equals(that.keySet())) {
            return false;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (!Arrays.deepEquals(new Object[] {entry.getValue()}, new Object[] {that.get(entry.getKey())})) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            hash += entry.getKey().hashCode() ^ Arrays.deepHashCode(new Object[] {entry.getValue()});
        }
        return hash;
    }
}
