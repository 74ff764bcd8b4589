/*
 * Decodes a leading int from the encoded string and stores it with the schema, string and objects.
 */
package app.messaging;

public final class MessageInfo {

    public final String encodedInfo;
    public final MessageSchema schema;

    public final Object[] objects;
    public final int flags;

    public MessageInfo(MessageSchema schema, String encodedInfo, Object[] objects) {
        this.schema = schema;
        this.encodedInfo = encodedInfo;
        this.objects = objects;

        // Leading chars at or above 0xD800 carry the value in 13-bit chunks.
        char firstChar = encodedInfo.charAt(0);
        // A first char below 0xD800 is the whole value; e.g. 'A' (0x41) gives flags 65.
        if (firstChar < 0xD800) {
            this.flags = firstChar;
        } else {
            int result = firstChar & 0x1FFF;
            int shift = 13;
            int index = 1;
            char c;
            // charAt throws StringIndexOutOfBoundsException if the string is empty or ends before
            // a char below 0xD800.
            while (true) {
                c = encodedInfo.charAt(index);
                if (c < 0xD800) {
                    break;
                }
                result = ThreadViewHelper.packBits(c, shift, result);
                shift += 13;
                index++;
            }
            // The terminating char is shifted by the running shift and ORed in; e.g. 0xD801 then
            // 0x0002 gives 1 | (2<<13) = 16385.
            this.flags = result | (c << shift);
        }
    }
}
