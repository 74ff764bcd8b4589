/*
 * Holds a message's default instance, its encoded info string and object table, and decodes a
 * flags value from the start of the string.
 */
package app.messaging;

import com.google.protobuf.MessageLite;

public final class MessageInfo3 {
    public final MessageLite defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public MessageInfo3(MessageLite messageLite, String str, Object[] objArr) {
        this.defaultInstance = messageLite;
        this.info = str;
        this.objects = objArr;
        // Leading chars at or above 0xD800 carry 13 more bits of the value each
        int charAt = str.charAt(0);
        // Each following char at or above 0xD800 is folded in by packChunk at the next 13-bit
        // shift, and the first char below 0xD800 supplies the top bits. For example, 0xE001
        // followed by 3 gives 1 | (3 << 13) = 24577.
        if (charAt >= 55296) {
            int i = charAt & 8191;
            int i3 = 13;
            int i2 = 1;
            char charAt2;
            while (true) {
                int i4 = i2 + 1;
                charAt2 = str.charAt(i2);
                if (charAt2 < 55296) {
                    break;
                }
                i = ThreadViewHelper.packBits(charAt2, i3, i);
                i3 += 13;
                i2 = i4;
            }
            charAt = i | (charAt2 << i3);
        }
        this.flags = charAt;
    }

    public static MessageInfo3 newMessageInfo(MessageLite messageLite, String str, Object[] objArr) {
        return new MessageInfo3(messageLite, str, objArr);
    }
}
