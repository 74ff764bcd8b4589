/*
 * Converts search match ranges, given as start/length pairs, into UTF-16 index ranges over the
 * text. Mode 0 reads them as UTF-8 byte offsets, 1 as code points, 2 as UTF-16 chars and 3 as a
 * byte start with a code-point length; other modes throw. Pairs with an out-of-bounds start or a
 * negative length are skipped, and ranges that come out empty are dropped. A null list returns
 * null.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.messaging.search.data.model.MessageSearchMatchRangesModel;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MatchRangeConverter {
    public static final List convertMatchRanges(CharSequence charSequence, Integer num, List list) {
        ArrayList newArrayList;
        if (list == null) {
            return null;
        }
        String obj = charSequence.toString();
        int intValue = num.intValue();
        if (intValue == 0) {
            Charset charset = StandardCharsets.UTF_8;
            Preconditions2.checkNotNullExpressionValue(charset);
            byte[] bytes = obj.getBytes(charset);
            newArrayList = CollectionFactory.newArrayList();
            for (MessageSearchMatchRangesModel messageSearchMatchRangesModel : (List<MessageSearchMatchRangesModel>) list) {
                int i = messageSearchMatchRangesModel.start;
                if (i >= 0 && i < bytes.length) {
                    // A byte whose top bits are 10 is a UTF-8 continuation byte, so a start inside
                    // a multi-byte character is skipped.
                    if ((bytes[i] & 192) != 128) {
                        int i2 = messageSearchMatchRangesModel.length;
                        if (i2 >= 0) {
                            // The end is summed in long to avoid overflow and clamped to the byte
                            // count. The loop then moves it past continuation bytes so it never
                            // splits a character. For "é" (bytes C3 A9), start 0 with length 1
                            // ends on A9 and is moved to 2.
                            int min = (int) Math.min(((long) i) + ((long) i2), (long) bytes.length);
                            while (min < bytes.length && (bytes[min] & 192) == 128) {
                                min++;
                            }
                            // Decoding each byte prefix and taking its length turns byte offsets
                            // into char offsets. For "aé", start 1 with length 2 gives the range 1
                            // to 2.
                            newArrayList.add(MathUtils.rangeOf(new String(bytes, 0, i, charset).length(), new String(bytes, 0, min, charset).length()));
                        }
                    }
                }
            }
        } else if (intValue != 2) {
            if (intValue == 1) {
                // The length is clamped to the code points left after the start. For "a😀b", start
                // 1 with length 5 clamps to 2 and maps to chars 1 to 4.
                int codePointCount = obj.codePointCount(0, obj.length());
                newArrayList = CollectionFactory.newArrayList();
                for (MessageSearchMatchRangesModel messageSearchMatchRangesModel2 : (List<MessageSearchMatchRangesModel>) list) {
                    int i3 = messageSearchMatchRangesModel2.start;
                    if (i3 >= 0 && i3 < codePointCount) {
                        int i4 = messageSearchMatchRangesModel2.length;
                        if (i4 >= 0) {
                            int offsetByCodePoints = obj.offsetByCodePoints(0, i3);
                            newArrayList.add(MathUtils.rangeOf(offsetByCodePoints, obj.offsetByCodePoints(offsetByCodePoints, Math.min(i4, codePointCount - i3))));
                        }
                    }
                }
            } else if (intValue == 3) {
                Charset charset2 = StandardCharsets.UTF_8;
                Preconditions2.checkNotNullExpressionValue(charset2);
                byte[] bytes2 = obj.getBytes(charset2);
                newArrayList = CollectionFactory.newArrayList();
                for (MessageSearchMatchRangesModel messageSearchMatchRangesModel3 : (List<MessageSearchMatchRangesModel>) list) {
                    int i5 = messageSearchMatchRangesModel3.start;
                    if (i5 >= 0 && i5 < bytes2.length) {
                        if ((bytes2[i5] & 192) != 128) {
                            int i6 = messageSearchMatchRangesModel3.length;
                            if (i6 >= 0) {
                                // The byte start becomes a char offset, and the length is clamped
                                // to the code points remaining from there.
                                int length = new String(bytes2, 0, i5, charset2).length();
                                int codePointCount2 = obj.codePointCount(length, obj.length());
                                if (i6 <= codePointCount2) {
                                    codePointCount2 = i6;
                                }
                                newArrayList.add(MathUtils.rangeOf(length, obj.offsetByCodePoints(length, codePointCount2)));
                            }
                        }
                    }
                }
            } else {
                throw CoroutineUtils.unsupportedMode();
            }
        } else {
            // Values are used as char offsets directly, and only the end is clamped to the text
            // length.
            newArrayList = CollectionFactory.newArrayList();
            for (MessageSearchMatchRangesModel messageSearchMatchRangesModel4 : (List<MessageSearchMatchRangesModel>) list) {
                int i7 = messageSearchMatchRangesModel4.start;
                if (i7 >= 0 && i7 < obj.length()) {
                    int i8 = messageSearchMatchRangesModel4.length;
                    if (i8 >= 0) {
                        newArrayList.add(MathUtils.rangeOf(i7, (int) Math.min(((long) i7) + ((long) i8), (long) obj.length())));
                    }
                }
            }
        }
        // Drops empty ranges, such as a zero length or a clamp that collapses the end onto the
        // start.
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        Iterator it = newArrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!((IntRange) next).isEmpty()) {
                newArrayList2.add(next);
            }
        }
        return newArrayList2;
    }
}
