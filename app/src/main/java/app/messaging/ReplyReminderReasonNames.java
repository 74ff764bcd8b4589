/*
 * Maps a reply reminder reason code to its name string. Codes 1 to 20 have names, code 0 has none,
 * and anything else is reported as unknown.
 */
package app.messaging;

public abstract class ReplyReminderReasonNames {

    public final static String replyReminderReasonName(Integer num) {
        // Unlike the other number-to-name mappers in this package, a null code is accepted here
        // rather than failing on unboxing. It skips the switch and yields unknown, the same as any
        // code above 20 or below 0.
        if (num != null) {
            switch (num.intValue()) {
                    // Code 0 returns null rather than a string. Callers must therefore handle a
                    // null result as distinct from the unknown name.
                    case 0:
                        return null;
                    case 1:
                        return "reminder_disabled";
                    case 2:
                        return "sender_blocked";
                    case 3:
                        return "thread_not_present";
                    case 4:
                        return "is_read";
                    case 5:
                        return "already_presented_reply_reminder";
                    case 6:
                        return "thread_hidden_deleted";
                    case 7:
                        return "thread_not_in_inbox";
                    case 8:
                        // Code 8 is the only name taken from a string table instead of a literal.
                        // Its text depends on that table's entry.
                        return MessagingStrings.getString(602);
                    case 9:
                        return "message_hidden_deleted";
                    case 10:
                        return "message_type_not_eligible";
                    case 11:
                        return "message_sent_by_self";
                    case 12:
                        return "message_earlier_than_timestamp";
                    case 13:
                        return "no_valid_message_found";
                    case 14:
                        return "no_unread_thread_found";
                    case 15:
                        return "mc_off";
                    case 16:
                        return "invalid_payload";
                    case 17:
                        return "already_replied_to_thread";
                    case 18:
                        return "is_unread";
                    case 19:
                        return "empty_candidate_list";
                    case 20:
                        return "read_recently";
                    // Out-of-range codes break out here and fall through to the shared unknown
                    // return below.
                    default:
                        break;
            }
        }
        return "unknown";
    }
}
