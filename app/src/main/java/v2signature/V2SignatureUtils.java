/*
 * Reads the APK Signing Block of an APK (APK Signature Scheme v2): A01 finds the central directory
 * from the end of central directory record, A03 reads the signing block that sits just before it,
 * and A06 returns the value of one ID-value pair of that block.
 */
package v2signature;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class V2SignatureUtils {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;
    private static final long BLOCK_MAGIC_LO = 0x20676953204b5041L;
    private static final long BLOCK_MAGIC_HI = 0x3234206b636f6c42L;

    private V2SignatureUtils() {
    }

    /** The offset of the central directory, read from the end of central directory record. */
    public static long A01(RandomAccessFile file) throws IOException, ZipFormatException {
        long length = file.length();
        if (length < EOCD_MIN_SIZE) {
            throw new ZipFormatException("File too short to be a ZIP");
        }
        int tailSize = (int) Math.min(length, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        ByteBuffer tail = read(file, length - tailSize, tailSize);
        for (int pos = tailSize - EOCD_MIN_SIZE; pos >= 0; pos--) {
            int commentSize = tail.getShort(pos + 20) & 0xffff;
            if (tail.getInt(pos) == EOCD_SIGNATURE && pos + EOCD_MIN_SIZE + commentSize == tailSize) {
                long centralDirOffset = tail.getInt(pos + 16) & 0xffffffffL;
                if (centralDirOffset > length - tailSize + pos) {
                    throw new ZipFormatException("Central directory offset out of range");
                }
                return centralDirOffset;
            }
        }
        throw new ZipFormatException("End of central directory record not found");
    }

    /** The ID-value pairs of the APK Signing Block that ends at centralDirOffset. */
    public static ZipSection A03(RandomAccessFile file, long centralDirOffset) throws IOException, V2SignatureNotFoundException {
        if (centralDirOffset < 32) {
            throw new V2SignatureNotFoundException("APK too small for APK Signing Block");
        }
        ByteBuffer footer = read(file, centralDirOffset - 24, 24);
        if (footer.getLong(8) != BLOCK_MAGIC_LO || footer.getLong(16) != BLOCK_MAGIC_HI) {
            throw new V2SignatureNotFoundException("No APK Signing Block before central directory");
        }
        long blockSize = footer.getLong(0);
        long blockOffset = centralDirOffset - blockSize - 8;
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || blockOffset < 0) {
            throw new V2SignatureNotFoundException("APK Signing Block size out of range: " + blockSize);
        }
        ByteBuffer block = read(file, blockOffset, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new V2SignatureNotFoundException("APK Signing Block sizes don't match");
        }
        block.position(8);
        block.limit(block.capacity() - 24);
        return new ZipSection(blockOffset + 8, block.slice().order(ByteOrder.LITTLE_ENDIAN));
    }

    /** The value of the pair with the given ID in the signing block's pairs. */
    public static byte[] A06(ZipSection section, int id) throws V2TargetIDNotFoundException {
        ByteBuffer pairs = section.data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(0);
        while (pairs.remaining() >= 8) {
            long pairSize = pairs.getLong();
            if (pairSize < 4 || pairSize > pairs.remaining()) {
                break;
            }
            int next = pairs.position() + (int) pairSize;
            if (pairs.getInt() == id) {
                byte[] value = new byte[(int) pairSize - 4];
                pairs.get(value);
                return value;
            }
            pairs.position(next);
        }
        throw new V2TargetIDNotFoundException("ID " + id + " not found in APK Signing Block");
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
