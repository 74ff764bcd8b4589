/*
 * Builds a fixed, ordered list of 27 payload field definitions, each pairing a key name with the
 * FieldValueType its value must have. The list is filled once in the static block and exposed as
 * payloadFields, and readers see the fields in array index order.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

public abstract class MessengerPayloadKeys {
    public static final List payloadFields;

    static {
        // The array size must equal the number of entries below. Adding a field means raising 27
        // and using the next free index; a larger array left partly unfilled would put a null slot
        // into the list.
        Pair2[] fields = new Pair2[27];
        FieldValueType stringType = FieldValueType.STRING;
        fields[0] = Pair2.of("sender_name", stringType);
        fields[1] = Pair2.of("sender_id", stringType);
        fields[2] = Pair2.of("message_type", stringType);
        fields[3] = Pair2.of("message_text", stringType);
        fields[4] = Pair2.of("viewer_id", stringType);
        fields[5] = Pair2.of("thread_profile_pic_url", stringType);
        // Index 6 is the only list-typed field among the first sixteen; the other list fields sit
        // at indexes 23 to 26.
        FieldValueType stringListType = FieldValueType.STRING_LIST;
        fields[6] = Pair2.of("participant_profile_pic_urls", stringListType);
        fields[7] = Pair2.of("user_id", stringType);
        fields[8] = Pair2.of("ipc_session_id", stringType);
        fields[9] = Pair2.of("messenger_thread_id", stringType);
        fields[10] = Pair2.of("messenger_message_id", stringType);
        fields[11] = Pair2.of("messenger_e2ee_thread_fbid", stringType);
        fields[12] = Pair2.of("messenger_unified_notification_type", stringType);
        fields[13] = Pair2.of("messenger_group_name", stringType);
        fields[14] = Pair2.of("push_id", stringType);
        fields[15] = Pair2.of("logging_uuid", stringType);
        FieldValueType longType = FieldValueType.LONG;
        fields[16] = Pair2.of("messenger_timestamp", longType);
        fields[17] = Pair2.of("request_sent_time", longType);
        fields[18] = Pair2.of("receipt_timestamp", longType);
        FieldValueType intType = FieldValueType.INT;
        fields[19] = Pair2.of("messenger_attachment_count", intType);
        fields[20] = Pair2.of("media_duration_in_sec", intType);
        FieldValueType booleanType = FieldValueType.BOOLEAN;
        fields[21] = Pair2.of("messenger_is_group", booleanType);
        fields[22] = Pair2.of("messenger_message_ise2ee", booleanType);
        fields[23] = Pair2.of("messenger_group_participants", stringListType);
        fields[24] = Pair2.of("messenger_group_participant_ids", stringListType);
        fields[25] = Pair2.of("messenger_attachment_uris", stringListType);
        fields[26] = Pair2.of("messenger_attachment_ids", stringListType);
        // Arrays.asList wraps the array in a fixed-size list, so calling add or remove on
        // payloadFields throws UnsupportedOperationException.
        payloadFields = Arrays.asList(fields);
    }
}
