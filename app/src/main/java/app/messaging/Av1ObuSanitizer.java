package app.messaging;

import java.nio.ByteBuffer;

/**
 * Strips invalid OBUs (Open Bitstream Units) from AV1 data in-place.
 *
 * An OBU whose forbidden bit is set is dropped. With a size field the whole unit is
 * skipped; without one the data is scanned for the next plausible OBU header.
 */
public abstract class Av1ObuSanitizer {

    /**
     * Strips invalid OBUs from the given ByteBuffer in-place.
     *
     * @param buffer A direct or heap ByteBuffer containing AV1 bitstream data.
     *               If anything was stripped, buffer.limit() reflects the new
     *               sanitized length afterwards.
     */
    public static void stripInvalidObus(ByteBuffer buffer) {
        // Absolute get and put run from index 0 up to limit, so the buffer's position is neither
        // read nor moved.
        int length = buffer.limit();
        if (length != 0) {
            int readPosition = 0;
            int writePosition = 0;
            boolean modified = false;
            while (readPosition < length) {
                byte header = buffer.get(readPosition);
                int headerBits = header & 0xff;
                boolean forbiddenBitSet = CollectionFactory.isNonZero(header & 0x80);
                // The header is 1 byte, or 2 when bit 2 (the extension flag) is set.
                int headerSize = (headerBits >> 2 & 1) + 1;
                int obuSize;
                // Bit 1 marks a size field after the header.
                if ((headerBits >> 1 & 1) != 0) {
                    // Size field present: read the leb128-encoded payload size
                    int sizeStart = readPosition + headerSize;
                    // A header with no room for its size stops the scan. If nothing was stripped
                    // before, the buffer is left as is; otherwise everything from here on is cut
                    // off.
                    if (sizeStart >= length) {
                        break;
                    }
                    int j = 0;
                    long payloadSize = 0;
                    int sizeBytes = 0;
                    byte sizeByte;
                    do {
                        int position = sizeStart + j;
                        if (position >= length) {
                            break;
                        }
                        sizeByte = buffer.get(position);
                        // Each size byte holds 7 bits, low bits first, at most 8 bytes. For
                        // example, bytes 0x96 0x01 give 22 + (1 << 7) = 150.
                        payloadSize |= ((long) (sizeByte & 0x7f)) << j * 7;
                        sizeBytes++;
                    } while ((sizeByte & 0x80) != 0 && ++j < 8);
                    // Clamped to the bytes left, so a truncated OBU never reads past limit.
                    obuSize = (int) Math.min(headerSize + sizeBytes + payloadSize, (long) (length - readPosition));
                    if (!forbiddenBitSet) {
                        // Until something is dropped, the read and write positions are equal, so
                        // no copy is needed.
                        if (modified) {
                            for (int k = 0; k < obuSize; k++) {
                                buffer.put(writePosition + k, buffer.get(readPosition + k));
                            }
                        }
                        writePosition += obuSize;
                        readPosition += obuSize;
                        continue;
                    }
                    readPosition += obuSize;
                } else {
                    if (!forbiddenBitSet) {
                        // Without a size field the OBU runs to the end of the buffer
                        obuSize = length - readPosition;
                        if (modified) {
                            for (int k = 0; k < obuSize; k++) {
                                buffer.put(writePosition + k, buffer.get(readPosition + k));
                            }
                        }
                        writePosition += obuSize;
                        readPosition += obuSize;
                        continue;
                    }
                    // Resynchronize on the next byte that looks like a valid OBU header with a size field
                    while (++readPosition < length) {
                        byte candidate = buffer.get(readPosition);
                        int candidateBits = candidate & 0xff;
                        // Resync needs a clear forbidden bit, a type of 1 to 8 or 15, and the
                        // size-field bit. Without a match the scan runs to the end.
                        if ((candidate & 0x80) == 0) {
                            int type = candidateBits >> 3 & 0xf;
                            if (type >= 1 && (type <= 8 || type == 15) && (candidateBits >> 1 & 1) == 1) {
                                break;
                            }
                        }
                    }
                }
                // Reached only after an OBU was dropped, so later units must be shifted down.
                modified = true;
            }
            if (modified) {
                // Bytes past writePosition stay in the buffer but fall outside the new limit.
                buffer.limit(writePosition);
                Logger4.warn("Av1ObuSanitizer",
                        Strings2.concatStringIntStringIntString("Stripped invalid AV1 OBUs: buffer reduced from ", " to ", " bytes", length, writePosition));
            }
            return;
        }
    }
}
