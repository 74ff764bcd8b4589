/*
 * Returns the holder's backing byte array to the shared ByteArrayPool, adding it only while the
 * pool's tracked size plus the array length stays below PoolLimits.MAX_SIZE.
 */
package app.messaging;

public final class BufferRecycler extends java.lang.Object {
    public BufferHolder4 holder;

    public final void recycle() {
        BufferHolder4 current = holder;
        ByteArrayPool pool = ByteArrayPool.SHARED;
        byte[] bytes = current.buffer.array();
        // Locking on the pool keeps the size check and the add together as one step for every
        // other user that locks it.
        synchronized (pool) {
            int size = pool.size;
            int length = bytes.length;
            if (size + length < PoolLimits.MAX_SIZE) {
                pool.size = size + length / 2;
                pool.arrays.addLast(bytes);
            }
        }
    }
}
