/*
 * Inspects media bytes and files. findBoxOffset walks a chunk list after a 12-byte header, uses
 * matchesAt to compare each tag, and returns where the matching chunk's payload starts.
 * getOutputError checks that an output file exists, is non-empty and has a positive duration
 * readable by MediaMetadataRetriever. It returns an error code string, or null when all checks
 * pass.
 */
package app.messaging;

import android.media.MediaMetadataRetriever;

import java.io.File;

public abstract class Mp4Utils {
    public static final Integer findBoxOffset(String tag, byte[] bytes) {
        // Chunks follow a 12-byte header; each has a 4-byte tag and a 4-byte little-endian size
        int offset = 12;
        while (true) {
            int dataStart = offset + 8;
            int length = bytes.length;
            // Stops with null once a full 8-byte chunk header no longer fits, which also keeps the
            // size reads below in bounds.
            if (dataStart > length) {
                return null;
            }
            int sizeStart = offset + 4;
            int lowBytes = bytes[sizeStart] & 0xff | (bytes[sizeStart + 1] & 0xff) << 8 | (bytes[sizeStart + 2] & 0xff) << 16;
            int size = (bytes[sizeStart + 3] & 0xff) << 24 | lowBytes;
            // The tag is tested before the size is validated, so a matching chunk is returned even
            // if its size field is out of range.
            if (matchesAt(tag, bytes, offset)) {
                return dataStart;
            }
            if (size < 0 || size > length) {
                break;
            }
            // Chunk payloads are padded to an even length
            offset += size + 8 + size % 2;
        }
        return null;
    }

    public static final String getOutputError(File file) {
        Preconditions2.checkNotNull(file);
        if (!file.exists()) {
            return "output_missing";
        }
        if (file.length() == 0) {
            return StringPool.get(606);
        }
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        Number number = null;
        try {
            mediaMetadataRetriever.setDataSource(file.getAbsolutePath());
            // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, returned as a string of
            // milliseconds.
            String duration = mediaMetadataRetriever.extractMetadata(9);
            if (duration != null) {
                number = LongParser.parseLong(duration);
            }
        } catch (Exception unused) {
            // Any failure while opening or parsing yields this code; the finally block still
            // releases the retriever before the return takes effect.
            return "output_unreadable";
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (java.io.IOException unused) {
                // A failed release leaves the result already read unchanged.
            }
        }
        if (number == null) {
            return "output_duration_missing";
        }
        if (number.longValue() <= 0) {
            return "output_zero_duration";
        }
        return null;
    }

    /**
     * Compares each char truncated to a byte, so only single-byte characters can match; returns
     * false when the tag would run past the end.
     */
    public static final boolean matchesAt(String tag, byte[] bytes, int offset) {
        int index;
        if (offset + tag.length() <= bytes.length) {
            index = 0;
            while (index < tag.length()) {
                if (bytes[offset + index] != ((byte) tag.charAt(index))) {
                    return false;
                }
                index++;
            }
            return true;
        }
        return false;
    }
}
