package app.messaging;

/**
 * A source of random numbers. Subclasses give random bits (nextIntWithBits); every other value is
 * drawn from them, each bound check throwing IllegalArgumentException as java.util.Random does.
 * RandomSourceBase overrides these to hand on to a java.util.Random.
 */
public abstract class ConfigProvider5 {
    /** The default source, backed by the calling thread's random generator. */
    public static final ConfigProvider5 instance = new ThreadLocalRandomSource();

    public ConfigProvider5(int unused) {
    }

    /** The given number of random low bits (0 to 32) of an int. */
    public abstract int nextIntWithBits(int bits);

    public int nextInt2() {
        return nextIntWithBits(32);
    }

    public int nextIntBounded(int until) {
        return nextInt(0, until);
    }

    public int nextInt(int from, int until) {
        checkRange(from, until);
        int n = until - from;
        if (n > 0 || n == Integer.MIN_VALUE) {
            if ((n & -n) == n) {
                return from + nextIntWithBits(31 - Integer.numberOfLeadingZeros(n));
            }
            int bits;
            int value;
            do {
                bits = nextInt2() >>> 1;
                value = bits % n;
            } while (bits - value + (n - 1) < 0);
            return from + value;
        }
        while (true) {
            int value = nextInt2();
            if (value >= from && value < until) {
                return value;
            }
        }
    }

    public long nextLong2() {
        return ((long) nextInt2() << 32) + nextInt2();
    }

    public long nextLong(long until) {
        return nextLongInRange(0L, until);
    }

    public long nextLongInRange(long from, long until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        long n = until - from;
        if (n > 0) {
            long bits;
            long value;
            do {
                bits = nextLong2() >>> 1;
                value = bits % n;
            } while (bits - value + (n - 1) < 0);
            return from + value;
        }
        while (true) {
            long value = nextLong2();
            if (value >= from && value < until) {
                return value;
            }
        }
    }

    public boolean nextBoolean2() {
        return nextIntWithBits(1) != 0;
    }

    public double nextDouble2() {
        return (((long) nextIntWithBits(26) << 27) + nextIntWithBits(27)) / (double) (1L << 53);
    }

    /** A double drawn evenly from [from, until). */
    public double nextDouble(double from, double until) {
        if (!(until > from)) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
        return from + (until - from) * nextDouble2();
    }

    public float nextFloat2() {
        return nextIntWithBits(24) / (float) (1 << 24);
    }

    /** Fills the array in place with random bytes and returns it. */
    public byte[] nextBytes2(byte[] bytes) {
        int i = 0;
        while (i < bytes.length) {
            int value = nextInt2();
            for (int k = 0; k < 4 && i < bytes.length; k++) {
                bytes[i++] = (byte) value;
                value >>>= 8;
            }
        }
        return bytes;
    }

    private static void checkRange(int from, int until) {
        if (until <= from) {
            throw new IllegalArgumentException("Random range is empty: [" + from + ", " + until + ").");
        }
    }
}
