/*
 * Bundles several Function1 callbacks over one holder and two strings, with switchKind choosing
 * the behavior each time invoke runs. Kind 0 and the fallback fill an AnalyticsEvent3 with fields
 * and return it, and kind 1 is a predicate comparing the strings with an experiment cell. Kind 2
 * replaces a fragment's reply list under its lock, and kind 3 annotates a performance marker. The
 * one-argument constructor fixes kind 3 and both strings.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTaskFunction2 extends LambdaBase implements Function1 {
    /**
     * Any value other than 0 through 3 selects the last analytics branch.
     */
    public final int switchKind;
    public final Object holder;
    /**
     * Despite its name, kind 1 compares this with the cell value and the fallback logs it as
     * thread_id.
     */
    public final String replyId;
    public final String traceId;

    /**
     * Parameter order is traceId, replyId, kind, holder; swapping the two strings swaps their
     * roles in every branch.
     */
    public MultiTaskFunction2(String traceId, String replyId, int switchKind, Object holder) {
        this.switchKind = switchKind;
        this.traceId = traceId;
        this.holder = holder;
        this.replyId = replyId;
        super(1);
    }

    public MultiTaskFunction2(AnnotationRecorder annotationRecorder) {
        this.switchKind = 3;
        this.holder = annotationRecorder;
        this.replyId = "creation_engine";
        this.traceId = "v2";
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        int i = this.switchKind;
        if (i == 0) {
            AnalyticsEvent3 analyticsEvent3 = (AnalyticsEvent3) obj;
            Preconditions2.checkNotNullEvent(analyticsEvent3);
            List list = (List) this.holder;
            String viewId = this.replyId;
            String traceValue = this.traceId;
            // The time is taken before requireLeading and before any field is added, so
            // client_log_time marks the start of this call.
            double logTime = System.currentTimeMillis();
            MessagingHelpers2.requireLeading(list, viewId, traceValue);
            analyticsEvent3.logger.addList("view_data", list);
            LogParams2 logParamsImpl = new LogParamsImpl(0);
            logParamsImpl.put(StringTable13.getStringByIndex(4), viewId);
            analyticsEvent3.addParams(logParamsImpl, StringTable10.getString(506));
            analyticsEvent3.addString("log_source", "mm_garvoria_crawl");
            analyticsEvent3.addString("log_source_type", "garvoria_extension");
            analyticsEvent3.addString("rendering_view_source", "messenger");
            analyticsEvent3.addString("client_device_os", "Android");
            analyticsEvent3.addLong("page_type_code_from_client", 130L);
            analyticsEvent3.addString("mm_trace_id", traceValue);
            analyticsEvent3.logger.addDouble("client_log_time", Double.valueOf(logTime));
            return analyticsEvent3;
        } else if (i == 1) {
            QuickExperimentCell quickExperimentCell = (QuickExperimentCell) this.holder;
            // True only when traceId equals the cell's key and replyId equals its value; either
            // mismatch returns false.
            return Boolean.valueOf(Preconditions2.areEqual(this.traceId, quickExperimentCell.key) && Preconditions2.areEqual(this.replyId, quickExperimentCell.value));
        } else if (i == 2) {
            // The boolean argument picks between two list updates, each logged through
            // ReplyActionLogger with reply_id as the only extra.
            boolean removed = CollectionFactory.toBoolean(obj);
            String loggerName = ReplyActionLogger.NAME;
            MessageRepliesBottomSheetFragment fragment = (MessageRepliesBottomSheetFragment) this.holder;
            ConcurrentHashMap replyCache = MessageRepliesBottomSheetFragment.REPLY_CACHE;
            FbUserSession fbUserSession = fragment.fbUserSession;
            Long messageId = NumberParsing.parseLongValue(this.traceId);
            String targetReplyId = this.replyId;
            Preconditions2.checkNotNullValue(fbUserSession);
            ReplyLogSurface surface = ReplyLogSurface.BOTTOM_SHEET;
            Map extras = MapHelpers.mapOf("reply_id", targetReplyId);
            if (removed) {
                ReplyActionLogger.logAction(surface, fbUserSession, messageId, extras, 409, 1, 16);
                // A new list is built and assigned while holding repliesLock, so lock holders
                // never see a half-filled list; the old list object is not changed.
                synchronized (fragment.repliesLock) {
                    List replies = fragment.replies;
                    ArrayList remaining = CollectionFactory.newList();
                    for (Object reply : replies) {
                        ListFilters.addUnlessEqual(((ReplyItem) reply).id, targetReplyId, reply, remaining);
                    }
                    fragment.replies = remaining;
                }
                // Called after the lock is released, with null as its second argument.
                MessageRepliesBottomSheetFragment.updateReplies(fragment, null);
                return Unit.INSTANCE;
            }
            ReplyActionLogger.logAction(surface, fbUserSession, messageId, extras, 410, 1, 16);
            synchronized (fragment.repliesLock) {
                List replies = fragment.replies;
                // Non-matching replies are added unchanged; only the reply whose id equals replyId
                // is rebuilt.
                ArrayList updated = ListHelpers.newListSizedLike(replies);
                for (ReplyItem reply : (List<ReplyItem>) replies) {
                    String id = reply.id;
                    if (Preconditions2.areEqual(id, targetReplyId)) {
                        String senderId = reply.senderId;
                        String senderName = reply.senderName;
                        String senderAvatar = reply.senderAvatar;
                        boolean edited = reply.edited;
                        String body = reply.body;
                        long timestamp = reply.timestamp;
                        int reactionCount = reply.reactionCount;
                        boolean pinned = reply.pinned;
                        int replyCount = reply.replyCount;
                        List attachments = reply.attachments;
                        Map reactions = reply.reactions;
                        String parentId = reply.parentId;
                        // The copied id, sender fields, body, attachments and reactions are
                        // checked before the constructor call.
                        MessagingHelpers2.requireStrings(1, id, senderId, senderName);
                        Preconditions2.checkNotNullText(body);
                        Preconditions2.checkSizeAtLeast(attachments, 10);
                        Preconditions2.checkNotNullMap(reactions);
                        // The replacement keeps every copied field and passes false and true as
                        // the last two flags.
                        reply = new ReplyItem(id, senderId, senderName, senderAvatar, body, parentId, attachments, reactions, reactionCount, replyCount, timestamp, edited, pinned, false, true);
                    }
                    updated.add(reply);
                }
                fragment.replies = updated;
            }
            // This path refreshes the fragment instead of calling updateReplies.
            MessageRepliesBottomSheetFragment.refresh(fragment);
            return Unit.INSTANCE;
        } else if (i != 3) {
            // Fallback kind: holder is an EntryPoint3 whose name is logged, and both strings go
            // through parseLongOrNull, replyId being recorded as thread_id.
            AnalyticsEvent3 analyticsEvent32 = (AnalyticsEvent3) obj;
            analyticsEvent32.addString("entry_point", ((EntryPoint3) this.holder).name());
            analyticsEvent32.addLong(StringTable12.lookupString(17), ProviderFactory.parseLongOrNull(this.traceId));
            analyticsEvent32.addString("source", "GROUP_THREAD");
            analyticsEvent32.addLong("thread_id", ProviderFactory.parseLongOrNull(this.replyId));
            return analyticsEvent32;
        } else {
            // Kind 3: the argument becomes the annotation's int value, and under the one-argument
            // constructor the two strings are the constants fixed there.
            ServiceLocator7.getMarkerLogger(((AnnotationRecorder) this.holder).perfLoggerLazy).markerAnnotate(553066561, CollectionFactory.toInt(obj), this.replyId, this.traceId);
            return Unit.INSTANCE;
        }
    }
}
