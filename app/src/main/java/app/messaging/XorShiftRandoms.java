/*
 * Builds a XorShiftRandom from a 64-bit seed: the low 32 bits become x, the high 32 bits become y,
 * their complement becomes v, z and w start at 0, and the state advances 64 times before it is
 * returned.
 */
package app.messaging;

public abstract class XorShiftRandoms {
    public static final XorShiftRandom fromSeed(long j) {
        int i = (int) j;
        int i2 = (int) (j >> 32);
        int i3 = ~i;
        XorShiftRandom random = new XorShiftRandom();
        random.x = i;
        random.y = i2;
        random.z = 0;
        random.w = 0;
        random.v = i3;
        // For seed 1: x = 1, y = 0, v = -2 and addend = (1 << 10) ^ 0 = 1024.
        random.addend = (i << 10) ^ (i2 >>> 4);
        int i5 = 0;
        if ((i | i2 | i3) == 0) {
            throw CollectionFactory.newIllegalArgumentException("Initial state must have at least one non-zero element.");
        }
        // Discard the first outputs to mix the seed into the state.
        do {
            random.nextInt();
            i5++;
        } while (i5 < 64);
        return random;
    }
}
