/*
 * copyWithMessages rebuilds a Message3 around a fresh MessageBody. The new body carries every
 * field of the old one except messages, which is set to the given list, and all message-level
 * fields are passed through unchanged. getReplyText pulls a non-blank reply text from the body's
 * link, but only when linking is enabled.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import java.util.Date;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class MessageCopyUtils {
    public static final Message3 copyWithMessages(Message3 message3, List list) {
        MessageBody body = message3.body;
        // Without a body there is nothing to attach the list to, so the same instance is returned
        // and list is dropped.
        if (body == null) {
            return message3;
        }
        String key = body.tool;
        String title = body.query;
        String description = body.action;
        List tags = body.items;
        List sections = body.tasks;
        List items = body.files;
        String category = body.commit;
        MessageLink link = body.goal;
        String source = body.finishMessage;
        List attachments = body.createdFiles;
        Map extras = body.extras;
        Long timestamp = body.goalActionCount;
        boolean enabled = body.goalActionsHasMore;
        boolean linkEnabled = body.goalActionsLazy;
        Preconditions2.checkNotNull(extras);
        // A new body is built rather than setting messages on the old one, so the input message is
        // left as it was. tags, sections, items, attachments, extras and link are the same
        // references, not copies.
        MessageBody copy = new MessageBody(0);
        copy.tool = key;
        copy.query = title;
        copy.action = description;
        copy.items = tags;
        copy.tasks = sections;
        copy.files = items;
        copy.commit = category;
        copy.goal = link;
        copy.goalActions = list;
        copy.finishMessage = source;
        copy.createdFiles = attachments;
        copy.extras = extras;
        copy.goalActionCount = timestamp;
        copy.goalActionsHasMore = enabled;
        copy.goalActionsLazy = linkEnabled;
        // Under the Java memory model, a volatile write orders the plain field stores above before
        // any later action.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        String str = message3.id;
        Date date = message3.date;
        Integer num = message3.kind;
        String str2 = message3.title;
        String str3 = message3.subtitle;
        String str4 = message3.summary;
        Integer num2 = message3.status;
        String str5 = message3.caption;
        String str6 = message3.source;
        Integer num3 = message3.priority;
        boolean z = message3.highlighted;
        ImmutableList actionMenuItems = message3.actions;
        String str7 = message3.label;
        String str8 = message3.category;
        String str9 = message3.detail;
        ImmutableList actionMenuItems2 = message3.secondaryActions;
        String str10 = message3.footer;
        String str11 = message3.note;
        // id, date and kind must be present, as must status, priority and actions.
        // secondaryActions and the string fields may be null.
        RuntimeHelpers.checkNonNullArgs(str, date, num);
        Preconditions2.requireInteger(num2);
        Preconditions2.requireIntegerValue(num3);
        Preconditions2.checkNotNull(actionMenuItems);
        // The constructor order differs from the read order: body, kind, status, priority, id,
        // then the ten other strings, date, both action lists and highlighted.
        return new Message3(copy, num, num2, num3, str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, date, actionMenuItems, actionMenuItems2, z);
    }

    public static final String getReplyText(Message3 message3) {
        Preconditions2.requireNonNull(message3);
        MessageBody body = message3.body;
        // Returns null when the body is missing, linkEnabled is false, link is null, or the text
        // is null or blank, e.g. "  ".
        if (body != null && body.goalActionsLazy) {
            MessageLink messageLink = body.goal;
            String str = messageLink != null ? messageLink.id : null;
            if (str == null || StringUtils.isBlank(str)) {
                return null;
            }
            return str;
        }
        return null;
    }
}
