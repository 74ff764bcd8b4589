/*
 * A SizeRule that ignores its argument and resolves to the same configured byte count from both
 * overloads; toString prints just that number.
 */
package app.messaging;

public final class FixedSize implements SizeRule {

    public final int bytes;

    public FixedSize(int bytes) {
        this.bytes = bytes;
    }

    @Override
    public long resolveBytes(long recentLoadTimesSize) {
        return bytes;
    }

    @Override
    public long resolveBytes(MemoryStats stats) {
        return bytes;
    }

    @Override
    public String toString() {
        return Integer.toString(bytes);
    }
}
