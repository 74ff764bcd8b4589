/*
 * Open-addressed slot table sized to a power of two.
 */
package app.messaging;

public final class HashBucket {
    public Object[] slots;
    public int sizeCount;

    public int mask;
    public int threshold;

    public HashBucket() {
        // numberOfLeadingZeros(15) is 28, so capacity is 1<<4 = 16, mask 15 and threshold 16*0.75
        // = 12.
        int nextPowerOfTwo = 1 << (32 - Integer.numberOfLeadingZeros(15));
        mask = nextPowerOfTwo - 1;
        this.threshold = (int) (nextPowerOfTwo * 0.75f);
        this.slots = new Object[nextPowerOfTwo];
    }
}
