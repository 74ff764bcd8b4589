/*
 * Each object delivered to this sink goes to one of several message handlers chosen by the
 * constructor's int, and the stored target is cast to the type that handler needs. One handler
 * keeps a per-thread buffer of game messages and flushes it after a 500 ms quiet period. Another
 * records reply message ids, and a third triggers a prefetch for a template's elements. Handlers
 * run on whatever thread calls onObject and share no state beyond their target.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public final class MessageConsumer implements ObjectSink {
    public final int type;
    public final Object target;

    public MessageConsumer(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void onObject(Object obj) {
        switch (this.type) {
            case 0:
                Message message = (Message) obj;
                Preconditions2.checkNotNull(message);
                ThreadTracker tracker = (ThreadTracker) this.target;
                // Once the tracker has a thread, a message with no thread key never resets the
                // buffer; a different key drops the messages buffered for the old thread.
                ThreadKey threadKey2 = tracker.threadKey;
                if (threadKey2 != null) {
                    ThreadKey threadKey3 = message.threadKey;
                    if (!(threadKey3 == null || threadKey2.equals(threadKey3))) {
                        tracker.messages.clear();
                        tracker.threadKey = message.threadKey;
                    }
                } else {
                    // With no current thread the buffer is cleared and the message's key, possibly
                    // null, is adopted.
                    tracker.messages.clear();
                    tracker.threadKey = message.threadKey;
                }
                // Only game messages are buffered, but the flush below is rescheduled for every
                // message.
                if (MessageUtils.isGameMessage(message) || "GAME".equals(MessageClassifier.classify(message))) {
                    tracker.messages.add(message);
                }
                Handler handler = tracker.handler;
                // Removing every pending callback and posting flushTask again debounces: messages
                // arriving 100 ms apart keep pushing the flush back, and it runs once, 500 ms
                // after the last one. Anything else posted to this handler is removed too.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(tracker.flushTask, 500);
                return;
            case 1:
                Message message2 = (Message) obj;
                ReplyTracker replyTracker = (ReplyTracker) this.target;
                String str = message2.messageId;
                if (str != null) {
                    // A message is recorded unless it is attachment-only and its first attachment
                    // has a payload; messages without an id are ignored.
                    if (!MessageUtils.isAttachmentOnly(message2) || ((Attachment) message2.attachments.get(0)).payload == null) {
                        ReplyTracker.record(message2.threadKey, replyTracker, str);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Message message3 = (Message) obj;
                Preconditions2.checkNotNull(message3);
                MessageTemplateHolder templateHolder = message3.template;
                if (templateHolder != null) {
                    TemplateElement element = templateHolder.getTemplateElement();
                    if (element != null) {
                        ImmutableList elements = element.getElements();
                        if (!elements.isEmpty()) {
                            PrefetchHolder prefetchHolder = (PrefetchHolder) this.target;
                            Iterator it = elements.iterator();
                            Preconditions2.checkNotNullValue(it);
                            while (true) {
                                if (!it.hasNext()) {
                                    return;
                                }
                                Object next = it.next();
                                ImmutableMap immutableMap = prefetchHolder.fetchers;
                                // Elements missing from the fetcher map are skipped; the first one
                                // present stops the loop, and its provider is fetched only if it
                                // is non-null.
                                if (immutableMap.containsKey(next)) {
                                    LazyProvider2 provider = (LazyProvider2) immutableMap.get(next);
                                    if (provider != null) {
                                        provider.get();
                                        return;
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                ImmutableList eventTypes = MessageUtils.EVENT_TYPES;
                ThreadMessageType addMembers = ThreadMessageType.ADD_MEMBERS;
                break;
        }
    }
}
