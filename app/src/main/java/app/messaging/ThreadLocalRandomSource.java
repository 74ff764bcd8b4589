/*
 * A random source backed by the calling thread's ThreadLocalRandom, so each thread draws from its
 * own generator with no shared lock.
 */
package app.messaging;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends RandomSourceBase {
    public ThreadLocalRandomSource() {
        super(0);
    }

    public ThreadLocalRandomSource(int i) {
        super(0);
    }

    @Override
    public final int nextInt(int i, int i2) {
        return ThreadLocalRandom.current().nextInt(i, i2);
    }

    @Override
    public final long nextLong(long j) {
        // The bound must be positive or IllegalArgumentException is thrown.
        return ThreadLocalRandom.current().nextLong(j);
    }

    @Override
    public final long nextLongInRange(long j, long j2) {
        return ThreadLocalRandom.current().nextLong(j, j2);
    }

    @Override
    public final Random getRandom() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Preconditions2.checkNotNull(current);
        return current;
    }
}
