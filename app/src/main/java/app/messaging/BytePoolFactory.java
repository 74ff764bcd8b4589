/*
 * The pooled byte buffers that StreamCopier copies through: a released buffer is kept, up to a
 * bound per size, and handed out again to the next get of a size it can hold.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.TreeMap;

public final class BytePoolFactory implements BytePool {
    private static final int MAX_FREE_PER_SIZE = 4;

    private final TreeMap<Integer, ArrayDeque<byte[]>> free = new TreeMap<>();

    @Override
    public synchronized Object get(int size) {
        if (size < 0) {
            throw new IllegalArgumentException("size < 0: " + size);
        }
        // The smallest kept buffer that holds size bytes.
        Map.Entry<Integer, ArrayDeque<byte[]>> entry = free.ceilingEntry(size);
        if (entry != null) {
            ArrayDeque<byte[]> buffers = entry.getValue();
            byte[] buffer = buffers.pop();
            if (buffers.isEmpty()) {
                free.remove(entry.getKey());
            }
            return buffer;
        }
        return new byte[size];
    }

    @Override
    public synchronized void release(Object value) {
        byte[] buffer = (byte[]) value;
        ArrayDeque<byte[]> buffers = free.computeIfAbsent(buffer.length, length -> new ArrayDeque<>());
        // Past the bound the buffer is dropped for the collector.
        if (buffers.size() < MAX_FREE_PER_SIZE) {
            buffers.push(buffer);
        }
    }
}
