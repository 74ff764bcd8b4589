/*
 * Builds one process-wide Bloom filter when the class loads, sized from a target of 500 insertions
 * at a 1% false-positive rate. The bit and hash counts are derived from that target, the bits are
 * backed by an atomic long array, and the result goes into the static filter field. If
 * construction is rejected, the error is rethrown with the bit count.
 */
package app.messaging;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicLongArray;

import redex.$StoreFenceHelper;

public final class BloomFilterHolder {
    public static final BloomFilterHolder INSTANCE = new BloomFilterHolder(0);
    public static final HashBloomFilter filter;

    // Filter sized for 500 expected insertions at a 1% false-positive rate.
    static {
        Charset charset = Charset.defaultCharset();
        FunnelConfig funnel = new FunnelConfig();
        funnel.charset = charset;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        double logTwo = HashBloomFilter.LOG_TWO;
        BloomStrategy strategy = BloomStrategy.MURMUR128_MITZ_64;
        double log = Math.log(0.01);
        long bitCount = (long) (-500.0 * log / HashBloomFilter.LOG_TWO_SQUARED);
        // Rounds the hash-function count to the nearest integer and never lets it drop below one.
        int hashCount = Math.max(1, (int) Math.round(-log / HashBloomFilter.LOG_TWO));
        HashBloomFilter created;
        try {
            BitArray bits = new BitArray();
            Preconditions.checkArgument(Signs.isPositive(Long.compare(bitCount, 0L)), "data length is zero!");
            // Rounds the bit count up to whole 64-bit words, so 130 bits would take 3 words and no
            // bit is lost.
            int wordCount = Casts.toInt(LongDivision.divide(RoundingMode.CEILING, bitCount, 64L));
            bits.data = new AtomicLongArray(wordCount);
            bits.counter = (LongCounter) LongCounters.counterSupplier.get();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            created = new HashBloomFilter(strategy, bits, funnel, hashCount);
        } catch (IllegalArgumentException e) {
            String message = StringConcat.concat("Could not create BloomFilter of ", bitCount, " bits");
            throw new IllegalArgumentException(message, e);
        }
        filter = created;
    }

    public BloomFilterHolder() {
    }

    public BloomFilterHolder(int i) {
    }
}
