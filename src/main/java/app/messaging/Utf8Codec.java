/*
 * Converts between Java strings and UTF-8 bytes, and checks byte ranges for well-formed UTF-8.
 * Each of the three methods branches on the runtime subclass. One path uses plain array indexing
 * with bounds checks along the way; the other reads and writes through FieldAccess after one range
 * check at the start. Both paths first pass over a leading ASCII stretch, then handle two-, three-
 * and four-byte sequences, rejecting overlong forms, encoded surrogates and values above U+10FFFF.
 * No state is kept between calls; validateUtf8Partial instead returns a packed value describing a
 * sequence cut off at the end of the range.
 */
package app.messaging;

import java.nio.charset.Charset;
import java.util.Arrays;

public abstract class Utf8Codec {
    /**
     * Writes the UTF-8 form of in into out starting at offset, using at most length bytes, and
     * returns the index just past the last byte written, so the byte count is the result minus
     * offset. A lone or mismatched surrogate raises Utf8IndexException; running out of room raises
     * ArrayIndexOutOfBoundsException naming the character that did not fit.
     */
    public int encodeUtf8(String in, byte[] out, int offset, int length) {
        if (this instanceof SafeUtf8Codec) {
            int utf16Length = in.length();
            int limit = length + offset;
            int index;
            // Fast path: copy leading ASCII characters directly.
            for (index = 0; index < utf16Length; index++) {
                // target is this character's output slot; the loop stops at the limit, so an
                // ASCII-only string longer than the room leaves index short of utf16Length and the
                // general loop below ends in the overflow exception.
                int target = index + offset;
                if (target >= limit) {
                    break;
                }
                char c = in.charAt(index);
                if (c >= '\u0080') {
                    break;
                }
                out[target] = (byte) c;
            }
            int outIndex;
            if (index == utf16Length) {
                // Every character was ASCII and got one byte each, so the end is offset plus the
                // string length.
                outIndex = offset + utf16Length;
            } else {
                outIndex = offset + index;
                for (; index < utf16Length; index++) {
                    char c = in.charAt(index);
                    int lastByteIndex;
                    writeLastByte: {
                        notTwoBytes: {
                            // ASCII inside the mixed loop; with no room left it falls through the
                            // two-byte check, which also fails, into the overflow handling below.
                            if (c < '\u0080') {
                                if (outIndex < limit) {
                                    out[outIndex] = (byte) c;
                                    outIndex++;
                                    continue;
                                }
                            } else if (c >= '\u0800') {
                                // Characters from U+0800 up need three or four bytes, so they skip
                                // the two-byte case.
                                break notTwoBytes;
                            }
                            if (outIndex <= limit - 2) {
                                lastByteIndex = outIndex + 1;
                                // c >>> 6 is below 0x20 here, and the byte cast keeps only the low
                                // byte of 0x3c0, giving 110xxxxx; for U+00E9, 3 | 0x3c0 = 0x3c3 is
                                // written as 0xC3, and the shared write at the end adds 0xA9.
                                out[outIndex] = (byte) (c >>> 6 | 0x3c0);
                                outIndex += 2;
                                break writeLastByte;
                            }
                        }
                        // Reached for surrogates or when fewer than three bytes remain; only a
                        // valid surrogate pair with four bytes of room is encoded here, and every
                        // other case throws.
                        if (c >= '\ud800' && '\udfff' >= c || outIndex > limit - 3) {
                            if (outIndex <= limit - 4) {
                                int nextIndex = index + 1;
                                if (nextIndex != utf16Length) {
                                    char low = in.charAt(nextIndex);
                                    if (Character.isSurrogatePair(c, low)) {
                                        int codePoint = Character.toCodePoint(c, low);
                                        // For U+1F600 the lead is 0x1F600 >>> 18 | 0xF0 = 0xF0,
                                        // and the three bytes after it come from the code point
                                        // shifted by 12, 6 and 0.
                                        out[outIndex] = (byte) (codePoint >>> 18 | 0xf0);
                                        ByteHelpers.putContinuationByte(codePoint >>> 12, out, outIndex + 1);
                                        int lastIndex = outIndex + 3;
                                        ByteHelpers.putContinuationByte(codePoint >>> 6, out, outIndex + 2);
                                        outIndex += 4;
                                        ByteHelpers.putContinuationByte(codePoint, out, lastIndex);
                                        // Consumes the low surrogate too, so the loop's increment
                                        // moves past the whole pair.
                                        index = nextIndex;
                                        continue;
                                    }
                                    index = nextIndex;
                                }
                                throw new Utf8IndexException(index - 1, utf16Length);
                            }
                            // With too little room, a broken surrogate is still reported as a
                            // surrogate error, while a valid pair or an ordinary character gets
                            // the overflow exception.
                            if ('\ud800' <= c && c <= '\udfff') {
                                int nextIndex = index + 1;
                                if (nextIndex == utf16Length || !Character.isSurrogatePair(c, in.charAt(nextIndex))) {
                                    throw new Utf8IndexException(index, utf16Length);
                                }
                            }
                            String message = StringFormatters.concatCharAndInt("Failed writing ", " at index ", c, outIndex);
                            throw new ArrayIndexOutOfBoundsException(message);
                        }
                        // c >>> 12 is at most 0xF, and the low byte of 0x1e0 supplies 1110xxxx;
                        // U+20AC gives 0x1e2, written as 0xE2.
                        out[outIndex] = (byte) (c >>> 12 | 0x1e0);
                        lastByteIndex = outIndex + 2;
                        ByteHelpers.putContinuationByte(c >>> 6, out, outIndex + 1);
                        outIndex += 3;
                    }
                    // Last continuation byte for both the two-byte and the three-byte case, placed
                    // at whichever lastByteIndex that case set.
                    ByteHelpers.putContinuationByte(c, out, lastByteIndex);
                }
            }
            return outIndex;
        }
        // Positions are kept as long values here, and the limits are checked once before any byte
        // is written.
        long outIndex = offset;
        long outLimitOffset = length + outIndex;
        int utf16Length2 = in.length();
        // The call proceeds only if the string has no more UTF-16 units than length and offset +
        // length fits in out; this lets the ASCII loop below write without a per-byte limit check,
        // since each ASCII char takes exactly one byte.
        if (utf16Length2 > length || out.length - length < offset) {
            String message = StringFormatters.concatCharAndInt("Failed writing ", " at index ", in.charAt(utf16Length2 - 1), offset + length);
            throw new ArrayIndexOutOfBoundsException(message);
        }
        int utf16Index = 0;
        while (utf16Index < utf16Length2) {
            char c = in.charAt(utf16Index);
            if (c >= '\u0080') {
                break;
            }
            FieldAccess.putByte(out, (byte) c, outIndex);
            utf16Index++;
            outIndex = 1L + outIndex;
        }
        if (utf16Index != utf16Length2) {
            for (; utf16Index < utf16Length2; utf16Index++) {
                char c = in.charAt(utf16Index);
                // An ASCII char still needs a free slot; without one it drops into the multi-byte
                // checks and ends in the overflow exception.
                if (c < '\u0080' && outIndex < outLimitOffset) {
                    FieldAccess.putByte(out, (byte) c, outIndex);
                    outIndex += 1L;
                } else {
                    long lastByteIndex;
                    if (c < '\u0800' && outIndex <= outLimitOffset - 2L) {
                        lastByteIndex = outIndex + 1L;
                        FieldAccess.putByte(out, (byte) (c >>> 6 | 0x3c0), outIndex);
                        outIndex += 2L;
                    } else {
                        if (c >= '\ud800' && '\udfff' >= c || outIndex > outLimitOffset - 3L) {
                            if (outIndex <= outLimitOffset - 4L) {
                                int nextIndex = utf16Index + 1;
                                if (nextIndex != utf16Length2) {
                                    char low = in.charAt(nextIndex);
                                    if (Character.isSurrogatePair(c, low)) {
                                        int codePoint = Character.toCodePoint(c, low);
                                        FieldAccess.putByte(out, (byte) (codePoint >>> 18 | 0xf0), outIndex);
                                        // Same byte layout as the array path, with each
                                        // continuation byte spelled out as six value bits masked
                                        // by 0x3f plus the 0x80 marker.
                                        FieldAccess.putByte(out, (byte) (codePoint >>> 12 & 0x3f | 0x80), outIndex + 1L);
                                        long lastIndex = outIndex + 3L;
                                        FieldAccess.putByte(out, (byte) (codePoint >>> 6 & 0x3f | 0x80), outIndex + 2L);
                                        outIndex += 4L;
                                        FieldAccess.putByte(out, (byte) (codePoint & 0x3f | 0x80), lastIndex);
                                        utf16Index = nextIndex;
                                        continue;
                                    }
                                    utf16Index = nextIndex;
                                }
                                throw new Utf8IndexException(utf16Index - 1, utf16Length2);
                            }
                            if ('\ud800' <= c && c <= '\udfff') {
                                int nextIndex = utf16Index + 1;
                                if (nextIndex == utf16Length2 || !Character.isSurrogatePair(c, in.charAt(nextIndex))) {
                                    throw new Utf8IndexException(utf16Index, utf16Length2);
                                }
                            }
                            String message = StringBuilders.appendAndBuild(StringBuilders.create("Failed writing ").append(c).append(" at index "), outIndex);
                            throw new ArrayIndexOutOfBoundsException(message);
                        }
                        FieldAccess.putByte(out, (byte) (c >>> 12 | 0x1e0), outIndex);
                        lastByteIndex = outIndex + 2L;
                        FieldAccess.putByte(out, (byte) (c >>> 6 & 0x3f | 0x80), outIndex + 1L);
                        outIndex += 3L;
                    }
                    FieldAccess.putByte(out, (byte) (c & 0x3f | 0x80), lastByteIndex);
                }
            }
        }
        // The cast back to int is exact because outIndex never passes offset + length, which the
        // check above keeps within out.length.
        return (int) outIndex;
    }

    /**
     * Returns 0 for well-formed input, -1 for malformed input, and otherwise the packed
     * state of an incomplete trailing sequence.
     */
    public int validateUtf8Partial(byte[] array, int index, int limit) {
        // Holds the byte that starts an unfinished sequence; the code after the incompleteTail
        // block returns it when it is at most 0xF4 (signed -12), and -1 otherwise.
        int leadByte;
        incompleteTail: {
            byte lastByte;
            int shifted;
            byte secondByte;
            int shifted2;
            // Array-indexed path; UnsafeUtf8Codec instances take the FieldAccess path further
            // down.
            if (!(this instanceof UnsafeUtf8Codec)) {
                // Skips the leading ASCII bytes, so an all-ASCII range returns 0 at once.
                for (; index < limit && array[index] >= 0; index++) {}
                if (index >= limit) {
                    return 0;
                }
                while (index < limit) {
                    int next = index + 1;
                    byte first = array[index];
                    if (first < 0) {
                        // Preset to -1 so the early returns below report malformed input.
                        leadByte = -1;
                        byte trailing;
                        checkTrailing: {
                            readTrailing: {
                                // As signed bytes, -32 is 0xE0 and -16 is 0xF0, so this branch
                                // takes three- and four-byte leads, and the else branch takes
                                // everything from 0x80 to 0xDF.
                                if (first >= -32) {
                                    if (first < -16) {
                                        // Both following bytes must lie before limit for the full
                                        // three-byte check; otherwise control drops to the
                                        // truncated-tail packing.
                                        if (next < limit - 1) {
                                            int third = index + 2;
                                            byte second = array[next];
                                            // The second byte must be a continuation byte (at most
                                            // 0xBF, -65); after 0xE0 it must be at least 0xA0 to
                                            // exclude overlong forms, and after 0xED it must be
                                            // below 0xA0 so UTF-16 surrogates are not encoded.
                                            if (second <= -65 && (first == -32 ? second >= -96 : first != -19 || second < -96)) {
                                                index += 3;
                                                trailing = array[third];
                                                break checkTrailing;
                                            }
                                            return leadByte;
                                        }
                                    } else if (next < limit - 2) {
                                        int third = index + 2;
                                        int second = array[next];
                                        if (second <= -65) {
                                            second += 112;
                                            // The lead's low four bits go to the top of the int
                                            // and 112 (0x70) is added to the second byte; the top
                                            // two bits stay zero only for allowed pairs: 0xF0
                                            // needs a second byte of at least 0x90 (-112 + 112 =
                                            // 0), 0xF4 adds 0x40000000 so its second byte must be
                                            // below 0x90, and leads from 0xF5 up always fail.
                                            if ((first << 28) + second >> 30 == 0) {
                                                next = index + 3;
                                                if (array[third] <= -65) {
                                                    index += 4;
                                                    // Leaving readTrailing lets the shared check test
                                                    // the fourth byte through next, which now holds
                                                    // index + 3.
                                                    break readTrailing;
                                                }
                                                return leadByte;
                                            }
                                        }
                                        return leadByte;
                                    }
                                    Utf8Codec processor = Utf8Support.processor;
                                    // Truncated three- or four-byte sequence: next - 1 is still
                                    // the lead's index, and remaining counts the bytes after it up
                                    // to limit.
                                    leadByte = array[next - 1];
                                    int remaining = limit - next;
                                    if (remaining != 0) {
                                        if (remaining != 1) {
                                            if (remaining != 2) {
                                                // remaining cannot exceed 2, because a four-byte
                                                // lead only gets here with at most two bytes after
                                                // it, and a three-byte lead with at most one.
                                                throw new AssertionError();
                                            }
                                            byte second = array[next];
                                            lastByte = array[next + 1];
                                            if (leadByte <= -12 && second <= -65 && lastByte <= -65) {
                                                // The state is packed as lead ^ (second << 8) ^
                                                // (third << 16), each byte sign-extended before
                                                // shifting.
                                                shifted = second << 8;
                                                leadByte ^= shifted;
                                                int shifted3 = lastByte << 16;
                                                return leadByte ^ shifted3;
                                            }
                                            return -1;
                                        }
                                        secondByte = array[next];
                                        if (leadByte <= -12 && secondByte <= -65) {
                                            // For lead 0xF0 and second 0x90, 0xFFFFFFF0 ^
                                            // 0xFFFF9000 gives 0x6FF0: the XOR cancels both sign
                                            // extensions.
                                            shifted2 = secondByte << 8;
                                            return leadByte ^ shifted2;
                                        }
                                        return -1;
                                    }
                                    // The lead was the last byte in range; the code after the
                                    // block returns it as the state, or -1 if it is above 0xF4.
                                    break incompleteTail;
                                }
                                // Two-byte lead or stray continuation byte; when it is the last
                                // byte in range, the byte itself is returned as the state.
                                if (next >= limit) {
                                    return first;
                                }
                                // Values below 0xC2 cover continuation bytes used as leads and the
                                // overlong leads 0xC0 and 0xC1.
                                if (first < -62) {
                                    return leadByte;
                                }
                                index += 2;
                            }
                            trailing = array[next];
                        }
                        // Checks the final byte of whichever sequence matched; index already
                        // points past it.
                        if (trailing > -65) {
                            return -1;
                        }
                        continue;
                    }
                    index = next;
                }
                return 0;
            }
            int length = array.length;
            // The OR is negative if any of the three values is, so one comparison covers a
            // negative index, a negative limit and a limit past the array end.
            if ((index | limit | length - limit) < 0) {
                Object[] args = BoxHelpers.boxThree(length, index, limit);
                String message = String.format(StringLookup.get(164), args);
                throw new ArrayIndexOutOfBoundsException(message);
            }
            long offset = index;
            int remaining = (int) (limit - offset);
            long position = offset;
            int asciiCount = 0;
            countAscii: {
                // Word-at-a-time counting is only tried for ranges of 16 bytes or more; shorter
                // ranges leave asciiCount at 0, and the main loop checks every byte.
                if (remaining >= 16) {
                    // Single-byte checks run up to the next multiple of 8 in array index: offset 5
                    // gives 3 of them, while offset 8 gives 8, not 0.
                    int unaligned = 8 - ((int) offset & 7);
                    while (asciiCount < unaligned) {
                        long nextPosition = 1L + position;
                        if (FieldAccess.memory.getByte(array, FieldAccess.ARRAY_BYTE_BASE_OFFSET + position) < 0) {
                            break countAscii;
                        }
                        asciiCount++;
                        position = nextPosition;
                    }
                    // Skip eight ASCII bytes at a time.
                    while (true) {
                        int nextCount = asciiCount + 8;
                        if (nextCount > remaining) {
                            break;
                        }
                        long address = FieldAccess.ARRAY_BYTE_BASE_OFFSET + position;
                        // The mask keeps the top bit of each of the eight bytes, so a nonzero
                        // result means some byte in this word is 0x80 or above; the tail loop then
                        // finds which one.
                        if ((FieldAccess.memory.getLong(array, address) & 0x8080808080808080L) != 0L) {
                            break;
                        }
                        position += 8L;
                        asciiCount = nextCount;
                    }
                    tailAscii: {
                        while (asciiCount < remaining) {
                            long nextPosition = position + 1L;
                            if (FieldAccess.memory.getByte(array, FieldAccess.ARRAY_BYTE_BASE_OFFSET + position) < 0) {
                                break tailAscii;
                            }
                            asciiCount++;
                            position = nextPosition;
                        }
                        // Reached only when the tail loop ran to the end without meeting a
                        // non-ASCII byte.
                        asciiCount = remaining;
                    }
                }
            }
            // left counts the bytes still unchecked, and cursor is the array index of the first of
            // them.
            int left = remaining - asciiCount;
            long cursor = offset + asciiCount;
            int leftAfterLead;
            while (true) {
                leadByte = 0;
                // Steps over ASCII; on a negative byte, cursor moves past it while left still
                // counts it, so left - 1 is the bytes after the lead.
                while (true) {
                    if (left <= 0) {
                        if (left == 0) {
                            return 0;
                        }
                        break;
                    }
                    long nextCursor = cursor + 1L;
                    leadByte = FieldAccess.memory.getByte(array, FieldAccess.ARRAY_BYTE_BASE_OFFSET + cursor);
                    if (leadByte < 0) {
                        cursor = nextCursor;
                        break;
                    }
                    left--;
                    cursor = nextCursor;
                }
                leftAfterLead = left - 1;
                // A lead below 0xE0 that is alone at the end is returned as the state; otherwise
                // it must be at least 0xC2 and be followed by a continuation byte.
                if (leadByte < -32) {
                    if (leftAfterLead != 0) {
                        left -= 2;
                        if (leadByte >= -62) {
                            long nextCursor = 1L + cursor;
                            if (FieldAccess.memory.getByte(array, FieldAccess.ARRAY_BYTE_BASE_OFFSET + cursor) <= -65) {
                                cursor = nextCursor;
                                continue;
                            }
                        }
                        return -1;
                    }
                    return leadByte;
                }
                long lastCursor;
                MemoryAccess memory;
                long base;
                if (leadByte < -16) {
                    // With fewer than two bytes after a three-byte lead, the loop exits to the
                    // truncated-tail handling below.
                    if (leftAfterLead < 2) {
                        break;
                    }
                    left -= 3;
                    lastCursor = 1L + cursor;
                    memory = FieldAccess.memory;
                    base = FieldAccess.ARRAY_BYTE_BASE_OFFSET;
                    byte second = memory.getByte(array, base + cursor);
                    // Same second-byte rules as the array path: a continuation byte, at least 0xA0
                    // after 0xE0, below 0xA0 after 0xED.
                    if (second > -65 || (leadByte == -32 ? second < -96 : leadByte == -19 && second >= -96)) {
                        return -1;
                    }
                    cursor += 2L;
                } else {
                    if (leftAfterLead < 3) {
                        break;
                    }
                    left -= 4;
                    long thirdCursor = 1L + cursor;
                    memory = FieldAccess.memory;
                    base = FieldAccess.ARRAY_BYTE_BASE_OFFSET;
                    int second = memory.getByte(array, base + cursor);
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Same add-112 test as the array path, limiting four-byte sequences to leads
                    // 0xF0 to 0xF4 and code points U+10000 to U+10FFFF.
                    if ((leadByte << 28) + second >> 30 != 0) {
                        return -1;
                    }
                    lastCursor = 2L + cursor;
                    if (memory.getByte(array, base + thirdCursor) > -65) {
                        return -1;
                    }
                    cursor += 3L;
                }
                // lastCursor points at the final byte of the three- or four-byte sequence, so both
                // cases share this check.
                if (memory.getByte(array, base + lastCursor) > -65) {
                    return -1;
                }
            }
            // With no byte after the lead, the block is left and the lead becomes the state; with
            // one or two, they are packed exactly as in the array path.
            if (leftAfterLead != 0) {
                if (leftAfterLead == 1) {
                    secondByte = FieldAccess.memory.getByte(array, FieldAccess.ARRAY_BYTE_BASE_OFFSET + cursor);
                    Utf8Codec processor = Utf8Support.processor;
                    if (leadByte <= -12 && secondByte <= -65) {
                        shifted2 = secondByte << 8;
                        return leadByte ^ shifted2;
                    }
                    return -1;
                }
                if (leftAfterLead != 2) {
                    throw new AssertionError();
                }
                MemoryAccess memory = FieldAccess.memory;
                long base = FieldAccess.ARRAY_BYTE_BASE_OFFSET;
                byte second = memory.getByte(array, base + cursor);
                lastByte = memory.getByte(array, base + (cursor + 1L));
                Utf8Codec processor = Utf8Support.processor;
                if (leadByte > -12 || second > -65 || lastByte > -65) {
                    return -1;
                }
                shifted = second << 8;
                leadByte ^= shifted;
                shifted2 = lastByte << 16;
                return leadByte ^ shifted2;
            }
            Utf8Codec processor = Utf8Support.processor;
        }
        // A lead above 0xF4 cannot start any valid sequence, so it is reported as malformed
        // instead of as a state.
        if (leadByte <= -12) {
            return leadByte;
        }
        return -1;
    }

    /**
     * Decodes size bytes from index into a String, throwing ProtoIoException with the same message
     * for every kind of malformed input.
     */
    public String decodeUtf8(byte[] bytes, int index, int size) throws ProtoIoException {
        if (this instanceof SafeUtf8Codec) {
            int length = bytes.length;
            // The same sign-bit test: it fails if index, size or the bytes left after index + size
            // is negative.
            if ((index | size | length - index - size) < 0) {
                Object[] args = BoxHelpers.boxThree(length, index, size);
                String message = String.format(StringLookup.get(36), args);
                throw new ArrayIndexOutOfBoundsException(message);
            }
            int offsetLimit = index + size;
            // Sized by the byte count, because UTF-8 never yields more UTF-16 units than bytes:
            // four bytes give two chars, every shorter sequence gives one.
            char[] resultChars = new char[size];
            int charCount = 0;
            while (index < offsetLimit) {
                byte b = bytes[index];
                if (b < 0) {
                    break;
                }
                index++;
                resultChars[charCount] = (char) b;
                charCount++;
            }
            decode: while (true) {
                // outPos is reloaded from charCount each time the two- and three-byte cases
                // restart the decode loop.
                int outPos = charCount;
                while (index < offsetLimit) {
                    int next = index + 1;
                    byte b = bytes[index];
                    if (b >= 0) {
                        int pos = outPos + 1;
                        resultChars[outPos] = (char) b;
                        // Copies the whole ASCII run at once before going back to the multi-byte
                        // checks.
                        while (next < offsetLimit) {
                            byte ascii = bytes[next];
                            if (ascii < 0) {
                                break;
                            }
                            next++;
                            resultChars[pos] = (char) ascii;
                            pos++;
                        }
                        outPos = pos;
                        index = next;
                        continue;
                    }
                    byte lastByte;
                    int highBits;
                    // Leads below 0xE0 as signed bytes, including stray continuation bytes, which
                    // the -62 test below rejects.
                    if (b < -32) {
                        if (next < offsetLimit) {
                            index += 2;
                            lastByte = bytes[next];
                            // Set before validation so that the restart of decode continues at the
                            // slot after this char.
                            charCount = outPos + 1;
                            if (b < -62 || lastByte > -65) {
                                throw ProtoIoException.createWithMessage("Protocol message had invalid UTF-8.");
                            }
                            highBits = (b & 0x1f) << 6;
                            resultChars[outPos] = (char) (highBits | lastByte & 0x3f);
                            continue decode;
                        }
                    } else if (b >= -16) {
                        if (next < offsetLimit - 2) {
                            byte curByte = bytes[next];
                            int fourthIndex = index + 3;
                            byte thirdByte = bytes[index + 2];
                            index += 4;
                            byte fourthByte = bytes[fourthIndex];
                            // A continuation byte fails when it is above -65 (0xBF); the add-112
                            // test limits the lead to 0xF0 to 0xF4 and the code point to U+10000
                            // to U+10FFFF.
                            if (curByte > -65 || (b << 28) + (curByte + 112) >> 30 != 0 || thirdByte > -65 || fourthByte > -65) {
                                throw ProtoIoException.createWithMessage("Protocol message had invalid UTF-8.");
                            }
                            int codepoint = (b & 7) << 18 | (curByte & 0x3f) << 12 | (thirdByte & 0x3f) << 6 | fourthByte & 0x3f;
                            // Splits the code point into a surrogate pair: 55232 is 0xD7C0, which
                            // is 0xD800 minus 0x10000 >>> 10, and 56320 is 0xDC00; U+1F600 gives
                            // 0xD83D then 0xDE00.
                            resultChars[outPos] = (char) ((codepoint >>> 10) + 55232);
                            resultChars[outPos + 1] = (char) ((codepoint & 0x3ff) + 56320);
                            outPos += 2;
                            continue;
                        }
                    } else if (next < offsetLimit - 1) {
                        int thirdIndex = index + 2;
                        byte curByte = bytes[next];
                        index += 3;
                        lastByte = bytes[thirdIndex];
                        charCount = outPos + 1;
                        // Rejects a non-continuation byte, overlong forms after 0xE0, and
                        // surrogate code points after 0xED.
                        if (curByte > -65 || (b == -32 ? curByte < -96 : b == -19 && curByte >= -96) || lastByte > -65) {
                            throw ProtoIoException.createWithMessage("Protocol message had invalid UTF-8.");
                        }
                        // Builds the value from four, six and six bits; E2 82 AC gives 0x2000 |
                        // 0x80 | 0x2C = 0x20AC.
                        highBits = (b & 0xf) << 12 | (curByte & 0x3f) << 6;
                        resultChars[outPos] = (char) (highBits | lastByte & 0x3f);
                        continue decode;
                    }
                    // A lead without enough bytes left before offsetLimit.
                    throw ProtoIoException.createWithMessage("Protocol message had invalid UTF-8.");
                }
                return new String(resultChars, 0, outPos);
            }
        }
        // Decoding through the charset swaps malformed input for U+FFFD instead of failing, hence
        // the check that follows.
        Charset charset = ProtoInternal.UTF_8;
        String s = new String(bytes, index, size, charset);
        // A replacement character is only valid if it was actually encoded in the input.
        if (s.indexOf(65533) >= 0 && !Arrays.equals(s.getBytes(charset), Arrays.copyOfRange(bytes, index, size + index))) {
            throw ProtoIoException.createWithMessage("Protocol message had invalid UTF-8.");
        }
        return s;
    }
}
