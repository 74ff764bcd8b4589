/*
 * Send-speed logging helpers. One turns a list of message items into integer hashes. The other
 * builds an end-send event keyed by the hash of a string and logs it through an EmojiTarget.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.sendspeed.event.EndSendMessageWithRenderedMediaLoggingEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class SendSpeedLogHelper {
    public static final ArrayList collectMessageHashes(List list) {
        String str;
        // Null and empty lists are logged as warnings and yield null rather than an empty list.
        if (list == null) {
            str = "Received null message list";
        } else if (list.isEmpty()) {
            str = "Received empty message list";
        } else {
            ArrayList arrayList = new ArrayList();
            // Each item must be a FilterItemInput; its message adds up to two entries.
            for (ItemKey itemKey : (List<ItemKey>) list) {
                MessageThreadInfo messageThreadInfo = ((FilterItemInput) itemKey).message;
                if (ContextChecks.isEligible(messageThreadInfo)) {
                    NumericIdExtra numericIdExtra = (NumericIdExtra) messageThreadInfo.getExtra(ReactorsInfoKey.KEY);
                    Number number;
                    // An eligible message adds its numeric id, truncated to int by the cast, so
                    // 4294967297 becomes 1. Without an id, the hashCode of getId() is added
                    // instead.
                    if (numericIdExtra != null && (number = numericIdExtra.numericId) != null) {
                        arrayList.add(Integer.valueOf((int) number.longValue()));
                    } else {
                        arrayList.add(Integer.valueOf(messageThreadInfo.getId().hashCode()));
                    }
                }
                // The snippet hash is added for every item with a non-empty snippet, eligible or
                // not, so one message can add two entries.
                String snippet = messageThreadInfo.getSnippet();
                if (!(snippet == null || snippet.length() == 0)) {
                    arrayList.add(Integer.valueOf(snippet.hashCode()));
                }
            }
            // A list where no item added anything also yields null.
            if (!arrayList.isEmpty()) {
                return arrayList;
            }
            return null;
        }
        Logger4.warn("SendSpeedLogger", str);
        return null;
    }

    public static final void logSendSpeed(EmojiTarget emojiTarget, String str, String str2, String str3, int i, boolean z) {
        Preconditions2.checkNotNullParam(emojiTarget, 1);
        // Nothing is logged when str is null or empty.
        if (!(str == null || str.length() == 0)) {
            int hashCode = str.hashCode();
            EndSendMessageBuilder endSendMessageBuilder = new EndSendMessageBuilder();
            ((EventBuilder2) endSendMessageBuilder).instanceKey = hashCode;
            // The remaining arguments are copied into the builder, one field per setter, before
            // the event is built and handed to emojiTarget.
            new StringFieldSetter(str2, 2).invoke(endSendMessageBuilder);
            new BooleanFieldSetter(z).invoke(endSendMessageBuilder);
            new StringFieldSetter(str3, 1).invoke(endSendMessageBuilder);
            new IntFieldSetter(i, 4).invoke(endSendMessageBuilder);
            emojiTarget.logEvent(new EndSendMessageWithRenderedMediaLoggingEvent(endSendMessageBuilder));
        }
    }
}
