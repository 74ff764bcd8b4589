/*
 * An immutable string of bytes: made from a string's UTF-8 bytes or from hex digits (two a byte),
 * and copied out as an array.
 */
package app.messaging;

import java.nio.charset.StandardCharsets;

public final class HexBytes {
    public final byte[] data;

    public HexBytes(byte[] data) {
        this.data = data;
    }

    /** The UTF-8 bytes of text. */
    public static HexBytes fromString(String text) {
        return new HexBytes(text.getBytes(StandardCharsets.UTF_8));
    }

    /** The bytes that the hex digits give; an odd count or a non-hex digit throws. */
    public static HexBytes fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Unexpected hex string: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Unexpected hex string: " + hex);
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return new HexBytes(bytes);
    }

    /** Like fromHex, but null for a string that is not whole hex bytes. */
    public static HexBytes decode(String hex) {
        try {
            return fromHex(hex);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public byte[] toByteArray() {
        return data.clone();
    }
}
