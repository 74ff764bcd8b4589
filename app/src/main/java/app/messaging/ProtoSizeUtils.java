/*
 * Protocol-buffer wire-format helpers: they size field tags and write length-delimited tags,
 * leaving varint encoding to CodedOutputSink.
 */
package app.messaging;

public abstract class ProtoSizeUtils {
    public static int fieldSize(int fieldNumber, int count) {
        // The tag keeps the field number above three low bits. Field 1 gives tag 8, one varint
        // byte, so count 4 yields 4.
        return count * CodedOutputSink.varintSize(fieldNumber << 3);
    }

    public static int tagSize(int fieldNumber) {
        return CodedOutputSink.varintSize(fieldNumber << 3);
    }

    public static void writeLengthDelimitedTag(CodedOutputSink output, int fieldNumber) {
        // Wire type 2 marks a length-delimited field, so a length and the payload must follow.
        output.writeVarint((fieldNumber << 3) | 2);
    }
}
