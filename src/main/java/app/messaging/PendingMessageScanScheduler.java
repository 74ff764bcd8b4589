/*
 * Update function applied to the syncer's map of pending messages, keyed by message id. For an
 * unseen id it inserts a PENDING record, persists the whole map through the syncer, and may
 * enqueue a unique hourly scan job for the user. For a known id it only rewrites the thread id of
 * a record that is still PENDING with no result. The map is mutated in place, and only the insert
 * path persists it here.
 */
package app.messaging;

import android.app.Application;

import com.facebook.messaging.pendingmessage.observer.PendingMessageScanWorker;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Records a pending message in the map (message id -> PendingMessage). A new record is
// persisted and, when enabled, an hourly scan job is scheduled for the user; an existing
// pending record without a result gets the thread id filled in.
public final class PendingMessageScanScheduler extends LambdaBase implements Function1 {
  public final String $messageId;
  public final PendingMessageSyncer this$0;
  public final String $threadId;
  public final boolean $isMedia;
  public final long $attemptAtMs;
  public final String $userId;

  public PendingMessageScanScheduler(PendingMessageSyncer syncer, String messageId, String threadId, String userId, long attemptAtMs, boolean isMedia) {
    super(1);
    this.$messageId = messageId;
    this.this$0 = syncer;
    this.$threadId = threadId;
    this.$isMedia = isMedia;
    this.$attemptAtMs = attemptAtMs;
    this.$userId = userId;
  }

  @Override
  public Object invoke(Object value) {
    Map map = (Map) value;
    Preconditions2.checkParameterNotNull(map);
    PendingMessage existingPending = (PendingMessage) map.get($messageId);
    String errorTag = StringTable.lookupString(598);
    if (existingPending == null) {
      long now = this$0.clock.now();
      String id = $messageId;
      // A non-positive attempt time falls back to the current clock time. For example, 0 with now
      // at 1,000 gives 1,000, while 500 stays 500.
      long attemptAt = ($attemptAtMs <= 0L) ? now : $attemptAtMs;
      // New records start with last-scan and resolved times of 0 and a creation time of now.
      map.put(id, new PendingMessage(PendingMessageState.PENDING, id, $threadId, attemptAt, 0L, now, 0L, $isMedia));
      PendingMessageSyncer.persist(this$0, map);
      // Scheduling failures are caught and logged. The record already persisted stays in place,
      // and the update still returns normally.
      try {
        ExperimentConfig config = ExperimentProvider.configOf((ExperimentProvider) ServiceLocator7.resolveInstance(this$0.experimentProviderLazy));
        // Scheduling passes three gates: the experiment config exists and its value is positive,
        // notifications are enabled for the app, and the user id is non-empty.
        if (config != null && CoroutineUtils.readConfigValue(config, 72626243413478014L) > 0) {
          Application app = AppContextProvider.get();
          if (new NotificationManagerHelper(app).notificationManager.areNotificationsEnabled()) {
            String uid = $userId;
            Preconditions2.checkParameterNotNull(uid);
            if (uid.length() != 0) {
              WorkDataBuilder dataBuilder = new WorkDataBuilder();
              dataBuilder.values.put("pending_message_scan_user_id", uid);
              BinaryPayload data = dataBuilder.build();
              PeriodicWorkBuilder2 req = new PeriodicWorkBuilder(PendingMessageScanWorker.class, TimeUnit.HOURS, 1L);
              req.setInputData(data);
              ConstraintsBuilder constraints = new ConstraintsBuilder();
              Integer option = LazyMode.ORDINAL_1;
              constraints.setRequiredNetworkType(option);
              req.setConstraints(constraints.build());
              String tag = StringUtils.concat("pending_message_scan_tag_", uid);
              req.tags.add(tag);
              ScheduledWorkRequest request = (ScheduledWorkRequest) req.build();
              // Both the work name and the tag embed the user id, giving one named scan job per
              // user. The same option value serves as the required network type and as the enqueue
              // call's second argument.
              WorkManagerProvider.getInstance(AppContextProvider.get()).enqueueUniquePeriodicWork(request, option, StringUtils.concat("pending_message_scan_", uid));
            }
          }
        }
      } catch (Exception e) {
        Logger4.warn(errorTag, e, "Failed to ensure pending-message scan");
      }
    } else {
      PendingMessageState state = existingPending.state;
      // A record that has left PENDING or already has a result is left alone, and a null thread id
      // also leaves the record unchanged.
      if (state == PendingMessageState.PENDING && existingPending.result == null) {
        String thread = $threadId;
        if (thread != null) {
          String key = $messageId;
          String storedId = existingPending.messageId;
          boolean isMedia = existingPending.isMedia;
          long attemptAt = existingPending.attemptAtMs;
          long lastScanAt = existingPending.lastScanAtMs;
          long createdAt = existingPending.createdAtMs;
          long resolvedAt = existingPending.resolvedAtMs;
          Preconditions2.checkParameterNotNull(storedId);
          // The replacement copies every stored field except the thread id, and the map is not
          // persisted on this path.
          map.put(key, new PendingMessage(state, storedId, thread, attemptAt, lastScanAt, createdAt, resolvedAt, isMedia));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
