/*
 * A section of a ZIP file: where it starts in the file and its bytes, read little-endian.
 */
package v2signature;

import java.nio.ByteBuffer;

public final class ZipSection {
    public final long offset;
    public final ByteBuffer data;

    public ZipSection(long offset, ByteBuffer data) {
        this.offset = offset;
        this.data = data;
    }
}
