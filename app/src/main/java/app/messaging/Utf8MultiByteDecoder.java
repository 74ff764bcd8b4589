/*
 * Checks two-, three- and four-byte UTF-8 sequences given as signed Java bytes. Valid ones go to
 * AppHelpers2 writers that store the chars at offset, and any bad sequence throws the parse
 * exception.
 */
package app.messaging;

import com.google.protobuf.InvalidProtocolBufferException;

public abstract class Utf8MultiByteDecoder {
    public static void decode2ByteUtf8(char[] chars, byte b1, byte b2, int offset) throws InvalidProtocolBufferException {
        // As signed bytes, continuation bytes 0x80–0xBF are -128..-65, so b2 > -65 is not a
        // continuation byte. b1 < -62 rejects the overlong leads 0xC0 and 0xC1.
        if (b1 < -62 || b2 > -65) {
            throw AppointmentEventHelper.createParseException("Protocol message had invalid UTF-8.");
        }
        AppHelpers2.writeTwoByteChar(b1, b2, chars, offset);
    }

    public static void decode3ByteUtf8(char[] chars, byte b1, byte b2, byte b3, int offset) throws InvalidProtocolBufferException {
        // Lead 0xE0 (-32) needs a second byte of at least 0xA0 (-96), or the sequence is overlong.
        // Lead 0xED (-19) with 0xA0 or more would encode a UTF-16 surrogate.
        boolean invalid2ByteSequence = (b1 == -32 && b2 < -96) || (b1 == -19 && b2 >= -96);
        if (b2 > -65 || invalid2ByteSequence || b3 > -65) {
            throw AppointmentEventHelper.createParseException("Protocol message had invalid UTF-8.");
        }
        AppHelpers2.writeThreeByteChar(chars, b1, b2, b3, offset);
    }

    public static void decode4ByteUtf8(char[] chars, byte b1, byte b2, byte b3, byte b4, int offset) throws InvalidProtocolBufferException {
        if (b2 > -65 || LayoutUtils.minimumPosterize(b1, b2) != 0 || b3 > -65 || b4 > -65) {
            throw AppointmentEventHelper.createParseException("Protocol message had invalid UTF-8.");
        }
        // The low six bits of b4 are the last code-point bits. The writer emits the code point as
        // a surrogate pair.
        AppHelpers2.writeUtf8SurrogatePair(AppHelpers2.leadingCodePointBits(b1, b2, b3), b4 & 0x3f, chars, offset);
    }
}
