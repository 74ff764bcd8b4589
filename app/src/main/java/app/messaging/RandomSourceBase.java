/*
 * Adapts a subclass-supplied java.util.Random to the ConfigProvider5 random API. Each method
 * fetches the generator from getRandom on every call and forwards to the matching Random method,
 * so subclasses decide whether the generator is shared or recreated.
 */
package app.messaging;

import java.util.Random;

public abstract class RandomSourceBase extends ConfigProvider5 {
    public RandomSourceBase() {
        super(0);
    }

    public abstract Random getRandom();

    @Override
    public double nextDouble2() {
        return getRandom().nextDouble();
    }

    @Override
    public float nextFloat2() {
        return getRandom().nextFloat();
    }

    @Override
    public int nextInt2() {
        return getRandom().nextInt();
    }

    // Takes the upper i bits of a random int; yields 0 when i is 0.
    @Override
    public int nextIntWithBits(int i) {
        // Example: for i = 8 the shift is 24, leaving the top 8 bits, and -8 >> 31 is -1, so the
        // mask keeps them. For i = 0 Java reduces a shift of 32 to 0, but 0 >> 31 is 0, so the
        // mask clears the result.
        return getRandom().nextInt() >>> (32 - i) & (-i >> 31);
    }

    @Override
    public int nextIntBounded(int i) {
        // Random.nextInt(bound) throws IllegalArgumentException when i is zero or negative.
        return getRandom().nextInt(i);
    }

    @Override
    public long nextLong2() {
        return getRandom().nextLong();
    }

    @Override
    public boolean nextBoolean2() {
        return getRandom().nextBoolean();
    }

    @Override
    public byte[] nextBytes2(byte[] bArr) {
        // Fills the caller's array in place and returns that same array.
        getRandom().nextBytes(bArr);
        return bArr;
    }

    /**
     * The int argument is ignored; both constructors pass 0 to the superclass.
     */
    public RandomSourceBase(int i) {
        super(0);
    }
}
