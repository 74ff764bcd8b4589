/*
 * A mention inside the text of a send-text mutation: the range it covers (offset and length in
 * the text) and the id and type of what is mentioned. MentionDataSerializer2 writes and reads it;
 * offset and length are required there, id and type may be null.
 */
package com.facebook.xapp.messaging.modularsync.mutation.sendtext.data;

public final class MentionData {
    public int offset;
    public int length;
    public String id;
    public String type;

    public MentionData() {
    }
}
