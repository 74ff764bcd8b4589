package app.messaging;

/**
 * Bit helpers of the wire readers.
 */
public final class BitOps {
    private BitOps() {
    }

    /** high with the byte at bytes[index] put in the second-lowest byte, as a big-endian read builds an int. */
    public static int orShiftedByte(byte[] bytes, int index, int high) {
        return high | (bytes[index] & 255) << 8;
    }
}
