package app.messaging;

import kotlin.random.Random;

/**
 * Marsaglia's xorwow generator: a five-word xorshift state (x, y, z, w, v) plus a Weyl sequence
 * (addend) that is added to each output. XorShiftRandoms.fromSeed sets the state up.
 */
public final class XorShiftRandom extends Random {
    public int x;
    public int y;
    public int z;
    public int w;
    public int v;
    public int addend;

    @Override
    public int nextInt() {
        int t = this.x;
        t ^= t >>> 2;
        this.x = this.y;
        this.y = this.z;
        this.z = this.w;
        int v0 = this.v;
        this.w = v0;
        t = (t ^ (t << 1)) ^ v0 ^ (v0 << 4);
        this.v = t;
        this.addend += 362437;
        return t + this.addend;
    }

    /** The upper bitCount bits of the next int, as Random's other draws expect. */
    @Override
    public int nextBits(int bitCount) {
        return (nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
