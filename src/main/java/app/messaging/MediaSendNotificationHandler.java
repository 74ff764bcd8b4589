/*
 * Keeps per-sub-job and per-thread media send progress in a SendTracker in step with media send
 * notifications. onNewNotification switches on the notification name: an added-pending notice
 * links sub-jobs to an offline threading id and starts them, progress notices update sub-jobs and
 * their thread aggregate, and cancellation, failure and success notices act on every tracked
 * sub-job sharing a threading id and then on that id's aggregate holder. Each state change goes
 * through ChangeDispatcher.dispatch on a MutableStateFlow. A null name, a null map, or a missing
 * or wrongly typed key makes the call return without change.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.msys.mci.MediaTranscoder;
import com.facebook.msys.mci.transcoder.DefaultMediaTranscoder;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;

public final class MediaSendNotificationHandler implements NotificationObserver {
    /**
     * Shared store of sub-job states, each with a threading id and a flow holder, and of aggregate
     * holders keyed by threading id.
     */
    public final SendTracker sendTracker;

    public MediaSendNotificationHandler(SendTracker sendTracker2) {
        this.sendTracker = sendTracker2;
    }

    @Override
    public final void onNewNotification(String str, NotificationPayload notificationPayload, Map map) {
        // Unknown names reach the default case and are ignored.
        if (str != null) {
            switch (str) {
                case "MCAMediaSendAddedPendingSendNotification":
                    SendTracker sendTracker2 = this.sendTracker;
                    if (map != null) {
                        // The threading id must be a String and the sub-job ids a List; any other
                        // type is treated as absent and the notification is dropped.
                        Object obj = map.get("MCAMediaSendOfflineThreadingIdUserInfoKey");
                        String str2 = obj instanceof String ? (String) obj : null;
                        if (str2 != null) {
                            Object obj2 = map.get("MCAMediaSendSubJobIdArrayUserInfokey");
                            List list = obj2 instanceof List ? (List) obj2 : null;
                            if (list != null) {
                                Iterator it2 = list.iterator();
                                while (it2.hasNext()) {
                                    // List elements are cast to String, so a non-String element
                                    // throws ClassCastException.
                                    String str3 = (String) it2.next();
                                    // The state returned by getState is given the threading id,
                                    // which later notices use to reach the thread's aggregate
                                    // holder.
                                    MediaSendState state = SendTracker.getState(sendTracker2, str3);
                                    state.threadingId = str2;
                                    MutableStateFlow subJobHolder = state.holder;
                                    // Only a still-pending sub-job moves to PartialProgress at 0
                                    // of 100, so a sub-job that has already progressed or
                                    // completed is not set back.
                                    if (subJobHolder.getValue() instanceof PendingProgress) {
                                        ChangeDispatcher.dispatch(null, new PartialProgress(str3, 0L, 100L, 100L), (ChangeDispatcher) subJobHolder);
                                    }
                                }
                                // The aggregate for the threading id gets the same
                                // pending-to-started step once, after all sub-jobs are linked.
                                MutableStateFlow holder = SendTracker.getHolder(sendTracker2, str2);
                                if (holder.getValue() instanceof PendingProgress) {
                                    PartialProgress partialProgress = new PartialProgress(str2, 0L, 100L, 100L);
                                    ChangeDispatcher.dispatch(null, partialProgress, (ChangeDispatcher) holder);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                // Progress events carry a nested map under MCAMediaSendProgressUserInfoKey;
                // without it nothing changes.
                case "MCAMediaSendProgressNotification":
                    SendTracker sendTracker3 = this.sendTracker;
                    if (map != null) {
                        Object obj3 = map.get("MCAMediaSendProgressUserInfoKey");
                        Map map2 = obj3 instanceof Map ? (Map) obj3 : null;
                        if (map2 != null) {
                            // The nested map goes from sub-job id to a Number progress value; a
                            // non-Number value throws ClassCastException.
                            Iterator it3 = Tuple.entryIterator(map2);
                            while (it3.hasNext()) {
                                Map.Entry entry = Tuple.nextEntry(it3);
                                String str4 = (String) entry.getKey();
                                double doubleValue = ((Number) entry.getValue()).doubleValue();
                                MediaSendState state2 = SendTracker.getState(sendTracker3, str4);
                                MutableStateFlow subJobHolder2 = state2.holder;
                                // Completed sub-jobs are skipped so that a late progress notice
                                // can't turn them back into partial progress.
                                if (!(subJobHolder2.getValue() instanceof CompletedProgress)) {
                                    // The value is scaled by 100 and truncated before
                                    // divideClamped: for example 0.425 becomes (long) 42.5 = 42.
                                    long divideClamped = MathUtils.divideClamped((long) (doubleValue * 100.0d), 100L);
                                    ChangeDispatcher.dispatch(null, new PartialProgress(str4, divideClamped, 100L, 100L), (ChangeDispatcher) subJobHolder2);
                                    // The thread aggregate takes the latest sub-job's value, again
                                    // only if it exists and isn't completed; a sub-job with no
                                    // linked threading id updates only itself.
                                    String str5 = state2.threadingId;
                                    if (str5 != null) {
                                        MutableStateFlow stateFlowHolder = (MutableStateFlow) sendTracker3.holders.find(str5);
                                        if (stateFlowHolder != null && !(stateFlowHolder.getValue() instanceof CompletedProgress)) {
                                            ChangeDispatcher.dispatch(null, new PartialProgress(str5, divideClamped, 100L, 100L), (ChangeDispatcher) stateFlowHolder);
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            return;
                        }
                        return;
                    }
                    return;
                case "MCAMediaSendCancellationNotification":
                    SendTracker sendTracker4 = this.sendTracker;
                    if (map != null) {
                        Object obj4 = map.get("MCAMediaSendOfflineThreadingIdUserInfoKey");
                        String str6 = obj4 instanceof String ? (String) obj4 : null;
                        if (str6 != null) {
                            // Walks the ConcurrentMap returned by snapshot(), resetting every
                            // sub-job whose threading id matches to PendingProgress.
                            ConcurrentMap states = sendTracker4.stateStore.snapshot();
                            Iterator it4 = Tuple.entryIterator(states);
                            while (it4.hasNext()) {
                                Map.Entry entry2 = Tuple.nextEntry(it4);
                                String key = Tuple.entryKey(entry2);
                                MediaSendState value = (MediaSendState) entry2.getValue();
                                if (str6.equals(value.threadingId)) {
                                    ChangeDispatcher.dispatch(null, new PendingProgress(key), (ChangeDispatcher) value.holder);
                                    // The transcoder is set up first, and any video transcode for
                                    // the sub-job id is cancelled when DefaultMediaTranscoder.A0L
                                    // is non-null.
                                    TranscoderSetup.ensureInitialized(sendTracker4.owner);
                                    MediaTranscoder transcoder = DefaultMediaTranscoder.A0L;
                                    if (transcoder != null) {
                                        transcoder.cancelTranscodeVideo(key);
                                    }
                                }
                            }
                            // The aggregate holder is looked up with find and reset only if one
                            // exists for this threading id.
                            MutableStateFlow stateFlowHolder2 = (MutableStateFlow) sendTracker4.holders.find(str6);
                            if (stateFlowHolder2 == null) {
                                return;
                            }
                            ChangeDispatcher.dispatch(null, new PendingProgress(str6), (ChangeDispatcher) stateFlowHolder2);
                            return;
                        }
                        return;
                    }
                    return;
                case "MCAMediaSendFailureNotification":
                    SendTracker sendTracker5 = this.sendTracker;
                    if (map != null) {
                        Object obj5 = map.get("MCAMediaSendOfflineThreadingIdUserInfoKey");
                        String str7 = obj5 instanceof String ? (String) obj5 : null;
                        if (str7 != null) {
                            // Failure resets matching sub-jobs and the aggregate to
                            // PendingProgress as cancellation does, but leaves transcoding alone.
                            ConcurrentMap states2 = sendTracker5.stateStore.snapshot();
                            Iterator it5 = Tuple.entryIterator(states2);
                            while (it5.hasNext()) {
                                Map.Entry entry3 = Tuple.nextEntry(it5);
                                String key2 = Tuple.entryKey(entry3);
                                MediaSendState value2 = (MediaSendState) entry3.getValue();
                                if (str7.equals(value2.threadingId)) {
                                    ChangeDispatcher.dispatch(null, new PendingProgress(key2), (ChangeDispatcher) value2.holder);
                                }
                            }
                            MutableStateFlow stateFlowHolder4 = (MutableStateFlow) sendTracker5.holders.find(str7);
                            if (stateFlowHolder4 == null) {
                                return;
                            }
                            ChangeDispatcher.dispatch(null, new PendingProgress(str7), (ChangeDispatcher) stateFlowHolder4);
                            return;
                        }
                        return;
                    }
                    return;
                case "MCAMediaSendSuccessNotification":
                    SendTracker sendTracker6 = this.sendTracker;
                    if (map != null) {
                        Object obj6 = map.get("MCAMediaSendOfflineThreadingIdUserInfoKey");
                        String str8 = obj6 instanceof String ? (String) obj6 : null;
                        if (str8 != null) {
                            ConcurrentMap states3 = sendTracker6.stateStore.snapshot();
                            Iterator it6 = Tuple.entryIterator(states3);
                            while (it6.hasNext()) {
                                Map.Entry entry4 = Tuple.nextEntry(it6);
                                String key3 = (String) entry4.getKey();
                                MediaSendState value3 = (MediaSendState) entry4.getValue();
                                if (str8.equals(value3.threadingId)) {
                                    // Success marks each matching sub-job and then the aggregate
                                    // as CompletedProgress at 100 of 100, which later progress
                                    // notices leave untouched.
                                    ChangeDispatcher.dispatch(null, new CompletedProgress(key3, 100L, 100L), (ChangeDispatcher) value3.holder);
                                }
                            }
                            MutableStateFlow stateFlowHolder3 = (MutableStateFlow) sendTracker6.holders.find(str8);
                            if (stateFlowHolder3 == null) {
                                return;
                            }
                            ChangeDispatcher.dispatch(null, new CompletedProgress(str8, 100L, 100L), (ChangeDispatcher) stateFlowHolder3);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
