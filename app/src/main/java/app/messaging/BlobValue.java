/*
 * A blob read from a database row. The bytes are copied, so later changes to the row's buffer
 * don't reach it; a null blob stays null.
 */
package app.messaging;

import java.util.Arrays;

public final class BlobValue {
    public final byte[] bytes;

    private BlobValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static BlobValue fromBlob(byte[] blob) {
        return new BlobValue(blob == null ? null : blob.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlobValue && Arrays.equals(bytes, ((BlobValue) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
