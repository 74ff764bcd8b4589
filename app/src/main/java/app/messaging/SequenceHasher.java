/*
 * Polynomial hash of a character sequence, continued from a running value so that several
 * sequences can be hashed one after another (see MessagingHelpers2.hashPair).
 */
package app.messaging;

public final class SequenceHasher {
    private SequenceHasher() {
    }

    /**
     * Hashes the first len chars of s (all of s if shorter), starting from seed. Each char's two
     * bytes go through scratch, which must hold at least two bytes.
     */
    public static int hash(CharSequence s, byte[] scratch, int seed, int len) {
        int hash = seed;
        int n = Math.min(len, s.length());
        for (int i = 0; i < n; i++) {
            char c = s.charAt(i);
            scratch[0] = (byte) (c >>> 8);
            scratch[1] = (byte) c;
            hash = 31 * (31 * hash + (scratch[0] & 0xff)) + (scratch[1] & 0xff);
        }
        return hash;
    }
}
