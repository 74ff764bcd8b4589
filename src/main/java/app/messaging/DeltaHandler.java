/*
 * Applies one incoming sync delta to the local thread and message store and reports the outcome in
 * a Bundle. handleDelta checks the runtime subclass of this object with a chain of instanceof
 * tests and pulls the matching delta out of request.payload by a union field index. Most branches
 * then read the thread or message through a resolver, build a changed copy with a builder, write
 * it through CallModelFactory or straight to SQLite, and read the stored row back for the result.
 * The caller's current summary arrives as old; some branches build on it or return it unchanged,
 * and others look the thread up themselves and return an empty Bundle when it is absent.
 * request.sequenceId is passed into inserts and deletes so that each write is tied to its sync
 * position.
 */
package app.messaging;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.EphemeralMediaState;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.messages.ReactionMetaData;
import com.facebook.messaging.model.payment.PaymentTransactionData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupApprovalInfo;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.SyncedGroupData;
import com.facebook.messaging.model.threads.ThreadJoinRequest;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadRtcCallInfoData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.threads.ads.AdContextData;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.pinnedmessages.model.PinnedMessageMetadata;
import com.facebook.messaging.powerups.model.MessagePowerup;
import com.facebook.messaging.rtc.calllog.database.api.RtcCallLogInfo;
import com.facebook.messaging.service.model.DeleteMessagesParams;
import com.facebook.messaging.service.model.DeleteMessagesResult;
import com.facebook.messaging.service.model.FetchThreadResult;
import com.facebook.messaging.service.model.NewMessageResult;
import com.facebook.messaging.sync.MessagesSyncLogger;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.workshared.syncedgroups.model.WorkSyncGroupModelData;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of the sync delta handlers. {@link #handleDelta} dispatches on the concrete handler type.
 */
public abstract class DeltaHandler extends DeltaHandlerBase {

  public final LazyProvider2 provider;

  public DeltaHandler(LazyProvider2 provider) {
    this.provider = provider;
  }

  /**
   * Marks the delta's message as processed in the tracker under its wire thread key, message id
   * and the request's sequence id, then returns that same sequence id so callers can use it
   * inline. The reply, power-up and new-message branches call this before building and saving the
   * message, so the message is already marked when the save begins, even if the save later throws.
   */
  public static long recordSyncSequence(
      LazyProvider2 provider, Message5 deltaMessage, HandlerRequest request) {
    DeltaSequenceTracker tracker = (DeltaSequenceTracker) provider.get();
    MessageMetadata5 messageMetadata = deltaMessage.messageMetadata;
    String messageId = messageMetadata.messageId;
    ThreadKeyContext threadKey = messageMetadata.threadKey;
    long sequenceId = request.sequenceId;
    tracker.markProcessed(threadKey, messageId, sequenceId);
    return sequenceId;
  }

  /**
   * Converts the wire thread key to a ThreadKey and asks the resolver for its summary. Branches
   * use a null result to mean the thread is not stored locally, and they then skip the update and
   * return their empty Bundle.
   */
  public static ThreadSummary loadThreadSummary(
      ThreadSummaryResolver threadSummaryResolver,
      ThreadKeyContext threadKeyContext,
      ThreadSyncConverter threadSyncConverter) {
    return threadSummaryResolver.getThreadSummary(threadSyncConverter.getThreadKey(threadKeyContext));
  }

  /**
   * Builds a GroupThreadData from the filled builder and sets it on a builder seeded from old.
   * Only the group thread data differs in the returned summary. Callers fill the group builder
   * with copyFrom of the current group data first, so every group field they do not set keeps its
   * stored value.
   */
  public static ThreadSummary withGroupThreadData(GroupThreadDataBuilder groupData, ThreadSummary old) {
    GroupThreadData groupThreadData = new GroupThreadData(groupData);
    ThreadSummaryBuilder sb = new ThreadSummaryBuilder(old);
    sb.setGroupThreadData(groupThreadData);
    return new ThreadSummary(sb);
  }

  /**
   * Every branch below begins with an instanceof test, and the first one that matches handles the
   * delta. If one listed handler class extended another, a subclass would take whichever of their
   * branches comes first. old is the caller's summary for the thread. The thread-name,
   * thread-image, last-missed-call and montage branches dereference it, while the policy-violation
   * branch loads the summary itself when old is null. Most branches return an empty Bundle, rather
   * than throwing, when their target message or thread cannot be found.
   */
  public Bundle handleDelta(ThreadSummary old, HandlerRequest request) {
    // Admin snippet change, read from union field 99. Nothing is changed unless the timestamp,
    // thread key and snippet text are all present.
    if (this instanceof AdminSnippetDeltaHandler) {
      AdminSnippetDeltaHandler handler = (AdminSnippetDeltaHandler) this;
      Bundle result = CollectionFactory.newBundle();
      AdminSnippetDelta delta = (AdminSnippetDelta) DeltaUnion.getField((DeltaUnion) request.payload, 99);
      String timestampMsString = delta.timestampMS;
      if (timestampMsString != null) {
        // Long.parseLong throws NumberFormatException for a non-numeric string, so a malformed
        // timestamp aborts this delta before anything is written.
        long timestampMs = Long.parseLong(timestampMsString);
        if (delta.threadKey != null && delta.snippetText != null) {
          CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
          ThreadKey threadKey =
              SharedUtils.threadSyncConverter(handler.converterProvider).getThreadKey(delta.threadKey);
          String snippetText = delta.snippetText;
          LazyProvider2 resolverProvider = callModelFactory.resolverProvider;
          ThreadSummary threadSummary = DeltaLookups.threadSummary(resolverProvider, threadKey);
          // An unknown thread is only logged, and the Bundle comes back empty.
          if (threadSummary == null) {
            Object[] args = {threadKey.toString()};
            Logger4.warnFormat(StringTable13.get(79), "Thread summary unavailable for admin snippet change: %s", args);
          } else {
            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(threadSummary);
            // The snippet timestamp and the sort timestamp both take the delta's value, so the
            // thread re-sorts to when the snippet changed. For example, "1234" sets both to 1234.
            summaryBuilder.snippet = snippetText;
            summaryBuilder.lastSnippetUpdateTimestampMs = timestampMs;
            summaryBuilder.sortTimestampMs = timestampMs;
            ThreadSummary newThreadSummary = RectFactory.buildThreadSummary(summaryBuilder);
            // The new and previous summaries are both handed over, and the write is followed by an
            // explicit refresh. The result is then taken from a fresh resolver read rather than
            // from the built object, so the caller sees what the store holds.
            callModelFactory.updateThreadSummary(
                newThreadSummary, threadSummary, TraceUtils.nowMs(callModelFactory.clock));
            CallModelFactory.refreshThreadSummary(callModelFactory, newThreadSummary);
            ThreadSummary newThreadSummary2 = AppHelpers.resolveThreadSummary(resolverProvider, newThreadSummary);
            if (newThreadSummary2 != null) {
              result.putParcelable("threadSummary", newThreadSummary2);
            }
          }
        }
      }
      return result;
    } else if (this instanceof SavedMessageDeltaHandler) {
      SavedMessageDeltaHandler handler = (SavedMessageDeltaHandler) this;
      // Saved-state change, read from union field 74. The message id and the isSaved flag must
      // both be present; otherwise the Bundle is empty.
      SavedMessageDelta setIsSavedDelta =
          (SavedMessageDelta) DeltaUnion.getField((DeltaUnion) request.payload, 74);
      if (setIsSavedDelta != null && setIsSavedDelta.messageId != null && setIsSavedDelta.isSaved != null) {
        Message message =
            DeltaLookups.threadSummaryResolver(handler.resolverProvider).getMessage(setIsSavedDelta.messageId);
        if (message != null) {
          // Only the saved flag differs on the rewritten message. The caller's old summary is
          // returned unchanged under thread_summary because saving does not alter the thread
          // itself.
          Message savedMessage = SavedMessageDeltaHandler.withSavedState(message, setIsSavedDelta.isSaved);
          CallModelFactory.updateMessage(
              ProviderCasts.callModelFactory(handler.callModelFactoryProvider), savedMessage, true);
          Bundle bundle1 = CollectionFactory.newBundle();
          bundle1.putParcelable("target_message", savedMessage);
          bundle1.putParcelable("thread_summary", old);
          bundle1.putBoolean("is_saved", setIsSavedDelta.isSaved);
          return bundle1;
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof PinnedMessagesMetadataDeltaHandler) {
      PinnedMessagesMetadataDeltaHandler handler = (PinnedMessagesMetadataDeltaHandler) this;
      Bundle bundle2 = CollectionFactory.newBundle();
      // Pinned-message metadata, read from union field 110. The delta and its thread key are read
      // directly. A thread unknown to the resolver leaves the Bundle empty.
      PinnedMessagesDelta delta = (PinnedMessagesDelta) DeltaUnion.getField((DeltaUnion) request.payload, 110);
      FbUserSession session = handler.session;
      ThreadSummaryResolver resolver = (ThreadSummaryResolver) ServiceLocator4.get(session, 49263);
      if (delta.threadKey != null) {
        ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
        ThreadSummary summary = loadThreadSummary(resolver, delta.threadKey, converter);
        if (summary != null) {
          // Maps each message id in the delta to its new pinned metadata. An empty map means there
          // is nothing to apply, so the branch returns before touching the store.
          AbstractMap map = PinnedMessagesMetadataDeltaHandler.pinnedMetadataByMessageId(delta);
          if (map.isEmpty()) {
            return CollectionFactory.newBundle();
          }
          CallModelFactory callModelFactory = DeltaLookups.callModelFactory(session);
          // Messages are fetched in one batch by the map's keys. Ids the store does not know
          // simply produce no message, so only stored messages are rewritten.
          Map messages = DeltaLookups.threadSummaryResolver(callModelFactory.resolverProvider)
              .getMessages(map.keySet(), Collections.EMPTY_LIST);
          AbstractCollection updatedMessages = CollectionFactory.newArrayList();
          Iterator iterator = CollectionFactory.valuesIterator(messages);
          while (iterator.hasNext()) {
            Message message = ThreadViewHelper.nextMessage(iterator);
            // Each fetched message takes the metadata stored under its own id. The batch is then
            // upserted as one collection tied to the summary's thread key.
            PinnedMessageMetadata pinnedMessageMetadata = (PinnedMessageMetadata) map.get(message.messageId);
            MessageBuilder3 messageBuilder = RectFactory.messageBuilder(message);
            messageBuilder.pinnedMessageMetadata = pinnedMessageMetadata;
            updatedMessages.add(RectFactory.buildMessage(messageBuilder));
          }
          MessagesCollectionBuilder collectionBuilder = new MessagesCollectionBuilder();
          collectionBuilder.threadKey = summary.threadKey;
          collectionBuilder.messages = ImmutableList.copyOf(updatedMessages);
          CallModelFactory.upsertMessages(callModelFactory, collectionBuilder.build(), true);
          // The summary is the one read before the upsert; the thread row itself is not rewritten
          // by this branch.
          bundle2.putParcelable("thread_summary", summary);
        }
      }
      return bundle2;
    } else if (this instanceof PinnedMessageDeltaHandler) {
      PinnedMessageDeltaHandler handler = (PinnedMessageDeltaHandler) this;
      // Pin or unpin of one message, read from union field 80. The pinned message id and the
      // action must both be present, and the message and its thread must both be stored; otherwise
      // the Bundle is empty.
      PinnedMessageUpdate delta =
          (PinnedMessageUpdate) DeltaUnion.getField((DeltaUnion) request.payload, 80);
      if (delta != null) {
        PinnedMessageData pinnedMessage = delta.pinnedMessage;
        if (pinnedMessage != null && pinnedMessage.pinnedMessageId != null && delta.pinnedMessageAction != null) {
          LazyProvider2 resolverProvider = handler.resolverProvider;
          Message message = DeltaLookups.threadSummaryResolver(resolverProvider)
              .getMessage(delta.pinnedMessage.pinnedMessageId);
          if (message != null) {
            ThreadKey threadKey = message.threadKey;
            if (threadKey != null) {
              ThreadSummary threadSummary = DeltaLookups.threadSummary(resolverProvider, threadKey);
              if (threadSummary != null) {
                // Only an action equal to PIN counts as pinning. Every other action value is
                // handled as an unpin.
                boolean isPinned = delta.pinnedMessageAction.equals(PinnedMessageActionType.PIN);
                Message pinnedMessageResult = PinnedMessageDeltaHandler.withPinnedState(message, isPinned);
                ThreadSummaryBuilder summaryBuilder;
                String snippet;
                // Pinning records the message id and its snippet on the thread. Unpinning clears
                // both fields to null, so the thread no longer points at any pinned message.
                if (isPinned) {
                  summaryBuilder = new ThreadSummaryBuilder(threadSummary);
                  summaryBuilder.pinnedMessageId = pinnedMessageResult.messageId;
                  snippet = ThreadViewHelper.snippetOf(pinnedMessageResult);
                } else {
                  summaryBuilder = new ThreadSummaryBuilder(threadSummary);
                  snippet = null;
                  summaryBuilder.pinnedMessageId = null;
                }
                summaryBuilder.pinnedMessageSnippet = snippet;
                ThreadSummary newThreadSummary = RectFactory.buildThreadSummary(summaryBuilder);
                LazyProvider2 callModelFactoryProvider = handler.callModelFactoryProvider;
                // The message is written before the thread summary. The summary write passes no
                // previous summary, and the Bundle carries the built summary rather than a
                // re-read.
                CallModelFactory.updateMessage(
                    ProviderCasts.callModelFactory(callModelFactoryProvider), pinnedMessageResult, true);
                ProviderCasts.callModelFactory(callModelFactoryProvider)
                    .updateThreadSummary(newThreadSummary, null, TraceUtils.nowMs(handler.clock));
                Bundle bundle2 = CollectionFactory.newBundle();
                bundle2.putParcelable("target_message", pinnedMessageResult);
                bundle2.putParcelable("thread_summary", newThreadSummary);
                bundle2.putBoolean("is_pinned", isPinned);
                return bundle2;
              }
            }
          }
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof GroupsSyncStatusDeltaHandler) {
      GroupsSyncStatusDeltaHandler handler = (GroupsSyncStatusDeltaHandler) this;
      Bundle bundle1 = CollectionFactory.newBundle();
      // Groups sync status, read from union field 47. The delta's thread key is used without a
      // null check, and the thread's group data is dereferenced, so it must exist for any thread
      // found.
      GroupsSyncStatusDelta delta = (GroupsSyncStatusDelta) DeltaUnion.getField((DeltaUnion) request.payload, 47);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary threadSummary = loadThreadSummary(resolver, delta.threadKey, converter);
      if (threadSummary != null) {
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        String groupsSyncStatus = delta.groupsSyncStatus;
        long nowMs = TraceUtils.nowMs(handler.clock);
        GroupThreadData groupData = threadSummary.getGroupThreadData();
        SyncedGroupData oldSyncedGroupData = groupData.syncedGroupData;
        // When there is no previous synced-group record, the group id defaults to 0 and isSynced
        // to false. Only the status string comes from the delta. For example, a stored (42, "A",
        // true) with the new status "B" becomes (42, "B", true).
        long syncedGroupId = 0L;
        boolean isSynced = false;
        if (oldSyncedGroupData != null) {
          syncedGroupId = oldSyncedGroupData.fbGroupId;
          isSynced = oldSyncedGroupData.isSynced;
        }
        SyncedGroupData syncedGroupData = new SyncedGroupData(syncedGroupId, groupsSyncStatus, isSynced);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.syncedGroupData = syncedGroupData;
        ThreadSummary newThreadSummary = withGroupThreadData(groupThreadData, threadSummary);
        // The write passes no previous summary. The result is a fresh read of the stored summary,
        // added only if the read finds one.
        callModelFactory.updateThreadSummary(newThreadSummary, null, nowMs);
        ThreadSummary newThreadSummary2 =
            AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newThreadSummary);
        if (newThreadSummary2 != null) {
          bundle1.putParcelable("groups_sync_status_thread_summary", newThreadSummary2);
        }
      }
      return bundle1;
    } else if (this instanceof GroupsSyncMetadataDeltaHandler) {
      GroupsSyncMetadataDeltaHandler handler = (GroupsSyncMetadataDeltaHandler) this;
      Bundle bundle1 = CollectionFactory.newBundle();
      // Synced group id change, read from union field 48. The reverse of the status branch: the
      // group id comes from the delta while the status and isSynced are carried over, defaulting
      // to null and false.
      SyncedGroupDelta delta = (SyncedGroupDelta) DeltaUnion.getField((DeltaUnion) request.payload, 48);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary threadSummary = loadThreadSummary(resolver, delta.threadKey, converter);
      if (threadSummary != null) {
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        Number syncedFbGroupId = delta.syncedFbGroupId;
        long nowMs = TraceUtils.nowMs(handler.clock);
        GroupThreadData groupData = threadSummary.getGroupThreadData();
        SyncedGroupData oldSyncedGroupData = groupData.syncedGroupData;
        String syncStatus = null;
        boolean isSynced = false;
        if (oldSyncedGroupData != null) {
          syncStatus = oldSyncedGroupData.syncStatus;
          isSynced = oldSyncedGroupData.isSynced;
        }
        // syncedFbGroupId is unboxed here, so a delta without an id throws NullPointerException
        // after the thread has been found.
        long fbGroupId = syncedFbGroupId.longValue();
        SyncedGroupData syncedGroupData = new SyncedGroupData(fbGroupId, syncStatus, isSynced);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.syncedGroupData = syncedGroupData;
        // While the work-sync flag is on, the work model data is rebuilt too. Every field is
        // copied except fbGroupId, which takes the new id. Missing old data yields type 0, null
        // name, null URL, null model and sync state 0.
        if (CollectionFactory.isTrue(callModelFactory.workSyncEnabled.get())) {
          WorkSyncGroupModelData oldWorkData = groupData.workSyncGroupModelData;
          int groupType = 0;
          String groupName = null;
          String groupUrl = null;
          WorkGroupModel groupModel = null;
          int syncState = 0;
          if (oldWorkData != null) {
            groupType = oldWorkData.groupType;
            groupName = oldWorkData.groupName;
            groupUrl = oldWorkData.groupUrl;
            groupModel = oldWorkData.groupModel;
            syncState = oldWorkData.syncState;
          }
          WorkSyncGroupModelData syncGroupModelData = new WorkSyncGroupModelData();
          syncGroupModelData.groupType = groupType;
          syncGroupModelData.groupName = groupName;
          syncGroupModelData.fbGroupId = fbGroupId;
          syncGroupModelData.groupUrl = groupUrl;
          syncGroupModelData.groupModel = groupModel;
          syncGroupModelData.syncState = syncState;
          groupThreadData.workSyncGroupModelData = syncGroupModelData;
        }
        // The summary is assembled inline rather than through withGroupThreadData, so that the
        // work-sync data set above goes into the same GroupThreadData.
        ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder(threadSummary);
        threadSummaryBuilder.setGroupThreadData(new GroupThreadData(groupThreadData));
        ThreadSummary newThreadSummary = RectFactory.buildThreadSummary(threadSummaryBuilder);
        callModelFactory.updateThreadSummary(newThreadSummary, null, nowMs);
        ThreadSummary newThreadSummary2 =
            AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newThreadSummary);
        if (newThreadSummary2 != null) {
          bundle1.putParcelable("groups_sync_metadata_thread_summary", newThreadSummary2);
        }
      }
      return bundle1;
    } else if (this instanceof RtcCallDataDeltaHandler) {
      RtcCallDataDeltaHandler handler = (RtcCallDataDeltaHandler) this;
      Bundle bundle1 = CollectionFactory.newBundle();
      // Call state update, read from sync union field 37. The thread is fetched by the delta's
      // thread key, and each field of the stored call info is kept unless the delta supplies a
      // replacement.
      CallSetup delta = (CallSetup) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 37);
      FetchThreadResult threadResult =
          handler.resolver.fetchThread(handler.converter.getThreadKey(delta.messageMetadata.threadKey), 0);
      ThreadSummary threadSummary = threadResult.threadSummary;
      if (threadSummary != null) {
        ThreadRtcCallInfoData callInfo = threadSummary.getRtcCallInfo();
        String callStateName = callInfo.callState;
        String serverInfoData = callInfo.serverInfoData;
        String initiatorId = callInfo.initiatorId;
        boolean willExpand = callInfo.willExpandToNewThread;
        String callState = delta.callState;
        if (callState != null) {
          // Only known call states are kept, anything else maps to UNKNOWN.
          String knownState;
          // The case constants are String.hashCode values, used only to pick a candidate name. The
          // equals check that follows confirms it, so a different string that happens to share a
          // hash still ends as "UNKNOWN". When callState is null, the stored state is kept.
          switch (callState.hashCode()) {
            case -1164782942:
              knownState = "VIDEO_GROUP_CALL";
              break;
            case -221104551:
              knownState = StringResources.get(77);
              break;
            case 298203776:
              knownState = "NO_ONGOING_CALL";
              break;
            case 703640679:
              knownState = "AUDIO_GROUP_CALL";
              break;
            case 1987305342:
              knownState = StringResources.get(20);
              break;
            default:
              knownState = null;
              break;
          }
          callStateName = knownState != null && callState.equals(knownState) ? knownState : "UNKNOWN";
        }
        String newServerInfoData = delta.serverInfoData;
        // Server info is replaced when the delta carries it, or cleared to null when the new state
        // is NO_ONGOING_CALL without it. For example, a stored "x" with no new value stays "x" for
        // AUDIO_GROUP_CALL but becomes null for NO_ONGOING_CALL.
        if (newServerInfoData != null || (callState != null && callState.equals("NO_ONGOING_CALL"))) {
          serverInfoData = newServerInfoData;
        }
        UserInfo initiator = delta.initiator;
        // An initiator entry without a user id clears the stored initiator. A missing initiator
        // entry keeps it.
        if (initiator != null) {
          Long userFbId = initiator.userFbId;
          initiatorId = userFbId != null ? DeltaLookups.idString(userFbId) : null;
        }
        Boolean willExpandToNewThread = delta.willExpandToNewThread;
        boolean expand = willExpandToNewThread != null ? willExpandToNewThread.booleanValue() : willExpand;
        // The rebuilt call info is stamped with the handler clock's current time, not a delta
        // timestamp.
        Long now = handler.clock.now();
        ThreadRtcCallInfoData threadRtcCallInfoData =
            new ThreadRtcCallInfoData(now, callStateName, initiatorId, serverInfoData, expand);
        String newCallState = threadRtcCallInfoData.callState;
        // The non-group-call path clears notifications and the group-call path writes a call log
        // entry. Both paths then store the new call info below.
        if (newCallState != "AUDIO_GROUP_CALL" && newCallState != "VIDEO_GROUP_CALL") {
          // Not a group call: clear the conference call notification of the thread.
          if (handler.appState != AppState2.PRIMARY) {
            CallNotificationManager callNotificationManager =
                (CallNotificationManager) handler.callNotificationManagerProvider.get();
            FbUserSession session = handler.session;
            ThreadKey threadKey = threadSummary.threadKey;
            ExecutorLookups.executor(callNotificationManager.executorProvider)
                .execute(new ClearCallNotificationRunnable(session, threadKey, callNotificationManager));
          }
          Intent intent = IteratorUtil4.newIntent();
          intent.setAction("com.facebook.orca.notify.ACTION_CLEAR_THREAD_CLEAR_CONFERENCE_CALL");
          String threadKeyString = threadSummary.threadKey.toString();
          intent.putExtra(StringResources.get(397), threadKeyString);
          handler.broadcaster.broadcast(intent);
        } else {
          CallLogWriter callLogWriter = (CallLogWriter) handler.callLogWriterProvider.get();
          FbUserSession session = handler.session;
          // Without a logged-in user key, no call log entry is written. The user id is parsed with
          // Long.parseLong, so it must be numeric.
          UserKey userKey =
              ((UserKeyProvider) ServiceLocator5.get(114950)).getLoggedInUserKey(AppContextProvider.get());
          if (userKey != null) {
            MessageMetadata5 messageMetadata = delta.messageMetadata;
            long actorId = messageMetadata.actorFbId.longValue();
            long viewerId = Long.parseLong(userKey.id);
            ThreadKey threadKey = callLogWriter.threadSyncConverter.getThreadKey(messageMetadata.threadKey);
            String messageId = messageMetadata.messageId;
            long timestamp = messageMetadata.timestamp.longValue();
            // The call type and direction are derived from the delta. For example, a
            // VIDEO_GROUP_CALL started by the viewer gives call type 4 and direction 3, and an
            // audio group call started by someone else gives 3 and 4. The other numeric arguments
            // are fixed.
            int callType = "VIDEO_GROUP_CALL".equals(delta.callState) ? 4 : 3;
            int direction = actorId == viewerId ? 3 : 4;
            RtcCallLogInfo rtcCallLogInfo =
                new RtcCallLogInfo(threadKey, messageId, direction, 4, callType, 0L, 0L, timestamp, false);
            ((CallNotificationManager) handler.callNotificationManagerProvider.get()).logCall(session, rtcCallLogInfo);
          }
        }
        CallModelFactory callModelFactory = handler.callModelFactory;
        long clientTimeMs = threadResult.clientTimeMs;
        ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(threadSummary);
        summaryBuilder.setRtcCallInfo(threadRtcCallInfoData);
        // The new call info is written using the client time from the fetch result, not the
        // handler clock's current time.
        callModelFactory.updateThreadSummary(RectFactory.buildThreadSummary(summaryBuilder), null, clientTimeMs);
        ThreadSummary resolved = AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, threadSummary);
        if (resolved != null) {
          bundle1.putParcelable("rtc_call_info", resolved);
        }
      }
      return bundle1;
    } else if (this instanceof DeltaThreadNameHandler) {
      DeltaThreadNameHandler handler = (DeltaThreadNameHandler) this;
      // Thread rename, read from sync union field 10. old must be non-null, because both the admin
      // message and the thread key come from it.
      ThreadNameDelta delta = (ThreadNameDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 10);
      FbUserSession fbUserSession = handler.session;
      long sequenceId = request.sequenceId;
      ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
      DeltaMessageFactory messageCreator = handler.messageFactory;
      // A SET_NAME admin message is built from old and the delta's metadata, then logged and
      // inserted as coming from sync with this request's sequence id.
      MessageBuilder3 messageBuilder = DeltaMessageFactory.newAdminMessageBuilder(old, delta.messageMetadata);
      messageBuilder.setType(ThreadMessageType.SET_NAME);
      Message message = RectFactory.buildMessage(messageBuilder);
      DeltaMessageFactory.loggerFor(message, messageCreator, fbUserSession)
          .log(message, SyncProtocolSource.SYNC_PROTOCOL_THREAD_NAME_DELTA);
      NewMessageResult newMessageResult =
          DeltaLookups.newMessageResult(archiveSource, message, handler.clock.now());
      CallModelFactory messageUpdater = handler.callModelFactory;
      NewMessageResult insertedMessage =
          messageUpdater.insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true);
      // The name is written straight to the threads table, keyed by the thread key string, outside
      // CallModelFactory's summary update.
      String[] whereArgs = new String[1];
      ThreadKey threadKey = old.threadKey;
      String name = delta.name;
      ContentValues values = ThreadViewHelper.newContentValues();
      values.put("thread_key", threadKey.toString());
      values.put("name", name);
      SQLiteDatabase database = CallModelFactory.getDatabase(messageUpdater);
      whereArgs[0] = threadKey.toString();
      database.update("threads", values, StringTable13.get(1719), whereArgs);
      // The summary is re-read after the direct update, and the getClass calls throw
      // NullPointerException if it or the insert result is null. The inserted result is then
      // rebuilt around the renamed summary, so callers see the new name.
      ThreadSummary threadSummary = DeltaLookups.threadSummary(messageUpdater.resolverProvider, threadKey);
      threadSummary.getClass();
      insertedMessage.getClass();
      ArchiveSource2 freshness = insertedMessage.freshness;
      Message insertedMsg = insertedMessage.message;
      MessagesCollection messages = insertedMessage.messages;
      long clientTimeMs = insertedMessage.clientTimeMs;
      NewMessageResult sortKey =
          new NewMessageResult(freshness, insertedMsg, messages, threadSummary, clientTimeMs);
      Bundle result = CollectionFactory.newBundle();
      result.putParcelable("newMessageResult", sortKey);
      MessageMetadata5 messageMetadata = delta.messageMetadata;
      // A notification and a thread-update broadcast follow only when the metadata asks to buzz
      // the device and the new name is non-empty. Clearing a name still inserts the admin message
      // but stays silent.
      if (messageMetadata != null
          && Boolean.TRUE.equals(messageMetadata.shouldBuzzDevice)
          && !StringHelpers.isNullOrEmpty(delta.name)) {
        handler.messageSaver.notifyNewMessage(sortKey);
        ServiceRunner serviceRunner = (ServiceRunner) handler.serviceRunnerProvider.get();
        Bundle broadcastExtras = CollectionFactory.newBundle();
        broadcastExtras.putSerializable("broadcast_cause", BroadcastCause.THREAD_RENAME);
        serviceRunner.broadcastThreadUpdate(broadcastExtras, fbUserSession, threadKey, "DeltaThreadNameHandler");
      }
      return result;
    } else if (this instanceof DeltaThreadImageHandler) {
      DeltaThreadImageHandler handler = (DeltaThreadImageHandler) this;
      FbUserSession fbUserSession = handler.session;
      // Thread image change, read from sync union field 11. A null image means the image was
      // removed, which selects REMOVED_IMAGE here and clears both image fields below.
      ThreadImageDelta delta = (ThreadImageDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 11);
      long sequenceId = request.sequenceId;
      ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
      DeltaMessageFactory messageCreator = handler.messageFactory;
      ThreadMessageType messageType = delta.image == null ? ThreadMessageType.REMOVED_IMAGE : ThreadMessageType.SET_IMAGE;
      MessageBuilder3 messageBuilder = DeltaMessageFactory.newAdminMessageBuilder(old, delta.messageMetadata);
      messageBuilder.setType(messageType);
      Message build = RectFactory.buildMessage(messageBuilder);
      DeltaMessageFactory.loggerFor(build, messageCreator, fbUserSession)
          .log(build, SyncProtocolSource.SYNC_PROTOCOL_THREAD_IMAGE_DELTA);
      long now = handler.clock.now();
      NewMessageResult newMessageResult = new NewMessageResult(archiveSource, build, null, null, now);
      CallModelFactory messageUpdater = handler.callModelFactory;
      NewMessageResult insertedMessage =
          messageUpdater.insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true);
      insertedMessage.getClass();
      ImageInfo image = delta.image;
      ThreadKey threadKey = old.threadKey;
      ThreadSummary newThreadSummary;
      if (image == null) {
        newThreadSummary = messageUpdater.updateThreadImage(threadKey, null, null);
      } else {
        // The image id is the numeric id parsed from the image filename, turned back into a
        // string.
        String imageId = Long.toString(MessagingUtils.parseId(image.filename));
        String messageId = insertedMessage.message.messageId;
        Uri baseUri = AttachmentUriBuilder.BASE_URI;
        String imageUri;
        if (messageId != null) {
          // The attachment URI is built from the inserted message's id, with an "m_" prefix added
          // when it is missing. "123" becomes "m_123", and "m_5" is left as is. The query gains
          // mid and a fixed aid of "1". Without a message id the URI is null.
          String prefixedId = !messageId.startsWith("m_") ? StringFormatter3.concat("m_", messageId) : messageId;
          Uri.Builder builder = handler.attachmentUriBuilder.newBuilder(null);
          builder.appendQueryParameter("mid", prefixedId);
          builder.appendQueryParameter("aid", "1");
          imageUri = builder.build().toString();
        } else {
          imageUri = null;
        }
        newThreadSummary = messageUpdater.updateThreadImage(threadKey, imageId, imageUri);
      }
      // The inserted result is rebuilt around the summary returned by the image update, so callers
      // receive the thread with its new image.
      NewMessageResult sortKey = new NewMessageResult(
          insertedMessage.freshness,
          insertedMessage.message,
          insertedMessage.messages,
          newThreadSummary,
          insertedMessage.clientTimeMs);
      MessageMetadata5 messageMetadata = delta.messageMetadata;
      // A notification follows only for a newly set image on a delta that asks to buzz the device;
      // removals never notify.
      if (messageMetadata != null
          && Boolean.TRUE.equals(messageMetadata.shouldBuzzDevice)
          && delta.image != null) {
        handler.messageSaver.notifyNewMessage(sortKey);
      }
      Bundle intent = CollectionFactory.newBundle();
      intent.putParcelable("newMessageResult", sortKey);
      return intent;
    } else if (this instanceof DeltaThreadPinnedStatusHandler) {
      DeltaThreadPinnedStatusHandler handler = (DeltaThreadPinnedStatusHandler) this;
      Bundle bundle2 = CollectionFactory.newBundle();
      // The pinned-status work lives in a static helper, which receives old, this handler and the
      // request; the key is added only when it returns a summary.
      ThreadSummary pinnedSummary =
          DeltaThreadPinnedStatusHandler.pinnedStatusSummary(handler.dependencies, old, handler, request);
      if (pinnedSummary != null) {
        bundle2.putParcelable("pinned_status_thread_summary", pinnedSummary);
      }
      return bundle2;
    } else if (this instanceof DeltaThreadActionHandler) {
      DeltaThreadActionHandler handler = (DeltaThreadActionHandler) this;
      // Thread action, read from sync union field 13. Only ACTION_ARCHIVED archives the thread,
      // and every action returns an empty Bundle.
      ThreadActionDelta delta = (ThreadActionDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 13);
      if (delta.action == ThreadAction.ACTION_ARCHIVED) {
        ThreadKey threadKey = handler.converter.getThreadKey(delta.threadKey);
        handler.threadArchiver.archiveThread(threadKey);
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaSentMessageHandler) {
      DeltaSentMessageHandler handler = (DeltaSentMessageHandler) this;
      SentMessageDelta delta = DeltaHandlerBase.toSentMessageDelta(request.payload);
      DeltaMessageFactory messageFactory = handler.messageFactory;
      FbUserSession session = handler.session;
      // The sent message is built with the viewer as sender, in old's thread, from the delta's
      // metadata.
      ParticipantInfo participantInfo =
          DeltaMessageFactory.participantFor(old, MessengerUtils.viewerUserKey(session));
      MessageMetadata5 messageMetadata = delta.messageMetadata;
      MessageMetadataHolder metadataHolder = new MessageMetadataHolder();
      metadataHolder.metadata = messageMetadata;
      MessageBuilder3 messageBuilder = DeltaMessageFactory.newBuilder(participantInfo, old.threadKey, metadataHolder);
      List attachments = delta.attachments;
      // When attachments are present, the XMA extracted from them is applied to the builder, and
      // attachments are built with the delta's message id. With no attachments, neither step runs.
      if (attachments != null && !attachments.isEmpty()) {
        XmaModel xma = DeltaMessageFactory.extractXma(messageFactory, delta.attachments);
        messageFactory.xmaApplier.apply(session, xma, messageBuilder);
        messageBuilder.setAttachments(DeltaMessageFactory.buildAttachments(
            messageBuilder, messageFactory, delta.messageMetadata.messageId, delta.attachments));
      }
      Message sentMessage = RectFactory.buildMessage(messageBuilder);
      ((MessageEventLogger) ServiceLocator4.get(session, 65870))
          .log(sentMessage, SyncProtocolSource.SYNC_PROTOCOL_SENT_MESSAGE_DELTA);
      Iterator listeners = messageFactory.listenerRegistry.listeners.iterator();
      if (listeners.hasNext()) {
        listeners.next();
        throw CollectionFactory.notImplemented("onSuccess");
      }
      CallModelFactory callModelFactory = handler.callModelFactory;
      long sequenceId = request.sequenceId;
      String tag = StringTable13.get(79);
      // Each exit from this section ends the trace exactly once, with an id that tells the outcome
      // apart: message not found, already final, merged, or thrown.
      TraceSection.begin("DbInsertThreadsHandler.handleSentMessage", -1207042996);
      SQLiteDatabase database = null;
      int traceEndId;
      try {
        ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(callModelFactory.resolverProvider);
        String offlineThreadingId = sentMessage.offlineThreadingId;
        // The locally stored copy is found by offline threading id. When it is missing, a soft
        // error and a warning are reported but nothing is written; sentMessage stays non-null, so
        // it is still returned and passed to notifySent below.
        Message existingMessage = resolver.getMessageByOfflineThreadingId(offlineThreadingId);
        if (existingMessage == null) {
          InternalHelpers.softErrorReporter(callModelFactory.errorReporter)
              .report(
                  "sent_message_not_in_db",
                  StringFormatter3.concat(
                      "Received DeltaSentMessage for message that is not in the db with expected offlineThreadingId. Expected offlineThreadingId ",
                      offlineThreadingId));
          Logger4.warnFormat(
              tag,
              "Received DeltaSentMessage for message %s that is not in the db with expected offlineThreadingId %s",
              sentMessage.messageId,
              offlineThreadingId);
          traceEndId = -1468728425;
        } else if (!existingMessage.isNonAuthoritative) {
          // The stored message is already final, nothing to merge.
          traceEndId = 1631040060;
          // Clearing sentMessage makes the Bundle come back empty and skips the sent notification.
          sentMessage = null;
        } else {
          // The merge runs in one transaction: merge the fields, delete the stored row by its id,
          // insert the merged message, index it, then update the thread and its last-message
          // timestamp. If any step throws, the transaction is ended without being marked
          // successful and the error is rethrown.
          try {
            database = CallModelFactory.getDatabase(callModelFactory);
            MigrationSchemaHelper.beginTransaction(database, 284922063);
            sentMessage = CallModelFactory.mergeSentMessage(sentMessage, existingMessage);
            String existingMessageId = existingMessage.messageId;
            // getClass is used as a null check and throws NullPointerException before the delete
            // if the stored message has no id.
            existingMessageId.getClass();
            CallModelFactory.deleteMessagesByIds(callModelFactory, RectFactory.singletonSet(existingMessageId));
            CallModelFactory.insertMessage(callModelFactory, sentMessage);
            MessageIndexer messageIndexer = ProviderCasts.messageIndexer(callModelFactory.messageIndexerProvider);
            FbUserSession factorySession = callModelFactory.session;
            ThreadKey threadKey = sentMessage.threadKey;
            threadKey.getClass();
            messageIndexer.index(factorySession, sentMessage, threadKey);
            long nowMs = TraceUtils.nowMs(callModelFactory.clock);
            CallModelFactory.updateThreadForMessage(
                callModelFactory, sentMessage, MergeSource.FROM_SYNC, sequenceId, nowMs);
            CallModelFactory.updateLastMessageTimestamp(callModelFactory, threadKey, sentMessage.timestampMs);
            database.setTransactionSuccessful();
          } catch (Throwable e) {
            if (database != null) {
              MigrationSchemaHelper.endTransaction(database, 1987661225);
            }
            throw e;
          }
          MigrationSchemaHelper.endTransaction(database, 117808528);
          traceEndId = -1043056412;
        }
      } catch (Throwable e) {
        TraceSection.end(1017858961);
        throw e;
      }
      TraceSection.end(traceEndId);
      Bundle intent = CollectionFactory.newBundle();
      if (sentMessage != null) {
        intent.putParcelable("sentMessage", sentMessage);
        handler.sentMessageNotifier.notifySent(sentMessage, "DeltaSentMessageHandler");
      }
      return intent;
    } else if (this instanceof DeltaRoomDiscoverableModeHandler) {
      DeltaRoomDiscoverableModeHandler handler = (DeltaRoomDiscoverableModeHandler) this;
      Bundle bundle2 = CollectionFactory.newBundle();
      // Discoverable mode, read from union field 11. isDiscoverable is true only when the mode
      // equals DISCOVERABLE. All other JoinableInfo fields are copied over, so the thread's
      // joinable info must be non-null.
      RoomDiscoverableDelta delta =
          (RoomDiscoverableDelta) DeltaUnion.getField((DeltaUnion) request.payload, 11);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary threadSummary2 = loadThreadSummary(resolver, delta.threadKey, converter);
      if (threadSummary2 != null) {
        CallModelFactory callModelFactory3 = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        boolean isDiscoverable =
            CollectionFactory.equal(delta.roomDiscoverableMode, RoomDiscoverableMode.DISCOVERABLE);
        long nowMs = TraceUtils.nowMs(handler.clock);
        ImmutableList.of();
        GroupThreadData groupData = threadSummary2.getGroupThreadData();
        JoinableInfo joinableInfo = groupData.joinableInfo;
        Uri joinableLink = joinableInfo.joinableLink;
        Uri privateGroupLink = joinableInfo.privateGroupLink;
        boolean isJoinable = joinableInfo.isJoinable;
        JoinableLinkState linkState = joinableInfo.linkState;
        GroupApprovalInfo approvalInfo = joinableInfo.approvalInfo;
        String inviteToken = joinableInfo.inviteToken;
        JoinableInfo newJoinInfo = new JoinableInfo(
            joinableLink, privateGroupLink, approvalInfo, linkState, inviteToken, isDiscoverable, isJoinable);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.joinableInfo = newJoinInfo;
        ThreadSummary newThreadData = withGroupThreadData(groupThreadData, threadSummary2);
        callModelFactory3.updateThreadSummary(newThreadData, null, nowMs);
        ThreadSummary newThreadSummary2 =
            AppHelpers.resolveThreadSummary(callModelFactory3.resolverProvider, newThreadData);
        // getClass throws NullPointerException if the re-read summary is null, after the write has
        // already happened.
        newThreadSummary2.getClass();
        bundle2.putParcelable("is_discoverable_thread_summary", newThreadSummary2);
      }
      return bundle2;
    } else if (this instanceof DeltaReplaceMessageHandler) {
      DeltaReplaceMessageHandler handler = (DeltaReplaceMessageHandler) this;
      SyncDeltaUnion union = (SyncDeltaUnion) request.payload;
      // Message edit, read from sync union field 30. The store is locked separately for the lookup
      // and for the removal.
      ReplaceMessageDelta deltaEdit = (ReplaceMessageDelta) SyncDeltaUnion.getField(union, 30);
      String editedMessageId = deltaEdit.replacedMessageId;
      LazyProvider2 pendingEditsProvider = handler.pendingEditStoreProvider;
      PendingEditStore pendingEdits = (PendingEditStore) pendingEditsProvider.get();
      PendingEdit pendingEdit;
      synchronized (pendingEdits) {
        pendingEdit = (PendingEdit) pendingEdits.edits.get(editedMessageId);
      }
      // A pending local edit for the replaced message id is removed and the store persisted. In
      // that case the replacement itself is not applied, and the Bundle is empty.
      if (pendingEdit != null) {
        PendingEditStore store = (PendingEditStore) pendingEditsProvider.get();
        synchronized (store) {
          store.edits.remove(editedMessageId);
          PendingEditStore.persist(store);
        }
      } else {
        ThreadSummaryLoader summaryLoader = handler.summaryLoader;
        Message5 message = ((ReplaceMessageDelta) SyncDeltaUnion.getField(union, 30)).newMessage;
        ThreadSyncConverter converter = handler.converter;
        ImmutableList summaries =
            summaryLoader.loadSummaries(DeltaLookups.threadKeyOf(message.messageMetadata, converter));
        if (!summaries.isEmpty()) {
          ThreadSummary edited = (ThreadSummary) summaries.get(0);
          ThreadKey threadKey = edited.threadKey;
          Number offlineThreadingId = deltaEdit.newMessage.messageMetadata.offlineThreadingId;
          // The sent timestamp stays -1 unless the new message has a positive offline threading id
          // that matches an optimistic message or a stored message. For example, an id of 0 keeps
          // -1, and the message is saved without overriding it.
          long sentTimestampMs = -1L;
          if (offlineThreadingId != null && offlineThreadingId.longValue() > 0L) {
            String otid = offlineThreadingId.toString();
            Message optimistic =
                ((OptimisticMessageStore) handler.optimisticMessageStoreProvider.get()).find(threadKey, otid);
            if (optimistic == null) {
              // Also check the messages table for a message with that offline threading id.
              optimistic =
                  DeltaLookups.threadSummaryResolver(handler.resolverProvider).getMessageByOfflineThreadingId(otid);
              if (optimistic != null) {
                sentTimestampMs = optimistic.sentTimestampMs;
              }
            } else {
              sentTimestampMs = optimistic.sentTimestampMs;
            }
          }
          LazyProvider2 deleterProvider = handler.messageDeleterProvider;
          MessageDeleter deleter = (MessageDeleter) deleterProvider.get();
          ImmutableList replacedIds = ImmutableList.of(deltaEdit.replacedMessageId);
          long sequenceId = request.sequenceId;
          ImmutableSet idSet = ImmutableSet.copyOf(replacedIds);
          Integer mode = LazyMode.DEFAULT;
          DeleteMessagesParams params = new DeleteMessagesParams(threadKey, idSet, mode);
          // The replaced message is deleted first. If nothing was deleted, the new message is not
          // saved and the Bundle is empty.
          DeleteMessagesResult deleteResult = deleter.callModelFactory.deleteMessages(params, sequenceId, true, true);
          if (deleteResult.deletedMessageIds.size() != 0) {
            MessageDeleter deleter2 = (MessageDeleter) deleterProvider.get();
            ProviderCasts.threadsNotifier(deleter2.threadsNotifierProvider)
                .notifyMessagesDeleted(deleteResult, ThreadFolder.INBOX);
            deleter2.deletionBroadcaster.broadcastDeleted(deleteResult);
            // The summary from the delete result is preferred when present, so the new message is
            // built against the thread as it stands after the delete.
            ThreadSummary updatedSummary = deleteResult.threadSummary;
            if (updatedSummary != null) {
              edited = updatedSummary;
            }
            if (sentTimestampMs > 0L) {
              // Keep the sent timestamp of the replaced message.
              FbUserSession session = handler.session;
              Message5 newMessage = deltaEdit.newMessage;
              NewMessageContext context = new NewMessageContext(session, newMessage);
              LazyProvider2 saverProvider = handler.messageSaverProvider;
              MessageBuilder3 builder = RectFactory.messageBuilder(
                  ProviderCasts.messageSaver(saverProvider).buildMessage(edited, context));
              // The rebuilt message keeps the sent timestamp found for the matching message, so an
              // edit does not move it in time.
              builder.sentTimestampMs = sentTimestampMs;
              return ((MessageSaver) saverProvider.get())
                  .save(RectFactory.buildMessage(builder), edited, context, sequenceId);
            }
            MessageSaver saver = ProviderCasts.messageSaver(handler.messageSaverProvider);
            Message5 newMessage = deltaEdit.newMessage;
            FbUserSession session = saver.session;
            NewMessageContext context = new NewMessageContext(session, newMessage);
            return saver.save(saver.buildMessage(edited, context), edited, context, sequenceId);
          }
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaRemoveMessagesHandler) {
      DeltaRemoveMessagesHandler handler = (DeltaRemoveMessagesHandler) this;
      // Message removal, read from union field 115. A null id list becomes empty. Notifications
      // for those ids are cleared before the delete, and the delete honours the delta's
      // retain-thread-if-empty flag.
      DeleteMessagesRequest delta = (DeleteMessagesRequest) DeltaUnion.getField((DeltaUnion) request.payload, 115);
      ThreadKey threadKey = SharedUtils.threadSyncConverter(handler.converterProvider).getThreadKey(delta.threadKey);
      List messageIds = delta.messageIds;
      ImmutableCollection ids;
      if (messageIds != null) {
        ids = ImmutableList.copyOf(messageIds);
      } else {
        ids = ImmutableList.of();
      }
      CallNotificationManager callNotificationManager =
          (CallNotificationManager) handler.callNotificationManagerProvider.get();
      FbUserSession session = handler.session;
      callNotificationManager.clearNotifications(session, threadKey, ids);
      long sequenceId = request.sequenceId;
      boolean shouldRetainThreadIfEmpty = delta.shouldRetainThreadIfEmpty;
      ImmutableSet idSet = ImmutableSet.copyOf(ids);
      Integer mode = LazyMode.DEFAULT;
      DeleteMessagesParams params = new DeleteMessagesParams(threadKey, idSet, mode);
      DeleteMessagesResult deleteMessagesResult = ((CallModelFactory) ServiceLocator4.get(handler.session, 49324))
          .deleteMessages(params, sequenceId, shouldRetainThreadIfEmpty, false);
      Bundle bundle = CollectionFactory.newBundle();
      bundle.putParcelable("deleteMessagesResult", deleteMessagesResult);
      ThreadSummary threadSummary = deleteMessagesResult.threadSummary;
      if (threadSummary != null) {
        bundle.putParcelable("threadSummary", threadSummary);
      }
      // For each removed id, messages replying to it are collected. The reply notification is
      // updated too, but only when the handler holds a reply notification state and the cutover
      // check is off for the session.
      ImmutableList.Builder repliedToMessages = ImmutableList.builder();
      Iterator iterator = ids.iterator();
      while (iterator.hasNext()) {
        String messageId = (String) iterator.next();
        ImmutableList replies =
            ((CallModelFactory) ServiceLocator4.get(session, 49324)).getMessagesRepliedTo(messageId, false);
        if (CoreHelpers.isNotEmpty(replies)) {
          repliedToMessages.addAll(replies);
        }
        if (handler.replyNotificationState != null) {
          handler.cutoverProvider.get();
          if (!CutoverChecker.isEnabled(session)) {
            ReplyNotificationUpdater.update(session, messageId, threadKey.getCanonicalId(), false);
          }
        }
      }
      ImmutableList replies = repliedToMessages.build();
      if (CoreHelpers.isNotEmpty(replies)) {
        bundle.putSerializable("messagesRepliedToRemovedMessage", replies);
      }
      ThreadKey resultThreadKey = deleteMessagesResult.threadKey;
      if (resultThreadKey == null) {
        return bundle;
      }
      handler.montageProvider.get();
      // Only a montage thread adds the updated inbox thread. It is fetched afresh, and its key is
      // added only if the fetch returns a summary.
      if (!resultThreadKey.isMontage()) {
        return bundle;
      }
      ThreadSummary montageSummary =
          ExecutorHolder4.montageFetcher(session).fetchThread(resultThreadKey).threadSummary;
      if (montageSummary == null) {
        return bundle;
      }
      bundle.putParcelable("updatedInboxThreadForMontage", montageSummary);
      return bundle;
    } else if (this instanceof DeltaEphemeralMediaActionHandler) {
      DeltaEphemeralMediaActionHandler handler = (DeltaEphemeralMediaActionHandler) this;
      // Ephemeral media action, read from sync union field 58. It applies only when the first
      // attachment has a media state, the message has not expired, and the action is not
      // SCREENSHOT.
      RavenActionDelta delta = (RavenActionDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 58);
      if (delta != null && delta.messageId != null) {
        Message message = DeltaLookups.threadSummaryResolver(handler.resolverProvider).getMessage(delta.messageId);
        if (message != null) {
          ImmutableList attachments = message.attachments;
          if (attachments != null && !attachments.isEmpty()
              && ThreadViewHelper.getAttachmentAt(attachments, 0).mediaState != null
              && !EphemeralChecks.isExpired(message)
              && delta.ravenActionType != RavenActionType.SCREENSHOT) {
            Attachment attachment;
            if (MessageChecks.isEphemeral(message)) {
              // For ephemeral messages, REPLAY marks the media EXPIRED and any other action marks
              // it SEEN. A replayable message records seen time 0 instead of the delta's
              // timestamp. seenTimestampMs is unboxed, so it must be present.
              EphemeralMediaState state = delta.ravenActionType == RavenActionType.REPLAY
                  ? EphemeralMediaState.EXPIRED
                  : EphemeralMediaState.SEEN;
              attachment = DeltaEphemeralMediaActionHandler.withSeenState(
                  ThreadViewHelper.getAttachmentAt(attachments, 0),
                  state,
                  MessageChecks.isReplayable(message) ? 0L : delta.seenTimestampMs.longValue());
            } else {
              attachment = DeltaEphemeralMediaActionHandler.withSeenState(
                  ThreadViewHelper.getAttachmentAt(attachments, 0), null, delta.seenTimestampMs.longValue());
            }
            MessageBuilder3 messageBuilder = RectFactory.messageBuilder(message);
            // The rebuilt message holds only the rewritten first attachment, so a message with
            // more attachments ends up with just that one.
            messageBuilder.setAttachments(ImmutableList.of(attachment));
            Message updatedMessage = RectFactory.buildMessage(messageBuilder);
            CallModelFactory.updateMessage(
                ProviderCasts.callModelFactory(handler.callModelFactoryProvider), updatedMessage, true);
            Bundle bundle1 = CollectionFactory.newBundle();
            bundle1.putParcelable("target_message", updatedMessage);
            bundle1.putParcelable("updated_attachment", attachment);
            return bundle1;
          }
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaRtcEventLogHandler) {
      DeltaRtcEventLogHandler handler = (DeltaRtcEventLogHandler) this;
      // Call event, read from sync union field 15. A CALL_LOG admin message is built from old,
      // with an XMA made from the call's answered, video, duration, start time, actor, other user,
      // call id and capture fields.
      RtcEventLogDelta delta = (RtcEventLogDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 15);
      ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
      DeltaMessageFactory messageFactory = handler.messageFactory;
      FbUserSession session = handler.session;
      MessageBuilder3 messageBuilder = DeltaMessageFactory.newAdminMessageBuilder(old, delta.messageMetadata);
      MessageMetadata5 messageMetadata = delta.messageMetadata;
      String otherUserId = IdFormatter.toIdString(messageMetadata.threadKey.otherUserFbId);
      RtcEventType eventType = delta.eventType;
      RtcEventType videoEvent = RtcEventType.VIDEO_EVENT;
      boolean isVideo = CollectionFactory.equal(eventType, videoEvent);
      String adminText = messageMetadata.adminText;
      String actorId = String.valueOf(messageMetadata.actorFbId);
      Boolean answered = delta.answered;
      Long duration = delta.duration;
      Long startTime = delta.startTime;
      Boolean video = isVideo;
      String callId = delta.callId;
      XmaTreeModel callLogXma = CallLogXmaBuilder.build(
          CallLogXmaBuilder.captures(delta.callCaptureAttachments),
          null, null, answered, video, duration, startTime, adminText, actorId, otherUserId, callId);
      messageBuilder.setType(ThreadMessageType.CALL_LOG);
      messageBuilder.setXma(callLogXma);
      Message message = RectFactory.buildMessage(messageBuilder);
      DeltaMessageFactory.loggerFor(message, messageFactory, session)
          .log(message, SyncProtocolSource.SYNC_PROTOCOL_RTC_EVENT_LOG_DELTA);
      CallLogWriter callLogWriter = (CallLogWriter) ServiceLocator4.get(session, 148632);
      UserKey userKey = ((UserKeyProvider) ServiceLocator5.get(114950)).getLoggedInUserKey(AppContextProvider.get());
      // A call log entry needs a logged-in user and is written only when the wire thread key
      // carries another user's id. startTime and duration are unboxed in this path, so both must
      // be present.
      if (userKey != null) {
        MessageMetadata5 metadata = delta.messageMetadata;
        long actor = metadata.actorFbId.longValue();
        long viewerId = Long.parseLong(userKey.id);
        ThreadKey threadKey = callLogWriter.threadSyncConverter.getThreadKey(metadata.threadKey);
        String messageId = metadata.messageId;
        long start = delta.startTime.longValue();
        long callDuration = delta.duration.longValue();
        // For example, a video call started by the viewer and answered gives type 2, direction 1
        // and answer state 1. An audio call from someone else with no answered flag gives 1, 2 and
        // 2, so a missing flag counts as unanswered.
        int callType = 1;
        if (delta.eventType == videoEvent) {
          callType = 2;
        }
        int direction = 2;
        if (actor == viewerId) {
          direction = 1;
        }
        Boolean wasAnswered = delta.answered;
        int answerState;
        if (wasAnswered != null) {
          answerState = wasAnswered ? 1 : 2;
        } else {
          answerState = 2;
        }
        RtcCallLogInfo info = new RtcCallLogInfo(
            threadKey, messageId, direction, answerState, callType, callDuration, 0L, start, false);
        if (delta.messageMetadata.threadKey.otherUserFbId != null) {
          messageFactory.callNotificationManager.logCall(session, info);
        }
      }
      long nowMs = TraceUtils.nowMs(handler.clock);
      NewMessageResult newMessageResult = new NewMessageResult(archiveSource, message, null, null, nowMs);
      CallModelFactory callModelFactory = handler.callModelFactory;
      long sequenceId = request.sequenceId;
      NewMessageResult insertedMessage =
          callModelFactory.insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true);
      Bundle bundle = CollectionFactory.newBundle();
      bundle.putParcelable("newMessageResult", insertedMessage);
      MessageMetadata5 metadata = delta.messageMetadata;
      if (metadata != null) {
        Boolean isTrue = Boolean.TRUE;
        // The notification fires only when the metadata asks to buzz and the call was not
        // answered. A null answered flag counts as not answered, so it notifies.
        if (isTrue.equals(metadata.shouldBuzzDevice) && !isTrue.equals(delta.answered)) {
          MessageSaver saver = handler.messageSaver;
          insertedMessage.getClass();
          saver.notifyNewMessage(insertedMessage);
        }
      }
      return bundle;
    } else if (this instanceof DeltaAdminPromotedHandler) {
      DeltaAdminPromotedHandler handler = (DeltaAdminPromotedHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Admin promotion, read from union field 61. Each promoted id must already be a participant,
      // or IllegalStateException is thrown before any write. If an id appears twice, the later
      // admin type wins in the map.
      AdminsPromotedDelta delta = (AdminsPromotedDelta) DeltaUnion.getField((DeltaUnion) request.payload, 61);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary summary = loadThreadSummary(resolver, delta.threadKey, converter);
      if (summary != null) {
        AbstractMap adminTypes = CollectionFactory.newHashMap();
        for (PromotedAdmin admin : (List<PromotedAdmin>) delta.promotedAdmins) {
          UserIdentityType identityType = UserIdentityType.FACEBOOK;
          String adminId = DeltaLookups.idString(admin.adminFbId);
          UserKey key = new UserKey(identityType, adminId);
          if (ThreadSummaryUtils.findParticipant(summary, key) == null) {
            throw CollectionFactory.illegalState(
                "DeltaAdminAddedToGroupThread came with admins who are not current participants on the thread.");
          }
          adminTypes.put(key, AdminType.fromValue(admin.adminType.intValue()));
        }
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        AbstractCollection participants = summary.participants;
        AbstractCollection updatedParticipants = CollectionFactory.newArrayList();
        Iterator iterator = participants.iterator();
        while (iterator.hasNext()) {
          ThreadParticipant participant = ExecutorHolder4.nextParticipant(iterator);
          UserKey key = participant.participantInfo.userKey;
          if (adminTypes.containsKey(key)) {
            AdminType adminType = (AdminType) adminTypes.get(key);
            // Only REGULAR_ADMIN and CHAT_SUPER_ADMIN set the admin flag. Any other type clears it
            // but is still stored as the participant's type. Participants keep their order, and
            // those not listed pass through unchanged.
            boolean isAdmin = adminType == AdminType.REGULAR_ADMIN || adminType == AdminType.CHAT_SUPER_ADMIN;
            ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder(participant);
            participantBuilder.isAdmin = isAdmin;
            participantBuilder.setAdminType(adminType);
            participant = new ThreadParticipant(participantBuilder);
          }
          updatedParticipants.add(participant);
        }
        ThreadKey threadKey = summary.threadKey;
        CallModelFactory.updateParticipants(callModelFactory, threadKey, updatedParticipants);
        ThreadSummary updatedSummary = DeltaLookups.threadSummary(callModelFactory.resolverProvider, threadKey);
        if (updatedSummary != null) {
          bundle.putParcelable("promoted_group_admin_thread_summary", updatedSummary);
        }
      }
      return bundle;
    } else if (this instanceof DeltaPolicyViolationHandler) {
      DeltaPolicyViolationHandler handler = (DeltaPolicyViolationHandler) this;
      // Policy violation, read from union field 84. The violation and thread key must be present.
      // When old is null the summary is loaded, and an unknown thread gives an empty Bundle.
      PolicyViolationDelta delta = (PolicyViolationDelta) DeltaUnion.getField((DeltaUnion) request.payload, 84);
      if (delta != null && delta.violation != null && delta.threadKey != null) {
        ThreadSummary current = old;
        if (old == null) {
          ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
          ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
          current = loadThreadSummary(resolver, delta.threadKey, converter);
          if (current == null) {
            return CollectionFactory.newBundle();
          }
        }
        ViolationUnion violation = delta.violation;
        int setField = violation.setField_;
        ThreadSummary updatedSummary = null;
        // Field 1 of the violation union holds a reported violation and field 2 a reviewed one.
        // Any other set field makes no change and returns an empty Bundle.
        if (setField == 1 || setField == 2) {
          CallModelFactory callModelFactory = null;
          ThreadSummaryBuilder summaryBuilder = null;
          if (setField == 2) {
            ReviewedViolation reviewed = (ReviewedViolation) ViolationUnion.getField(violation, 2);
            Long reviewedTimestampMs = reviewed.reviewed_timestamp_ms;
            // A reviewed violation without a timestamp or visibility is logged as an error and
            // produces no update.
            if (reviewedTimestampMs == null || reviewed.visibility == null) {
              Object[] args = new Object[] {delta.threadKey, reviewedTimestampMs, reviewed.visibility};
              Logger4.errorFormat(
                  "DeltaPolicyViolationHandler",
                  "Invalid reviewed data: %s, reviewed_timestamp_ms: %s, visibility: %s",
                  args);
            } else {
              callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
              long reviewedAt = reviewed.reviewed_timestamp_ms.longValue();
              int ordinal = reviewed.visibility.ordinal();
              // The visibility ordinal selects its name: 1 is CLEAR, 2 is REVEALABLE, 3 is
              // NON_REVEALABLE, and any other value gives UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
              String visibility = ordinal != 1
                  ? ordinal != 2
                      ? ordinal != 3 ? "UNSET_OR_UNRECOGNIZED_ENUM_VALUE" : "NON_REVEALABLE"
                      : "REVEALABLE"
                  : "CLEAR";
              summaryBuilder = new ThreadSummaryBuilder(current);
              summaryBuilder.reviewedTimestampMs = reviewedAt;
              summaryBuilder.setReviewedVisibility(visibility);
            }
          } else {
            ReportedViolation reported = (ReportedViolation) ViolationUnion.getField(violation, 1);
            if (reported.reported_timestamp_ms == null) {
              Object[] args = new Object[] {delta.threadKey};
              Logger4.errorFormat("DeltaPolicyViolationHandler", "Invalid reported data: %s", args);
            } else {
              callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
              long reportedAt = reported.reported_timestamp_ms.longValue();
              summaryBuilder = new ThreadSummaryBuilder(current);
              summaryBuilder.reportedTimestampMs = reportedAt;
            }
          }
          // callModelFactory and summaryBuilder are assigned together in each valid case, so a
          // non-null builder implies a usable factory here.
          if (summaryBuilder != null) {
            ThreadSummary newSummary = RectFactory.buildThreadSummary(summaryBuilder);
            callModelFactory.updateThreadSummary(newSummary, current, TraceUtils.nowMs(callModelFactory.clock));
            updatedSummary = AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newSummary);
          }
        }
        Bundle bundle = CollectionFactory.newBundle();
        if (updatedSummary != null) {
          bundle.putParcelable("policy_violation_updated_thread_summary", updatedSummary);
        }
        return bundle;
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaParticipantsSubscribeMetadataHandler) {
      DeltaParticipantsSubscribeMetadataHandler handler = (DeltaParticipantsSubscribeMetadataHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      ParticipantsSubscribeMetadataDelta delta =
          (ParticipantsSubscribeMetadataDelta) DeltaUnion.getField((DeltaUnion) request.payload, 52);
      // Subscribe metadata, read from union field 52. A null or empty list writes nothing and
      // returns an empty Bundle.
      if (!CollectionFactory.isNullOrEmpty(delta.participantsSubscribeMetadadta)) {
        ThreadKey threadKey = handler.converter.getThreadKey(delta.threadKey);
        ThreadSummaryResolver resolver = handler.resolver;
        ThreadSummary summary = resolver.getThreadSummary(threadKey);
        ImmutableList metadataList = ImmutableList.copyOf(delta.participantsSubscribeMetadadta);
        ImmutableMap.Builder inviterBuilder = RectFactory.immutableMapBuilder();
        // Inviters are taken from the thread's pending join requests, keyed by requesting user,
        // skipping requests without an inviter. ImmutableMap.Builder.build throws
        // IllegalArgumentException if one user appears in two such requests.
        if (summary != null) {
          Iterator iterator = summary.getGroupThreadData().joinableInfo.approvalInfo.requests.iterator();
          while (iterator.hasNext()) {
            ThreadJoinRequest joinRequest = (ThreadJoinRequest) iterator.next();
            UserKey inviterKey = joinRequest.inviter;
            if (inviterKey != null) {
              inviterBuilder.put(joinRequest.user, inviterKey);
            }
          }
        }
        ImmutableMap inviters = inviterBuilder.build();
        FbUserSession session = handler.session;
        SQLiteDatabase database = ContinuationHelper.writableDatabase(session);
        MigrationSchemaHelper.beginTransaction(database, 1388212703);
        try {
          ContentValues values = ThreadViewHelper.newContentValues();
          Iterator iterator = metadataList.iterator();
          while (iterator.hasNext()) {
            ParticipantSubscribeMetadata metadata = (ParticipantSubscribeMetadata) iterator.next();
            UserKey participantKey = ProviderFactory.userKeyOf(String.valueOf(metadata.participantFbId));
            UserKey inviterKey = (UserKey) inviters.get(participantKey);
            // With no join-request inviter, the subscribing actor's id serves as the inviter. A
            // missing subscribe source is stored as 0.
            if (inviterKey == null) {
              inviterKey = UserKey.fromFbId(metadata.subscribeActorFbid);
            }
            RequestSource subscribeSource = metadata.subscribeSource;
            int sourceValue = 0;
            if (subscribeSource != null) {
              sourceValue = subscribeSource.getValue();
            }
            Integer requestSource = sourceValue;
            values.put("thread_key", threadKey.toString());
            values.put("user_key", participantKey.getKeyString());
            String[] whereArgs = new String[3];
            ParticipantType participantType = ParticipantType.PARTICIPANT;
            values.put("type", participantType.dbValue);
            values.put("inviter_user_key", inviterKey.getKeyString());
            values.put("request_source", requestSource);
            whereArgs[0] = threadKey.toString();
            whereArgs[1] = participantType.dbValue;
            whereArgs[2] = participantKey.getKeyString();
            // Each participant row is updated by thread, type and user key. When no row matches,
            // the values are inserted instead, so the loop works as an upsert. The values are
            // cleared after each entry so that no field carries over.
            if (database.update(
                    "thread_participants", values, "thread_key=? AND type=? AND user_key=?", whereArgs)
                == 0) {
              MigrationSchemaHelper.markStep(683658476);
              database.replaceOrThrow("thread_participants", null, values);
              MigrationSchemaHelper.markStep(1577832954);
            }
            values.clear();
          }
          // All rows are written in one transaction, which ends without being marked successful if
          // any write throws. The thread rows are still written when the summary is missing, in
          // which case no inviters are known.
          database.setTransactionSuccessful();
        } catch (Throwable e) {
          MigrationSchemaHelper.endTransaction(database, 161839173);
          throw e;
        }
        MigrationSchemaHelper.endTransaction(database, 277287145);
        ThreadSummary updatedSummary = resolver.getThreadSummary(threadKey);
        if (updatedSummary != null) {
          bundle.putParcelable("participants_subscribe_md_thread_summary", updatedSummary);
        }
      }
      return bundle;
    } else if (this instanceof DeltaParticipantsAddedHandler) {
      DeltaParticipantsAddedHandler handler = (DeltaParticipantsAddedHandler) this;
      SyncDeltaUnion union = (SyncDeltaUnion) request.payload;
      ParticipantsAddedDelta delta = (ParticipantsAddedDelta) SyncDeltaUnion.getField(union, 8);
      // Participants added, read from sync union field 8. A delta judged stale by the handler is
      // dropped with an empty Bundle.
      if (DeltaParticipantsAddedHandler.isStale(handler, union)) {
        return CollectionFactory.newBundle();
      }
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary summary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      Bundle bundle = CollectionFactory.newBundle();
      if (summary != null) {
        FbUserSession session = handler.session;
        long sequenceId = request.sequenceId;
        List addedParticipants = delta.addedParticipants;
        ArrayList addedInfos = CollectionFactory.newArrayList();
        for (UserInfo user : (List<UserInfo>) addedParticipants) {
          UserIdentityType identityType = UserIdentityType.FACEBOOK;
          String userId = DeltaLookups.idString(user.userFbId);
          UserKey key = new UserKey(identityType, userId);
          ParticipantInfoBuilder infoBuilder = new ParticipantInfoBuilder();
          infoBuilder.userKey = key;
          infoBuilder.name = user.fullName;
          addedInfos.add(infoBuilder.build());
        }
        CompactSet newParticipants = ParticipantConversions.participants(delta.addedParticipants);
        ArrayList newUsers = ParticipantConversions.users(delta.addedParticipants);
        CallModelFactory callModelFactory = handler.callModelFactory;
        // Added users are written to the user cache before the participant list, so user details
        // are already stored when the participants are.
        callModelFactory.userCache.upsertUsers(newUsers);
        AbstractCollection participants = CollectionFactory.newArrayList();
        participants.addAll(SummaryParticipants.of(summary));
        int size = participants.size();
        // Existing participants keep their order, and an added user is appended only if their key
        // is not already present. For example, [A, B] plus [B, C] becomes [A, B, C].
        CompactSet existingKeys = new CompactSet<>(size);
        Iterator iterator = participants.iterator();
        while (iterator.hasNext()) {
          existingKeys.add(((ThreadParticipant) ExecutorHolder4.nextParticipant(iterator)).participantInfo.userKey);
        }
        Iterator newIterator = newParticipants.iterator();
        while (newIterator.hasNext()) {
          ThreadParticipant participant = ExecutorHolder4.nextParticipant(newIterator);
          if (!existingKeys.contains(participant.participantInfo.userKey)) {
            participants.add(participant);
          }
        }
        ThreadKey threadKey = summary.threadKey;
        CallModelFactory.updateParticipants(callModelFactory, threadKey, participants);
        ThreadSummary updatedSummary = DeltaLookups.threadSummary(callModelFactory.resolverProvider, threadKey);
        // The ADD_MEMBERS admin message is built from the re-read summary. getClass throws if that
        // read finds nothing. The message lists every added user, including ones who were already
        // participants.
        updatedSummary.getClass();
        DeltaMessageFactory messageFactory = handler.messageFactory;
        MessageBuilder3 messageBuilder =
            DeltaMessageFactory.newAdminMessageBuilder(updatedSummary, delta.messageMetadata);
        messageBuilder.setType(ThreadMessageType.ADD_MEMBERS);
        messageBuilder.setParticipants(addedInfos);
        Message message = RectFactory.buildMessage(messageBuilder);
        DeltaMessageFactory.loggerFor(message, messageFactory, session)
            .log(message, SyncProtocolSource.SYNC_PROTOCOL_PARTICIPANTS_ADDED_DELTA);
        // The merge source comes from the delta's metadata rather than the fixed FROM_SYNC used by
        // other branches.
        NewMessageResult insertedMessage = callModelFactory.insertNewMessage(
            DeltaLookups.newMessageResult(ArchiveSource2.FROM_SERVER, message, handler.clock.now()),
            MergeSources.of(delta.messageMetadata),
            sequenceId,
            true);
        insertedMessage.getClass();
        ArchiveSource2 freshness = insertedMessage.freshness;
        Message insertedMsg = insertedMessage.message;
        MessagesCollection messages = insertedMessage.messages;
        long clientTimeMs = insertedMessage.clientTimeMs;
        NewMessageResult newMessageResult =
            new NewMessageResult(freshness, insertedMsg, messages, updatedSummary, clientTimeMs);
        bundle.putParcelable("newMessageResult", newMessageResult);
        bundle.putParcelable("threadSummary", newMessageResult.threadSummary);
      }
      return bundle;
    } else if (this instanceof DeltaParticipantLeftGroupHandler) {
      DeltaParticipantLeftGroupHandler handler = (DeltaParticipantLeftGroupHandler) this;
      // Participant left, read from sync union field 9. An unknown thread yields an empty Bundle.
      ParticipantLeftDelta delta =
          (ParticipantLeftDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 9);
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary summary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      Bundle bundle = CollectionFactory.newBundle();
      if (summary != null) {
        long sequenceId = request.sequenceId;
        long leftId = delta.leftParticipantFbId.longValue();
        UserIdentityType identityType = UserIdentityType.FACEBOOK;
        UserKey leftKey = new UserKey(identityType, Long.toString(leftId));
        ParticipantInfoBuilder infoBuilder = new ParticipantInfoBuilder();
        infoBuilder.userKey = leftKey;
        NewMessageResult newMessageResult = null;
        infoBuilder.name = null;
        ParticipantInfo leftInfo = infoBuilder.build();
        DeltaMessageFactory messageFactory = handler.messageFactory;
        FbUserSession session = handler.session;
        MessageMetadata5 messageMetadata = delta.messageMetadata;
        MessageMetadataHolder metadataHolder = new MessageMetadataHolder();
        metadataHolder.metadata = messageMetadata;
        long actorId = messageMetadata.actorFbId.longValue();
        ImmutableList participants = summary.participants;
        String actorIdString = Long.toString(actorId);
        // The REMOVE_MEMBERS message is authored by the actor, found among current or former
        // participants. If neither list has the actor, no message is inserted, the participant
        // list is left as is, and newMessageResult is stored as null.
        ParticipantInfo actorInfo = ParticipantFinder.find(actorIdString, participants);
        if (actorInfo != null
            || (actorInfo = ParticipantFinder.find(actorIdString, summary.formerParticipants)) != null) {
          ThreadKey threadKey = summary.threadKey;
          MessageBuilder3 messageBuilder = DeltaMessageFactory.newBuilder(actorInfo, threadKey, metadataHolder);
          messageBuilder.setType(ThreadMessageType.REMOVE_MEMBERS);
          messageBuilder.setParticipants(ImmutableList.of(leftInfo));
          Message message = RectFactory.buildMessage(messageBuilder);
          DeltaMessageFactory.loggerFor(message, messageFactory, session)
              .log(message, SyncProtocolSource.SYNC_PROTOCOL_PARTICIPANT_LEFT_GROUP_DELTA);
          ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
          long now = handler.clock.now();
          NewMessageResult result = new NewMessageResult(archiveSource, message, null, null, now);
          CallModelFactory callModelFactory = handler.callModelFactory;
          NewMessageResult insertedMessage = callModelFactory.insertNewMessage(
              result, MergeSources.of(delta.messageMetadata), sequenceId, true);
          String leftIdString = DeltaLookups.idString(delta.leftParticipantFbId);
          UserKey removedKey = new UserKey(identityType, leftIdString);
          // Every participant whose key equals the departed user's key is dropped, and the rest
          // keep their order.
          AbstractCollection remaining = CollectionFactory.newArrayList();
          Iterator iterator = participants.iterator();
          while (iterator.hasNext()) {
            ThreadParticipant participant = ExecutorHolder4.nextParticipant(iterator);
            if (!participant.participantInfo.userKey.equals(removedKey)) {
              remaining.add(participant);
            }
          }
          CallModelFactory.updateParticipants(callModelFactory, threadKey, remaining);
          ThreadSummary updatedSummary = DeltaLookups.threadSummary(callModelFactory.resolverProvider, threadKey);
          Object viewerKey = ServiceLocator8.get(16710);
          // The key from the locator is compared with the departed user's key. On a match, the
          // thread is marked not joined, not replyable and not subscribed, and written back.
          if (updatedSummary != null && removedKey.equals(viewerKey)) {
            // The viewer left the group.
            ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(updatedSummary);
            summaryBuilder.isJoined = false;
            summaryBuilder.canReplyTo = false;
            summaryBuilder.isSubscribed = false;
            updatedSummary = RectFactory.buildThreadSummary(summaryBuilder);
            callModelFactory.updateThreadSummary(updatedSummary, null, TraceUtils.nowMs(callModelFactory.clock));
          }
          // The getClass calls throw NullPointerException if the re-read summary or the insert
          // result is null.
          updatedSummary.getClass();
          insertedMessage.getClass();
          ArchiveSource2 freshness = insertedMessage.freshness;
          Message insertedMsg = insertedMessage.message;
          MessagesCollection messages = insertedMessage.messages;
          long clientTimeMs = insertedMessage.clientTimeMs;
          newMessageResult = new NewMessageResult(freshness, insertedMsg, messages, updatedSummary, clientTimeMs);
        }
        bundle.putParcelable("newMessageResult", newMessageResult);
      }
      return bundle;
    } else if (this instanceof DeltaUpdateHandler) {
      DeltaUpdateHandler handler = (DeltaUpdateHandler) this;
      FbUserSession fbUserSession = handler.session;
      // Generic update, read from sync union field 32, wrapped with the session and handed to
      // handleUpdate with the request's sequence id.
      UpdateDelta delta = (UpdateDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 32);
      return handler.handleUpdate(old, new UpdatePayload(fbUserSession, delta), request.sequenceId);
    } else if (this instanceof DeltaMessageReplyHandler) {
      DeltaMessageReplyHandler handler = (DeltaMessageReplyHandler) this;
      // Reply message, read from union field 55. The sequence is recorded first, then the message
      // is built against old, given its reply type and replied-to message, and saved.
      MessageReply reply = (MessageReply) DeltaUnion.getField((DeltaUnion) request.payload, 55);
      Message5 newMessage = reply.message;
      long sequenceId = recordSyncSequence(handler.sequenceTrackerProvider, newMessage, request);
      FbUserSession session = handler.session;
      NewMessageContext context = new NewMessageContext(session, newMessage);
      LazyProvider2 saverProvider = handler.messageSaverProvider;
      Message message = ProviderCasts.messageSaver(saverProvider).buildMessage(old, context);
      handler.replyAttacherProvider.get();
      Message5 repliedToMessage = reply.repliedToMessage;
      Message replyMessage = ReplyAttacher.attach(session, message, old, reply.replyType, repliedToMessage);
      return ProviderCasts.messageSaver(saverProvider).save(replyMessage, old, context, sequenceId);
    } else if (this instanceof DeltaRecallMessageHandler) {
      DeltaRecallMessageHandler handler = (DeltaRecallMessageHandler) this;
      RecallMessageDelta delta = (RecallMessageDelta) DeltaUnion.getField((DeltaUnion) request.payload, 67);
      // Recall, read from union field 67. It needs a message id and a non-zero deletion timestamp.
      // The timestamp is unboxed, so it must be present, and an unknown message gives an empty
      // Bundle.
      if (delta.messageID != null && delta.deletionTimestamp.longValue() != 0L) {
        FbUserSession session = handler.session;
        Message message = ((ThreadSummaryResolver) ServiceLocator4.get(session, 49263)).getMessage(delta.messageID);
        if (message != null) {
          AbstractCollection mediaResources = message.mediaResources;
          AbstractCollection attachments = message.attachments;
          MediaUploadTracker uploadTracker = (MediaUploadTracker) ServiceLocator4.get(session, 147833);
          // Each media resource's upload is cancelled, and its URI and thumbnail URI are evicted
          // from the media cache, so the recalled media does not stay cached on the device.
          if (mediaResources != null) {
            Iterator iterator = mediaResources.iterator();
            while (iterator.hasNext()) {
              MediaResource resource = IteratorUtil4.nextMediaResource(iterator);
              uploadTracker.cancel(MediaUploadKey.of(resource));
              Uri uri = resource.uri;
              if (uri != null) {
                ((MediaCache) handler.mediaCacheProvider.get()).evict(uri);
              }
              Uri thumbnailUri = resource.thumbnailUri;
              if (thumbnailUri != null) {
                ((MediaCache) handler.mediaCacheProvider.get()).evict(thumbnailUri);
              }
            }
          }
          if (attachments != null) {
            AbstractCollection attachmentIds = CollectionFactory.newHashSet();
            for (Attachment attachment : (AbstractCollection<Attachment>) attachments) {
              attachmentIds.add(attachment.id);
            }
            // Under the tracker's lock, the upload-cancelled listener is told about each
            // attachment id that has a tracked upload. Ids without an upload are skipped.
            synchronized (uploadTracker) {
              Iterator iterator = attachmentIds.iterator();
              while (iterator.hasNext()) {
                String attachmentId = CollectionFactory.nextString(iterator);
                MediaUploadKey uploadKey = (MediaUploadKey) uploadTracker.uploads.get(attachmentId);
                if (uploadKey != null) {
                  uploadTracker.listener.onUploadCanceled(uploadKey);
                }
              }
            }
          }
          MediaGalleryState galleryState = (MediaGalleryState) ServiceLocator4.get(session, 148803);
          // When a media gallery is open with items, its listeners hear of the deletion and the
          // items for this message are dropped. Items whose message is null are dropped as well.
          if (galleryState.currentThread != null && galleryState.items != null) {
            for (MediaMessageListener listener : (List<MediaMessageListener>) galleryState.mediaMessageListeners) {
              listener.onMessageDeleted(message);
            }
            ImmutableList.Builder builder = ImmutableList.builder();
            ImmutableList items = galleryState.items;
            if (items != null) {
              Iterator iterator = items.iterator();
              while (iterator.hasNext()) {
                MediaMessageItem item = (MediaMessageItem) iterator.next();
                Message itemMessage = item.getMessage();
                if (itemMessage != null && !Preconditions2.areEqual(itemMessage.messageId, message.messageId)) {
                  builder.add(item);
                }
              }
              galleryState.items = builder.build();
            }
          }
          ((RecalledMessageCleaner) handler.recalledMessageCleanerProvider.get()).clean(session, message);
          Bundle bundle1 = CollectionFactory.newBundle();
          Boolean shouldHideTombstone = delta.shouldHideTombstone;
          // A tombstone is shown unless shouldHideTombstone is true, and a null flag counts as
          // show.
          boolean showTombstone = shouldHideTombstone == null || !shouldHideTombstone;
          ThreadKey threadKey =
              SharedUtils.threadSyncConverter(handler.converterProvider).getThreadKey(delta.threadKey);
          long sequenceId;
          Parcelable result;
          String resultKey;
          if (showTombstone) {
            sequenceId = request.sequenceId;
            result = null;
            String tombstoneText;
            ThreadFolder folder;
            // The tombstone text comes from the delta only for threads in the COMMUNITY_CHANNELS
            // folder. Elsewhere, or when old is null, it is null.
            if (old != null && (folder = old.folder) != null
                && CollectionFactory.equal(folder, ThreadFolder.COMMUNITY_CHANNELS)) {
              tombstoneText = delta.tombstoneText;
            } else {
              tombstoneText = null;
            }
            String messageId = message.messageId;
            if (messageId != null) {
              // Replace the recalled message with a tombstone.
              MessageBuilder3 messageBuilder = new MessageBuilder3();
              messageBuilder.setMessageId(messageId);
              messageBuilder.offlineThreadingId = message.offlineThreadingId;
              messageBuilder.threadKey = message.threadKey;
              messageBuilder.timestampMs = message.timestampMs;
              messageBuilder.sentTimestampMs = message.sentTimestampMs;
              messageBuilder.actionId = message.actionId;
              messageBuilder.sender = message.sender;
              messageBuilder.source = message.source;
              messageBuilder.deletedTimestampMs = delta.deletionTimestamp.longValue();
              DeltaLookups.setTombstoneText(messageBuilder, tombstoneText);
              Message tombstone = RectFactory.buildMessage(messageBuilder);
              ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
              long nowMs = TraceUtils.nowMs(handler.clock);
              NewMessageResult newMessageResult = new NewMessageResult(archiveSource, tombstone, null, null, nowMs);
              result = DeltaLookups.callModelFactory(session)
                  .insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true);
            }
            resultKey = "unsent_message_result";
          } else {
            // A hidden tombstone deletes the message outright through the removal handler's
            // session. A null retain-thread flag counts as false.
            DeltaRemoveMessagesHandler removeHandler =
                (DeltaRemoveMessagesHandler) ServiceLocator4.get(session, 148655);
            ImmutableList ids = ImmutableList.of(delta.messageID);
            sequenceId = request.sequenceId;
            boolean retainThread = BooleanUtils2.isTrue(delta.shouldRetainThreadIfEmpty);
            ImmutableSet idSet = ImmutableSet.copyOf(ids);
            Integer mode = LazyMode.DEFAULT;
            DeleteMessagesParams params = new DeleteMessagesParams(threadKey, idSet, mode);
            result = ((CallModelFactory) ServiceLocator4.get(removeHandler.session, 49324))
                .deleteMessages(params, sequenceId, retainThread, false);
            resultKey = "deleteMessagesResult";
          }
          bundle1.putParcelable(resultKey, result);
          // Replies to the recalled message are fetched with the tombstone flag, and the reply
          // notification is updated under the same cutover rule as message removal.
          ImmutableList replies =
              DeltaLookups.callModelFactory(session).getMessagesRepliedTo(delta.messageID, showTombstone);
          if (handler.replyNotificationState != null) {
            handler.cutoverProvider.get();
            if (!CutoverChecker.isEnabled(session)) {
              long threadFbId = threadKey.getCanonicalId();
              ReplyNotificationUpdater.update(session, delta.messageID, threadFbId, true);
            }
          }
          if (CoreHelpers.isNotEmpty(replies)) {
            bundle1.putSerializable("messages_replied_to_recalled_message", replies);
          }
          DeltaSequenceTracker tracker = (DeltaSequenceTracker) handler.sequenceTrackerProvider.get();
          String messageID = delta.messageID;
          // The recall is marked processed only at the end, after every earlier step has
          // succeeded.
          tracker.markProcessed(delta.threadKey, messageID, sequenceId);
          return bundle1;
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaMessageReactionHandler) {
      DeltaMessageReactionHandler handler = (DeltaMessageReactionHandler) this;
      MessageReactionDelta delta = (MessageReactionDelta) DeltaUnion.getField((DeltaUnion) request.payload, 10);
      // Reaction change, read from union field 10. An unknown message gives an empty Bundle.
      Message message = handler.resolver.getMessage(delta.messageId);
      if (message == null) {
        return CollectionFactory.newBundle();
      }
      HashMultimap reactions = null;
      UserKey userKey = ProviderFactory.userKeyOf(String.valueOf(delta.userId));
      ReactionAction action = delta.action;
      int ordinal = action.ordinal();
      FbUserSession session;
      SQLiteDatabase database;
      int transactionEndId;
      // Ordinal 0 inserts or replaces this user's reaction row. Ordinal 1 deletes the row matching
      // this message and user. Any other action throws before any write.
      if (ordinal != 0) {
        if (ordinal != 1) {
          throw CollectionFactory.unexpectedValue(
              Strings2.concat("Got unexpected action while processing DeltaMessageReaction: ", action));
        }
        session = handler.session;
        String messageId = delta.messageId;
        database = ((ReactionsDatabase) ServiceLocator4.get(session, 131307)).databaseProvider.get();
        MigrationSchemaHelper.beginTransaction(database, 1355653897);
        try {
          EqualsExpression messageIdExpression = new EqualsExpression("msg_id", messageId);
          String userKeyString = userKey.toString();
          SqlExpression where =
              SqlExpressions.and(messageIdExpression, new EqualsExpression("user_key", userKeyString));
          database.delete("message_reactions", where.whereClause(), where.whereArgs());
          database.setTransactionSuccessful();
          transactionEndId = -376401500;
        } catch (Throwable e) {
          MigrationSchemaHelper.endTransaction(database, 1442093146);
          throw e;
        }
      } else {
        session = handler.session;
        String messageId = delta.messageId;
        String reaction = delta.reaction;
        long reactionTimestamp = TraceUtils.toLong(delta.reactionTimestamp);
        int reactionStyle = ExecutorHolder4.toInt(delta.reactionStyle);
        database = ((ReactionsDatabase) ServiceLocator4.get(session, 131307)).databaseProvider.get();
        MigrationSchemaHelper.beginTransaction(database, 1186845092);
        try {
          ContentValues values = ThreadViewHelper.newContentValues();
          values.put("msg_id", messageId);
          ContinuationHelper.putUserKey(values, userKey, "user_key");
          values.put("reaction", reaction);
          ThreadViewHelper.putLong(values, "reaction_timestamp", reactionTimestamp);
          ThreadViewHelper.putInt(values, "reaction_style", reactionStyle);
          MigrationSchemaHelper.markStep(-1705679282);
          database.replaceOrThrow("message_reactions", null, values);
          MigrationSchemaHelper.markStep(-840398076);
          database.setTransactionSuccessful();
          transactionEndId = -493235710;
        } catch (Throwable e) {
          MigrationSchemaHelper.endTransaction(database, -2084427332);
          throw e;
        }
      }
      // Both paths share this closing step: the transaction is ended with the id recorded by the
      // successful path, while a failure ends it in its own catch block.
      MigrationSchemaHelper.endTransaction(database, transactionEndId);
      String[] selectionArgs = new String[1];
      selectionArgs[0] = delta.messageId;
      // Every reaction row for the message is read back after the write, so the result reflects
      // the stored state rather than just this delta.
      Cursor cursor = ((ReactionsDatabase) ServiceLocator4.get(session, 131307)).databaseProvider.get()
          .query(
              "message_reactions",
              ReactionColumns.ALL,
              StringFormatter3.concat3("msg_id", "=", "?"),
              selectionArgs,
              null,
              null,
              null);
      if (cursor != null) {
        int userKeyIndex = cursor.getColumnIndex("user_key");
        int reactionIndex = cursor.getColumnIndex("reaction");
        int timestampIndex = cursor.getColumnIndex("reaction_timestamp");
        int styleIndex = cursor.getColumnIndex("reaction_style");
        HashMultimap loadedReactions = HashMultimap.create();
        try {
          while (cursor.moveToNext()) {
            UserKey reactorKey = UserKey.fromString(cursor.getString(userKeyIndex));
            String reaction = cursor.getString(reactionIndex);
            // A null timestamp or style reads as 0. Rows without a reaction string are skipped,
            // and a style that cannot be mapped throws.
            boolean noTimestamp = cursor.isNull(timestampIndex);
            long style = 0L;
            long timestamp = noTimestamp ? 0L : cursor.getLong(timestampIndex);
            if (!cursor.isNull(styleIndex)) {
              style = cursor.getLong(styleIndex);
            }
            if (reaction != null) {
              Integer reactionStyle = ReactionStyles.fromValue((int) Long.valueOf(style).longValue());
              if (reactionStyle == null) {
                NullChecks.check(reactionStyle, "reactionStyle");
                throw ExceptionFactory.createAndThrow();
              }
              if (reactorKey == null) {
                throw CollectionFactory.nullPointer();
              }
              loadedReactions.put(
                  reaction, new ReactionMetaData(reactorKey, reactionStyle, null, reaction, timestamp));
            }
          }
        } catch (Throwable e) {
          cursor.close();
          throw e;
        }
        cursor.close();
        reactions = loadedReactions;
      }
      // Reactions are grouped by reaction string. The Bundle lists the keys, holds one list per
      // key, and records the largest list size. For example, "like" from A and B and "love" from C
      // give two keys with a maximum of 2. A null cursor leaves out all three entries.
      Bundle bundle1 = CollectionFactory.newBundle();
      if (reactions != null) {
        Set keys = reactions.keySet();
        bundle1.putStringArrayList("reactions_keys", CollectionFactory.newArrayListOf(keys));
        Iterator iterator = keys.iterator();
        int maxValues = 0;
        while (iterator.hasNext()) {
          String key = CollectionFactory.nextString(iterator);
          ArrayList values = CollectionFactory.newArrayListOf(reactions.get(key));
          bundle1.putParcelableArrayList(key, values);
          maxValues = Math.max(maxValues, values.size());
        }
        bundle1.putInt("max_num_values_per_key", maxValues);
      }
      bundle1.putParcelable("reacted_message", message);
      bundle1.putParcelable("thread_summary", old);
      return bundle1;
    } else if (this instanceof DeltaPowerUpHandler) {
      DeltaPowerUpHandler handler = (DeltaPowerUpHandler) this;
      // Power-up message, read from union field 95. A replied-to message exists only when the
      // inner union holds a reply (field 2), and it is null otherwise.
      PowerUpMessage delta = (PowerUpMessage) DeltaUnion.getField((DeltaUnion) request.payload, 95);
      Message4 messageUnion = delta.message;
      Message5 newMessage = DeltaPowerUpHandler.newMessageOf(messageUnion);
      Message5 repliedToMessage = messageUnion.setField_ != 2
          ? null
          : ((MessageReply) Message4.getField(messageUnion, 2)).repliedToMessage;
      long sequenceId = recordSyncSequence(handler.sequenceTrackerProvider, newMessage, request);
      FbUserSession session = handler.session;
      NewMessageContext context = new NewMessageContext(session, newMessage);
      PowerUpStyle powerUpStyle = delta.powerUpStyle;
      Message message = ProviderCasts.messageSaver(handler.messageSaverProvider).buildMessage(old, context);
      handler.replyAttacherProvider.get();
      MessageBuilder3 messageBuilder = RectFactory.messageBuilder(
          ReplyAttacher.attach(handler.session, message, old, ReplyType.REGULAR, repliedToMessage));
      MessagePowerupBuilder powerupBuilder = new MessagePowerupBuilder();
      // The style ordinal selects the animation: 1 is Love, 2 is GiftWrap, 3 is Celebration, 4 is
      // Fire, and anything else is None.
      int ordinal = powerUpStyle.ordinal();
      powerupBuilder.setAnimation(ordinal != 1
          ? ordinal != 2
              ? ordinal != 3 ? ordinal != 4 ? PowerupType.None : PowerupType.Fire
                  : PowerupType.Celebration
              : PowerupType.GiftWrap
          : PowerupType.Love);
      messageBuilder.setPowerup(new MessagePowerup(powerupBuilder));
      Message powerupMessage = RectFactory.buildMessage(messageBuilder);
      return ((MessageSaver) handler.messageSaverProvider.get()).save(powerupMessage, old, context, sequenceId);
    } else if (this instanceof DeltaPaymentHandler) {
      DeltaPaymentHandler handler = (DeltaPaymentHandler) this;
      // Payment, read from sync union field 26. An admin message of the mapped payment type
      // carries only the transfer id, with the other transaction fields zeroed or null.
      PaymentDelta delta = (PaymentDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 26);
      ArchiveSource2 archiveSource = ArchiveSource2.FROM_SERVER;
      MessageBuilder3 messageBuilder = DeltaMessageFactory.newAdminMessageBuilder(old, delta.messageMetadata);
      messageBuilder.setType(PaymentMessageTypes.of(delta.messageType));
      String transferId = String.valueOf(delta.transferId);
      messageBuilder.paymentTransactionData = new PaymentTransactionData(transferId, null, 0, 0L, 0L);
      Message message = RectFactory.buildMessage(messageBuilder);
      long now = handler.clock.now();
      NewMessageResult newMessageResult = new NewMessageResult(archiveSource, message, null, null, now);
      CallModelFactory messageUpdater = handler.callModelFactory;
      long sequenceId = request.sequenceId;
      NewMessageResult insertedMessage =
          messageUpdater.insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true);
      Bundle bundle = CollectionFactory.newBundle();
      bundle.putParcelable("newMessageResult", insertedMessage);
      MessageMetadata5 messageMetadata = delta.messageMetadata;
      // A notification follows only when the metadata asks to buzz the device.
      if (messageMetadata != null && Boolean.TRUE.equals(messageMetadata.shouldBuzzDevice)) {
        MessageSaver saver = handler.messageSaver;
        insertedMessage.getClass();
        saver.notifyNewMessage(insertedMessage);
      }
      return bundle;
    } else if (this instanceof DeltaNewMessageReplyHandler) {
      DeltaNewMessageReplyHandler handler = (DeltaNewMessageReplyHandler) this;
      SyncDeltaUnion union = (SyncDeltaUnion) request.payload;
      // New reply message, read from sync union field 51. The same field is read twice to take the
      // new message and its replied-to message.
      Message5 deltaNewMessage = ((SyncDeltaMessage) SyncDeltaUnion.getField(union, 51)).deltaNewMessage;
      Message5 repliedToMessage = ((SyncDeltaMessage) SyncDeltaUnion.getField(union, 51)).repliedToMessage;
      long sequenceId = recordSyncSequence(handler.sequenceTrackerProvider, deltaNewMessage, request);
      FbUserSession fbUserSession = handler.session;
      NewMessageContext context = new NewMessageContext(fbUserSession, deltaNewMessage);
      LazyProvider2 saverProvider = handler.messageSaverProvider;
      Message message = ProviderCasts.messageSaver(saverProvider).buildMessage(old, context);
      handler.replyAttacherProvider.get();
      Message replyMessage =
          ReplyAttacher.attach(fbUserSession, message, old, ReplyType.REGULAR, repliedToMessage);
      return ((MessageSaver) saverProvider.get()).save(replyMessage, old, context, sequenceId);
    } else if (this instanceof DeltaNewMessageHandler) {
      DeltaNewMessageHandler handler = (DeltaNewMessageHandler) this;
      // New message, read from sync union field 2. The sequence is recorded before the latency is
      // logged and before the save.
      Message5 deltaNewMessage =
          (Message5) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 2);
      long sequenceId = recordSyncSequence(handler.sequenceTrackerProvider, deltaNewMessage, request);
      MessagesSyncLogger messagesSyncLogger = (MessagesSyncLogger) handler.syncLoggerProvider.get();
      FbUserSession fbUserSession = handler.session;
      Number timestamp = deltaNewMessage.messageMetadata.timestamp;
      // Latency is logged only when the app state is PRIMARY and the event is sampled. It is -1
      // without a timestamp, and the connection period is -1 when not connected. For example, now
      // 10000 and timestamp 9500 give 500. "b" or "f" marks background or foreground.
      if (messagesSyncLogger.appStateProvider.get() == AppState2.PRIMARY) {
        long nowMs = TraceUtils.nowMs(messagesSyncLogger.clock);
        LazyProvider2 connectionStateProvider = messagesSyncLogger.connectionStateProvider;
        boolean isConnected = ((ConnectionState) connectionStateProvider.get()).isConnected();
        long latency = -1L;
        long connectionPeriod =
            isConnected ? nowMs - ((ConnectionState) connectionStateProvider.get()).connectedAtMs() : -1L;
        if (timestamp != null) {
          latency = nowMs - timestamp.longValue();
        }
        AnalyticsEvent2 event =
            AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("android_messenger_sync_latency");
        if (event.isSampled()) {
          event.addLong("latency", latency);
          event.addString("type", "NewMessage");
          event.addLong("connection_period", connectionPeriod);
          event.addString("extra", messagesSyncLogger.isBackground ? "b" : "f");
          event.log();
        }
      }
      MessageSaver saver = ProviderCasts.messageSaver(handler.messageSaverProvider);
      FbUserSession saverSession = saver.session;
      NewMessageContext context = new NewMessageContext(saverSession, deltaNewMessage);
      Bundle bundle = saver.save(saver.buildMessage(old, context), old, context, sequenceId);
      // After the save, the missed-call state is recomputed from old. The save's Bundle is used
      // directly here, so it must be non-null.
      ThreadSummary missedCallSummary = ProviderCasts.callModelFactory(handler.callModelFactoryProvider)
          .updateMissedCallState(old, CollectionFactory.defaultFlag());
      if (missedCallSummary != null) {
        bundle.putParcelable("isAllUnreadMessageMissedCallXmaThreadSummary", missedCallSummary);
      }
      return bundle;
    } else if (this instanceof DeltaMontageParticipantsHandler) {
      DeltaMontageParticipantsHandler handler = (DeltaMontageParticipantsHandler) this;
      // Montage participants, read from union field 17. The key is built from the thread id, and a
      // thread unknown to the resolver gives an empty Bundle.
      MontageParticipantsDelta delta =
          (MontageParticipantsDelta) DeltaUnion.getField((DeltaUnion) request.payload, 17);
      handler.montageProvider.get();
      ThreadKey key = DeltaHandlerBase.threadKeyFromFbId(delta.threadKey.threadFbId);
      key.getClass();
      if (DeltaLookups.threadSummary(handler.resolverProvider, key) == null) {
        return CollectionFactory.newBundle();
      }
      Set added;
      List addedUsers;
      if (CoreHelpers.isNotEmpty(delta.participantsAdded)) {
        added = ParticipantConversions.participants(delta.participantsAdded);
        addedUsers = ParticipantConversions.users(delta.participantsAdded);
      } else {
        added = Collections.EMPTY_SET;
        addedUsers = Collections.EMPTY_LIST;
      }
      Set removed;
      if (CoreHelpers.isNotEmpty(delta.participantsRemoved)) {
        int size = delta.participantsRemoved.size();
        CompactSet removedKeys = new CompactSet<>(size);
        removed = removedKeys;
        for (Long removedId : (List<Long>) delta.participantsRemoved) {
          removedKeys.add(UserKey.fromFbId(removedId));
        }
      } else {
        removed = Collections.EMPTY_SET;
      }
      CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
      added.getClass();
      removed.getClass();
      if (!removed.isEmpty() || !added.isEmpty()) {
        Iterator iterator = added.iterator();
        while (iterator.hasNext()) {
          // A user who is both added and removed throws IllegalArgumentException before any write.
          Preconditions.checkArgument(
              !removed.contains(((ThreadParticipant) ExecutorHolder4.nextParticipant(iterator)).participantInfo.userKey),
              "Attempted to simultaneously add and remove a thread participant.");
        }
        if (!addedUsers.isEmpty()) {
          callModelFactory.userCache.upsertUsers(addedUsers);
        }
        SQLiteDatabase database = CallModelFactory.getDatabase(callModelFactory);
        ParticipantType participantType = ParticipantType.PARTICIPANT;
        if (!added.isEmpty() || !removed.isEmpty()) {
          // In one transaction, removed users' rows are deleted, then added participants are
          // inserted with conflict algorithm 5, which is SQLiteDatabase.CONFLICT_REPLACE, so an
          // existing row for the same key is overwritten.
          SqlExpression[] expressions = new SqlExpression[3];
          expressions[0] = new EqualsExpression("thread_key", key.toString());
          expressions[1] = new EqualsExpression("type", participantType.dbValue);
          expressions[2] = new InExpression("user_key", removed);
          SqlExpression where = SqlExpressions.and(expressions);
          ContentValues values = ThreadViewHelper.newContentValues();
          MigrationSchemaHelper.beginTransaction(database, 1264428997);
          try {
            database.delete("thread_participants", where.whereClause(), where.whereArgs());
            for (ThreadParticipant participant : (Set<ThreadParticipant>) added) {
              ParticipantDbWriter.fill(values, participantType, key, participant);
              MigrationSchemaHelper.markStep(1799927626);
              database.insertWithOnConflict("thread_participants", null, values, 5);
              MigrationSchemaHelper.markStep(1216156910);
              values.clear();
            }
            database.setTransactionSuccessful();
          } catch (Throwable e) {
            MigrationSchemaHelper.endTransaction(database, -593232709);
            throw e;
          }
          MigrationSchemaHelper.endTransaction(database, 2028240742);
        }
      }
      // The returned list is rebuilt from old, not from the store: added participants first, then
      // every current one not removed, keyed by user. A current entry overwrites an added one with
      // the same key. Order follows HashMap iteration, not the original list.
      ImmutableList currentParticipants = old.participants;
      AbstractMap participantsByKey = CollectionFactory.newHashMap();
      for (ThreadParticipant participant : (Set<ThreadParticipant>) added) {
        UserKey userKey = participant.participantInfo.userKey;
        if (removed.contains(userKey)) {
          throw CollectionFactory.illegalArgument("Attempted to simultaneously add and remove a thread participant.");
        }
        participantsByKey.put(userKey, participant);
      }
      Iterator iterator = currentParticipants.iterator();
      while (iterator.hasNext()) {
        ThreadParticipant participant = (ThreadParticipant) iterator.next();
        UserKey userKey = participant.participantInfo.userKey;
        if (!removed.contains(userKey)) {
          participantsByKey.put(userKey, participant);
        }
      }
      ImmutableList updatedParticipants = ImmutableList.copyOf(participantsByKey.values());
      ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(old);
      summaryBuilder.participants = ImmutableList.copyOf(updatedParticipants);
      // This summary is returned under both keys but is not written back through
      // updateThreadSummary; only the participant rows were stored.
      ThreadSummary updatedSummary = RectFactory.buildThreadSummary(summaryBuilder);
      Bundle bundle = CollectionFactory.newBundle();
      bundle.putParcelable("threadSummary", updatedSummary);
      bundle.putParcelable("montage_participants_update_thread_summary", updatedSummary);
      return bundle;
    } else if (this instanceof DeltaLiveLocationHandler) {
      DeltaLiveLocationHandler handler = (DeltaLiveLocationHandler) this;
      // Live location, read from union field 8. The list must hold exactly one entry, or
      // checkArgument throws. The message is found by the entry's offline threading id.
      List messageLiveLocations =
          ((ThreadLiveLocations) DeltaUnion.getField((DeltaUnion) request.payload, 8)).messageLiveLocations;
      ExceptionFactory0.checkArgument(NumberChecks.isOne(messageLiveLocations.size()));
      LiveLocationInfo liveLocation = (LiveLocationInfo) messageLiveLocations.get(0);
      Message original = DeltaLookups.threadSummaryResolver(handler.resolverProvider)
          .getMessageByOfflineThreadingId(liveLocation.offlineThreadingId);
      Bundle bundle = CollectionFactory.newBundle();
      if (original != null) {
        Number expirationTime = liveLocation.expirationTime;
        Coordinate coordinate = liveLocation.coordinate;
        String locationTitle = liveLocation.locationTitle;
        Destination destination = liveLocation.destination;
        StopReason stopReason = liveLocation.stopReason;
        Number stopReasonValue = stopReason != null ? stopReason.getValue() : 0;
        Message updatedMessage = original;
        XmaModel xma;
        // The location tree is rebuilt only when the message's XMA has a story attachment whose
        // target is a valid graph tree with a type name. Otherwise the original XMA is written
        // back unchanged.
        if ((xma = original.xma) != null) {
          StoryAttachmentTreeModel storyAttachment = xma.getStoryAttachment();
          if (storyAttachment != null) {
            TreeJNI target = storyAttachment.getTarget();
            if (target != null) {
              String typeName = target.getTypeName();
              if (typeName != null && target instanceof Tree && target.isValidGraphServicesJNIModel()) {
                GraphTreeBuilder2 locationBuilder = (GraphTreeBuilder2) GraphServiceFactory.getForPlatform("fbandroid")
                    .newTreeBuilder(typeName, GraphTreeBuilder2.class, 2050259240, target);
                if (locationBuilder != null) {
                  locationBuilder.setLong("expiration_time", expirationTime.longValue());
                  locationBuilder.setString("offline_threading_id", original.offlineThreadingId);
                  // Coordinates arrive scaled by 1e8.
                  double latitude = DeltaLookups.toDouble(coordinate.latitude) / 1E08;
                  double longitude = DeltaLookups.toDouble(coordinate.longitude) / 1E08;
                  String timestampMilliseconds = String.valueOf(coordinate.timestampMilliseconds);
                  GraphTreeBuilder2 coordinateBuilder =
                      RectFactory.createTreeBuilder(
                          GraphServiceFactory.getForPlatform("fbandroid"), "Coordinate", 1387029381);
                  coordinateBuilder.setDouble("latitude", latitude);
                  coordinateBuilder.setDouble("longitude", longitude);
                  coordinateBuilder.setString("timestamp_milliseconds", timestampMilliseconds);
                  locationBuilder.setTree(
                      "coordinate", coordinateBuilder.getResult(GraphQLTreeType.class, 1387029381));
                  locationBuilder.setString("location_title", locationTitle);
                  double destinationLatitude = DeltaLookups.toDouble(destination.latitude) / 1E08;
                  double destinationLongitude = DeltaLookups.toDouble(destination.longitude) / 1E08;
                  GraphTreeBuilder2 destinationBuilder = RectFactory.createTreeBuilder(
                      GraphServiceFactory.getForPlatform("fbandroid"), "LiveLocationDestination", -1869068682);
                  destinationBuilder.setDouble("latitude", destinationLatitude);
                  destinationBuilder.setDouble("longitude", destinationLongitude);
                  destinationBuilder.setString("label", destination.label);
                  locationBuilder.setTree(
                      "sender_destination", destinationBuilder.getResult(GraphQLTreeType.class, -1869068682));
                  // Stop reason 1 maps to EXPIRED, 2 to CANCELED and 3 to ARRIVED. Any other
                  // value, including 0 for a missing reason, maps to
                  // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                  int intValue = stopReasonValue.intValue();
                  LiveLocationStopReason stopReasonEnum;
                  if (intValue == 1) {
                    stopReasonEnum = (LiveLocationStopReason) EnumHelper.getEnumValue(
                        StopReason.EXPIRED.name(), LiveLocationStopReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                  } else if (intValue == 2) {
                    stopReasonEnum = (LiveLocationStopReason) EnumHelper.getEnumValue(
                        StopReason.CANCELED.name(), LiveLocationStopReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                  } else if (intValue == 3) {
                    stopReasonEnum = (LiveLocationStopReason) EnumHelper.getEnumValue(
                        StopReason.ARRIVED.name(), LiveLocationStopReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                  } else {
                    stopReasonEnum = LiveLocationStopReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                  }
                  locationBuilder.setEnum(stopReasonEnum, "stop_reason");
                  Tree locationTree = locationBuilder.getResult(LiveLocationTreeModel.class, 2050259240);
                  GraphTreeBuilder2 storyAttachmentBuilder = StoryAttachmentTreeModel.toBuilder(storyAttachment);
                  // Each rebuilt layer replaces the target in the story attachment and the story
                  // attachment in the XMA. A null builder at either step leaves the message
                  // unchanged.
                  if (storyAttachmentBuilder != null) {
                    storyAttachmentBuilder.setTree("target", locationTree);
                    StoryAttachmentTreeModel newStoryAttachment = storyAttachmentBuilder.buildStoryAttachment();
                    GraphTreeBuilder2 xmaBuilder = XmaTreeModel.toBuilder(xma);
                    if (xmaBuilder != null) {
                      xmaBuilder.setTree("story_attachment", newStoryAttachment);
                      XmaTreeModel newXma = xmaBuilder.buildXma();
                      MessageBuilder3 messageBuilder = RectFactory.messageBuilder(original);
                      messageBuilder.setXma(newXma);
                      updatedMessage = RectFactory.buildMessage(messageBuilder);
                    }
                  }
                }
              }
            }
          }
        }
        // Only the serialized XMA column of the message row is updated, by message id. The Bundle
        // wraps the message as a server result stamped with the current time.
        ContentValues contentValues = ThreadViewHelper.newContentValues();
        contentValues.put(
            "tree_xma", ((XmaSerializer) handler.xmaSerializerProvider.get()).serialize(updatedMessage.xma));
        SQLiteDatabase database = ContinuationHelper.database(handler.databaseProvider);
        String[] whereArgs = {original.messageId};
        database.update("messages", contentValues, StringFormatter3.concat3("msg_id", "=", "?"), whereArgs);
        bundle.putParcelable(
            "dbResult",
            DeltaLookups.newMessageResult(
                ArchiveSource2.FROM_SERVER, updatedMessage, TraceUtils.nowMs(handler.clock)));
      }
      return bundle;
    } else if (this instanceof DeltaLastMissedCallHandler) {
      DeltaLastMissedCallHandler handler = (DeltaLastMissedCallHandler) this;
      // Last missed call, read from union field 105. old must be non-null, and the timestamp is
      // unboxed, so it must be present.
      ThreadLastMissedCall delta = (ThreadLastMissedCall) DeltaUnion.getField((DeltaUnion) request.payload, 105);
      Bundle bundle = CollectionFactory.newBundle();
      if (delta != null && delta.threadKey != null) {
        MissedCallData lastMissedCallData = delta.lastMissedCallData;
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        long lastMissedCallTimestamp = lastMissedCallData.lastMissedCallTimestamp.longValue();
        boolean isVideo = lastMissedCallData.isLastMissedCallVideo;
        old.getClass();
        ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder(old);
        threadSummaryBuilder.lastMissedCallTimestampMs = lastMissedCallTimestamp;
        threadSummaryBuilder.isLastMissedCallVideo = isVideo;
        ThreadSummary newSummary = RectFactory.buildThreadSummary(threadSummaryBuilder);
        // The write passes old as the previous summary, and the result comes from a fresh read.
        callModelFactory.updateThreadSummary(newSummary, old, TraceUtils.nowMs(callModelFactory.clock));
        ThreadSummary resolved = AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newSummary);
        if (resolved != null) {
          bundle.putParcelable("threadSummary", resolved);
        }
      }
      return bundle;
    } else if (this instanceof DeltaJoinableModeHandler) {
      DeltaJoinableModeHandler handler = (DeltaJoinableModeHandler) this;
      Bundle bundle2 = CollectionFactory.newBundle();
      // Joinable mode, read from sync union field 38. A delta with neither a mode nor a link
      // changes nothing.
      JoinableModeDelta delta = (JoinableModeDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 38);
      if (delta.mode == null && delta.link == null) {
        return bundle2;
      }
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary threadSummary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      if (threadSummary != null) {
        GroupThreadData groupData = threadSummary.getGroupThreadData();
        JoinableInfo joinableInfo = groupData.joinableInfo;
        JoinableMode mode = delta.mode;
        boolean isJoinable;
        // Without a mode, the stored joinable flag is kept, and a thread without joinable info is
        // left alone. With a mode, only JOINABLE makes the thread joinable.
        if (mode == null) {
          if (joinableInfo == null) {
            return bundle2;
          }
          isJoinable = joinableInfo.isJoinable;
        } else {
          isJoinable = CollectionFactory.equal(JoinableMode.JOINABLE, mode);
        }
        String link = delta.link;
        Uri joinableLink;
        // Without a link, the stored link is kept. A link that fails to parse is stored as null
        // rather than aborting the update.
        if (link == null) {
          joinableLink = joinableInfo != null ? joinableInfo.joinableLink : null;
        } else {
          joinableLink = null;
          try {
            joinableLink = UriParser.parse(link);
          } catch (SecurityException | UnsupportedOperationException e) {
            // An unparsable link is stored as null.
          }
        }
        CallModelFactory callModelFactory = handler.callModelFactory;
        long now = handler.clock.now();
        ImmutableList.of();
        Uri privateGroupLink = joinableInfo.privateGroupLink;
        boolean isDiscoverable = joinableInfo.isDiscoverable;
        JoinableLinkState linkState = joinableInfo.linkState;
        GroupApprovalInfo approvalInfo = joinableInfo.approvalInfo;
        String inviteToken = joinableInfo.inviteToken;
        JoinableInfo newJoinInfo = new JoinableInfo(
            joinableLink, privateGroupLink, approvalInfo, linkState, inviteToken, isDiscoverable, isJoinable);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.joinableInfo = newJoinInfo;
        callModelFactory.updateThreadSummary(withGroupThreadData(groupThreadData, threadSummary), null, now);
        ThreadSummary newThreadSummary2 =
            AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, threadSummary);
        newThreadSummary2.getClass();
        bundle2.putParcelable("joinable_mode_thread_summary", newThreadSummary2);
      }
      return bundle2;
    } else if (this instanceof DeltaHideMessageForKidsHandler) {
      DeltaHideMessageForKidsHandler handler = (DeltaHideMessageForKidsHandler) this;
      // Hide message, read from union field 78. The message loses all attachments and gains a
      // generic-data entry under "hidden_for_messenger_kids" with an empty value.
      HideMessageDelta delta = (HideMessageDelta) DeltaUnion.getField((DeltaUnion) request.payload, 78);
      if (delta.messageID != null) {
        FbUserSession session = handler.session;
        Message message = ((ThreadSummaryResolver) ServiceLocator4.get(session, 49263)).getMessage(delta.messageID);
        if (message != null) {
          AbstractMap genericData = NewMessageResults.genericDataCopy(message);
          genericData.put("hidden_for_messenger_kids", "");
          MessageBuilder3 messageBuilder = RectFactory.messageBuilder(message);
          messageBuilder.setAttachments(CollectionFactory.newArrayList());
          messageBuilder.setGenericData(genericData);
          Message hiddenMessage = RectFactory.buildMessage(messageBuilder);
          NewMessageResult newMessageResult = DeltaLookups.newMessageResult(
              ArchiveSource2.FROM_SERVER, hiddenMessage, TraceUtils.nowMs(handler.clock));
          ImmutableSet idSet = RectFactory.singletonSet(delta.messageID);
          Integer mode = LazyMode.DEFAULT;
          ThreadKey threadKey = message.threadKey;
          DeleteMessagesParams deleteMessageParams = new DeleteMessagesParams(threadKey, idSet, mode);
          CallModelFactory callModelFactory = (CallModelFactory) ServiceLocator4.get(session, 49324);
          long sequenceId = request.sequenceId;
          // The stored message is deleted before the hidden copy is inserted under the same id, so
          // the delete cannot remove the new row. The delete keeps the thread even if it becomes
          // empty.
          callModelFactory.deleteMessages(deleteMessageParams, sequenceId, true, false);
          return NewMessageResults.toBundle(
              callModelFactory.insertNewMessage(newMessageResult, MergeSource.FROM_SYNC, sequenceId, true),
              "hidden_for_messenger_kids");
        }
      }
      return CollectionFactory.newBundle();
    } else if (this instanceof DeltaThreadDescriptionHandler) {
      DeltaThreadDescriptionHandler handler = (DeltaThreadDescriptionHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Thread description, read from union field 7. Only the description is replaced, and
      // getClass throws if the re-read summary is null.
      ThreadDescriptionDelta delta =
          (ThreadDescriptionDelta) DeltaUnion.getField((DeltaUnion) request.payload, 7);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary threadSummary = loadThreadSummary(resolver, delta.threadKey, converter);
      if (threadSummary != null) {
        String threadDescription = delta.threadDescription;
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        long nowMs = TraceUtils.nowMs(handler.clock);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(threadSummary.getGroupThreadData());
        groupThreadData.description = threadDescription;
        ThreadSummary newThreadData = withGroupThreadData(groupThreadData, threadSummary);
        callModelFactory.updateThreadSummary(newThreadData, null, nowMs);
        ThreadSummary resolved = AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newThreadData);
        resolved.getClass();
        bundle.putParcelable("group_description_thread_summary", resolved);
      }
      return bundle;
    } else if (this instanceof DeltaPrivateGroupLinkHandler) {
      DeltaPrivateGroupLinkHandler handler = (DeltaPrivateGroupLinkHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Private group link, read from union field 30. The thread is fetched directly rather than
      // through loadThreadSummary.
      PrivateGroupLinkDelta delta = (PrivateGroupLinkDelta) DeltaUnion.getField((DeltaUnion) request.payload, 30);
      ThreadSummary threadSummary = DeltaLookups.threadSummaryResolver(handler.resolverProvider)
          .fetchThread(SharedUtils.threadSyncConverter(handler.converterProvider).getThreadKey(delta.threadKey), 0)
          .threadSummary;
      if (threadSummary != null) {
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        String privateGroupLink = delta.privateGroupLink;
        long nowMs = TraceUtils.nowMs(handler.clock);
        ImmutableList.of();
        GroupThreadData groupData = threadSummary.getGroupThreadData();
        JoinableInfo joinableInfo = groupData.joinableInfo;
        Uri joinableLink = joinableInfo.joinableLink;
        boolean isJoinable = joinableInfo.isJoinable;
        boolean isDiscoverable = joinableInfo.isDiscoverable;
        JoinableLinkState linkState = joinableInfo.linkState;
        GroupApprovalInfo approvalInfo = joinableInfo.approvalInfo;
        String inviteToken = joinableInfo.inviteToken;
        Uri privateLink = null;
        // A link that fails to parse is stored as null. The other JoinableInfo fields are copied,
        // and the result uses the same key as the discoverable-mode branch.
        try {
          privateLink = UriParser.parse(privateGroupLink);
        } catch (SecurityException | UnsupportedOperationException e) {
          // An unparsable link is stored as null.
        }
        JoinableInfo newJoinInfo = new JoinableInfo(
            joinableLink, privateLink, approvalInfo, linkState, inviteToken, isDiscoverable, isJoinable);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.joinableInfo = newJoinInfo;
        ThreadSummary newThreadData = withGroupThreadData(groupThreadData, threadSummary);
        callModelFactory.updateThreadSummary(newThreadData, null, nowMs);
        ThreadSummary newThreadSummary =
            AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newThreadData);
        newThreadSummary.getClass();
        bundle.putParcelable("is_discoverable_thread_summary", newThreadSummary);
      }
      return bundle;
    } else if (this instanceof DeltaWrappedNewMessageHandler) {
      MessageSaver saver = ProviderCasts.messageSaver(((DeltaWrappedNewMessageHandler) this).messageSaverProvider);
      // Wrapped new message, read from sync union field 33. It is saved with the request's
      // sequence id without recording it in the sequence tracker, unlike the new-message branch.
      Message5 deltaNewMessage =
          ((NewMessageWrapperDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 33)).deltaNewMessage;
      long sequenceId = request.sequenceId;
      FbUserSession userSession = saver.session;
      NewMessageContext context = new NewMessageContext(userSession, deltaNewMessage);
      return saver.save(saver.buildMessage(old, context), old, context, sequenceId);
    } else if (this instanceof DeltaChangeViewerStatusHandler) {
      DeltaChangeViewerStatusHandler handler = (DeltaChangeViewerStatusHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Viewer status, read from union field 34. threadKey.firstUserId is treated as the other
      // user's id.
      ViewerStatusDelta delta = (ViewerStatusDelta) DeltaUnion.getField((DeltaUnion) request.payload, 34);
      ThreadKey threadKey = SharedUtils.threadSyncConverter(handler.converterProvider).getThreadKey(delta.threadKey);
      ThreadSummary threadSummary =
          DeltaLookups.threadSummaryResolver(handler.resolverProvider).fetchThread(threadKey, 0).threadSummary;
      long otherUserFbId = threadKey.firstUserId;
      // When the thread is not stored, the other user is still updated from the cache if the actor
      // is not that user. The user is returned but not written back.
      if (threadSummary == null) {
        if (delta.actorFbid.longValue() != otherUserFbId) {
          User user = DeltaChangeViewerStatusHandler.updatedUser(
              null, handler, delta,
              ((UserCache) handler.userCacheProvider.get()).getUser(IteratorUtil4.userKeyOf(otherUserFbId)));
          if (user != null) {
            bundle.putParcelable("change_viewer_status_thread_user", user);
          }
        }
        return bundle;
      }
      // Only one-to-one threads with exactly two participants are updated, with the changed user
      // also upserted into the user cache.
      if (ThreadKey.isOneToOne(threadSummary.threadKey) && threadSummary.participants.size() == 2) {
        User user = ((UserCache) handler.userCacheProvider.get()).getUser(IteratorUtil4.userKeyOf(otherUserFbId));
        if (delta.actorFbid.longValue() != otherUserFbId) {
          User updatedUser = DeltaChangeViewerStatusHandler.updatedUser(threadSummary, handler, delta, user);
          if (updatedUser != null) {
            ProviderCasts.callModelFactory(handler.callModelFactoryProvider)
                .userCache.upsertUsers(ImmutableList.of(updatedUser));
            bundle.putParcelable("change_viewer_status_thread_user", updatedUser);
          }
        }
        boolean canViewerReply = delta.canViewerReply;
        ViewerStatusReason reason = delta.reason;
        CannotReplyReason cannotReplyReason;
        if (reason == null) {
          cannotReplyReason = null;
        } else {
          int ordinal = reason.ordinal();
          // A null reason gives no cannot-reply reason. Ordinals 0 and 2 map to BLOCKED, 3 to
          // MESSENGER_BLOCKEE, and any other to RECIPIENTS_NOT_LOADABLE.
          cannotReplyReason = ordinal != 2 && ordinal != 0
              ? ordinal != 3 ? CannotReplyReason.RECIPIENTS_NOT_LOADABLE : CannotReplyReason.MESSENGER_BLOCKEE
              : CannotReplyReason.BLOCKED;
        }
        CallModelFactory callModelFactory = (CallModelFactory) handler.callModelFactoryProvider.get();
        long nowMs = TraceUtils.nowMs(handler.clock);
        ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(threadSummary);
        summaryBuilder.canReplyTo = canViewerReply;
        summaryBuilder.setCannotReplyReason(cannotReplyReason);
        ThreadSummary updatedSummary = RectFactory.buildThreadSummary(summaryBuilder);
        callModelFactory.updateThreadSummary(updatedSummary, threadSummary, nowMs);
        bundle.putParcelable("change_viewer_status_thread_summary", updatedSummary);
        // Notify every registered viewer status listener.
        ViewerStatusListeners listeners = handler.viewerStatusListeners;
        ListenerPlugin plugin = listeners.registry.plugin;
        String[] implementations = plugin.implementations;
        // The implementation array is created on first use with the plugin's count, where -1 is
        // stored back as 0. The loop then opens and closes one trace section per slot.
        if (implementations == null) {
          int count = plugin.count;
          if (count == -1) {
            count = 0;
            plugin.count = 0;
          }
          implementations = new String[count];
          plugin.implementations = implementations;
        }
        int length = implementations.length;
        for (int i = 0; i < length; i++) {
          ListenerPlugin currentPlugin = listeners.registry.plugin;
          InternalHelpers.ensureInitialized();
          PluginTracer tracer = currentPlugin.tracer;
          tracer.begin(
              "messaging.userstatus.changelistener.ChangeViewerStatusListenerInterfaceSpec",
              StringResources.get(2508));
          tracer.end();
        }
      }
      return bundle;
    } else if (this instanceof DeltaApprovalQueueHandler) {
      DeltaApprovalQueueHandler handler = (DeltaApprovalQueueHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      app.messaging.ThreadJoinRequest delta =
          (app.messaging.ThreadJoinRequest) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 40);
      // Approval queue change, read from sync union field 40. A recipient and an action are
      // required, and the thread must be stored.
      if (delta.recipientFbId != null && delta.action != null) {
        ThreadKey key = handler.converter.getThreadKey(delta.messageMetadata.threadKey);
        ThreadSummaryResolver resolver = handler.resolver;
        if (resolver.getThreadSummary(key) != null) {
          UserKey recipientKey = ProviderFactory.userKeyOf(DeltaLookups.idString(delta.recipientFbId));
          Number requestTimestamp = delta.requestTimestamp;
          // A missing request timestamp falls back to the metadata timestamp, and a missing
          // inviter id leaves the inviter null.
          if (requestTimestamp == null) {
            requestTimestamp = delta.messageMetadata.timestamp;
          }
          Long inviterFbId = delta.inviterFbId;
          UserKey inviterKey = inviterFbId == null ? null : UserKey.fromFbId(inviterFbId);
          ActionType action = delta.action;
          // REQUESTED writes the request row with replace semantics, REMOVED deletes the
          // recipient's request row, and any other action throws. Each runs in its own
          // transaction.
          if (action == ActionType.REQUESTED) {
            long requestTime = requestTimestamp.longValue();
            RequestSource requestSource = delta.requestSource;
            Integer source = requestSource != null ? requestSource.getValue() : 0;
            FbUserSession session = handler.session;
            SQLiteDatabase database = ContinuationHelper.writableDatabase(session);
            MigrationSchemaHelper.beginTransaction(database, 864918172);
            try {
              ContentValues values = ThreadViewHelper.newContentValues();
              ParticipantDbWriter.fillRequest(values, key, recipientKey, inviterKey, source, requestTime);
              MigrationSchemaHelper.markStep(-966291182);
              database.replaceOrThrow("thread_participants", null, values);
              MigrationSchemaHelper.markStep(1026099663);
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              MigrationSchemaHelper.endTransaction(database, 569074579);
              throw e;
            }
            MigrationSchemaHelper.endTransaction(database, 830727546);
          } else {
            if (action != ActionType.REMOVED) {
              throw TraceUtils.unexpected(action, "Inappropriate DeltaApprovalQueueAction: ");
            }
            FbUserSession session = handler.session;
            SQLiteDatabase database = ContinuationHelper.writableDatabase(session);
            MigrationSchemaHelper.beginTransaction(database, 616896047);
            try {
              database.delete(
                  "thread_participants",
                  "thread_key=? AND type=? AND user_key=?",
                  new String[] {key.toString(), ParticipantType.REQUEST.dbValue, recipientKey.getKeyString()});
              database.setTransactionSuccessful();
            } catch (Throwable e) {
              MigrationSchemaHelper.endTransaction(database, 15378211);
              throw e;
            }
            MigrationSchemaHelper.endTransaction(database, 1020987264);
          }
          ThreadSummary newThreadSummary = resolver.getThreadSummary(key);
          if (newThreadSummary != null) {
            bundle.putParcelable("approval_queue_thread_summary", newThreadSummary);
          }
        }
      }
      return bundle;
    } else if (this instanceof DeltaApprovalModeHandler) {
      DeltaApprovalModeHandler handler = (DeltaApprovalModeHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Approval mode, read from sync union field 39. A null mode throws IllegalArgumentException
      // once the thread is found.
      ApprovalModeDelta delta = (ApprovalModeDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 39);
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary threadSummary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      if (threadSummary != null) {
        ApprovalModeValue mode = delta.mode;
        if (mode == null) {
          throw CollectionFactory.illegalArgument("DeltaApprovalMode mode is null.");
        }
        CallModelFactory callModelFactory = handler.callModelFactory;
        int value = mode.value;
        long nowMs = TraceUtils.nowMs(handler.clock);
        ImmutableList.of();
        GroupThreadData groupData = threadSummary.getGroupThreadData();
        JoinableInfo joinableInfo = groupData.joinableInfo;
        GroupApprovalInfo approvalInfo = joinableInfo.approvalInfo;
        boolean isEnabled = approvalInfo.isEnabled;
        ImmutableList requests = approvalInfo.requests;
        ApprovalModeValue approvals = ApprovalModeValue.APPROVALS;
        // The approval requirement is set only when the value equals APPROVALS. Value 0 selects
        // ApprovalMode.NONE and any other NEEDS_ADMIN_APPROVAL. Pending requests and the enabled
        // flag are kept.
        boolean requiresApproval = CollectionFactory.intEquals(value, approvals.value);
        GroupApprovalInfo newApprovalInfo = new GroupApprovalInfo(requests, isEnabled, requiresApproval);
        ImmutableList.of();
        Uri joinableLink = joinableInfo.joinableLink;
        Uri privateGroupLink = joinableInfo.privateGroupLink;
        boolean isJoinable = joinableInfo.isJoinable;
        boolean isDiscoverable = joinableInfo.isDiscoverable;
        JoinableLinkState linkState = joinableInfo.linkState;
        String inviteToken = joinableInfo.inviteToken;
        JoinableInfo newJoinInfo = new JoinableInfo(
            joinableLink, privateGroupLink, newApprovalInfo, linkState, inviteToken, isDiscoverable, isJoinable);
        GroupThreadDataBuilder groupThreadData = new GroupThreadDataBuilder();
        groupThreadData.copyFrom(groupData);
        groupThreadData.approvalMode = value == 0 ? ApprovalMode.NONE : ApprovalMode.NEEDS_ADMIN_APPROVAL;
        groupThreadData.joinableInfo = newJoinInfo;
        ThreadSummary newThreadData = withGroupThreadData(groupThreadData, threadSummary);
        callModelFactory.updateThreadSummary(newThreadData, null, nowMs);
        ThreadSummary newThreadSummary2 =
            AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newThreadData);
        newThreadSummary2.getClass();
        bundle.putParcelable("approval_mode_thread_summary", newThreadSummary2);
        // Switching to APPROVALS also writes false to this thread's shared preference key.
        if (mode == approvals) {
          ProviderFactory.putBoolean(
              TraceUtils.sharedPrefs(handler.prefsProvider), PrefKeys.forThread(newThreadSummary2.threadKey), false);
        }
      }
      return bundle;
    } else if (this instanceof DeltaAdminRemovedHandler) {
      DeltaAdminRemovedHandler handler = (DeltaAdminRemovedHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Admin removal, read from sync union field 36. Unlike admin addition, ids that are not
      // participants are not checked; they are just passed to the role update.
      AdminsRemovedDelta delta = (AdminsRemovedDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 36);
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary summary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      if (summary != null) {
        HashSet removedAdmins = CollectionFactory.newHashSet();
        for (Number adminFbId : (List<Number>) delta.removedAdminFbIds) {
          UserIdentityType identityType = UserIdentityType.FACEBOOK;
          String adminId = DeltaLookups.idString(adminFbId);
          removedAdmins.add(new UserKey(identityType, adminId));
        }
        CallModelFactory callModelFactory = handler.callModelFactory;
        ImmutableList participants = summary.participants;
        ArrayList updatedParticipants =
            CallModelFactory.withAdminRole(AdminType.NON_ADMIN, participants, removedAdmins, false);
        ThreadKey threadKey = summary.threadKey;
        CallModelFactory.updateParticipants(callModelFactory, threadKey, updatedParticipants);
        ThreadSummary updatedSummary = DeltaLookups.threadSummary(callModelFactory.resolverProvider, threadKey);
        if (updatedSummary != null) {
          bundle.putParcelable("removed_admin_thread_summary", updatedSummary);
        }
      }
      return bundle;
    } else if (this instanceof DeltaAdminAddedHandler) {
      DeltaAdminAddedHandler handler = (DeltaAdminAddedHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Admin addition, read from sync union field 35. Every added admin must be a participant, or
      // IllegalStateException is thrown before any write, and getClass throws if the re-read
      // summary is null.
      AdminsAddedDelta delta = (AdminsAddedDelta) SyncDeltaUnion.getField((SyncDeltaUnion) request.payload, 35);
      ThreadSummaryResolver resolver = handler.resolver;
      ThreadSyncConverter converter = handler.converter;
      ThreadSummary summary = loadThreadSummary(resolver, delta.messageMetadata.threadKey, converter);
      if (summary != null) {
        HashSet addedAdmins = CollectionFactory.newHashSet();
        for (UserInfo admin : (List<UserInfo>) delta.addedAdmins) {
          UserIdentityType identityType = UserIdentityType.FACEBOOK;
          String adminId = DeltaLookups.idString(admin.userFbId);
          UserKey key = new UserKey(identityType, adminId);
          if (ThreadSummaryUtils.findParticipant(summary, key) == null) {
            throw CollectionFactory.illegalState(
                "DeltaAdminAddedToGroupThread came with admins who are not current participants on the thread.");
          }
          addedAdmins.add(key);
        }
        CallModelFactory callModelFactory = handler.callModelFactory;
        ImmutableList participants = summary.participants;
        ArrayList updatedParticipants =
            CallModelFactory.withAdminRole(AdminType.REGULAR_ADMIN, participants, addedAdmins, true);
        ThreadKey threadKey = summary.threadKey;
        CallModelFactory.updateParticipants(callModelFactory, threadKey, updatedParticipants);
        ThreadSummary updatedSummary = DeltaLookups.threadSummary(callModelFactory.resolverProvider, threadKey);
        updatedSummary.getClass();
        bundle.putParcelable("added_admin_thread_summary", updatedSummary);
      }
      return bundle;
    } else if (this instanceof DeltaAdContextHandler) {
      DeltaAdContextHandler handler = (DeltaAdContextHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      // Ad context, read from union field 32. When valid is false the builder stays default, which
      // replaces the stored ad context with an empty one.
      AdContextDelta delta = (AdContextDelta) DeltaUnion.getField((DeltaUnion) request.payload, 32);
      ThreadSummaryResolver resolver = DeltaLookups.threadSummaryResolver(handler.resolverProvider);
      ThreadSyncConverter converter = SharedUtils.threadSyncConverter(handler.converterProvider);
      ThreadSummary summary = loadThreadSummary(resolver, delta.threadKey, converter);
      if (summary != null) {
        AdContextDataBuilder adContext = new AdContextDataBuilder();
        Boolean valid = delta.valid;
        if (valid == null || valid) {
          AdContextData existing = summary.adContextData;
          // When valid, the stored ad context is copied field by field and then overlaid with each
          // non-null delta field, so fields absent from the delta keep their stored values.
          if (existing != null) {
            adContext = new AdContextDataBuilder(0);
            adContext.items = CollectionFactory.newHashSet();
            adContext.pictureUri = existing.pictureUri;
            adContext.pageId = existing.pageId;
            adContext.adId = existing.adId;
            adContext.threadStartId = existing.threadStartId;
            adContext.intlPhoneNumber = existing.intlPhoneNumber;
            adContext.displayPhoneNumber = existing.displayPhoneNumber;
            adContext.isFromAd = existing.isFromAd;
            adContext.warningStatus = existing.warningStatus;
            adContext.productInfo = existing.productInfo;
            adContext.isDismissed = existing.isDismissed;
            adContext.showBannerForPage = existing.showBannerForPage;
            adContext.showBannerForUser = existing.showBannerForUser;
            adContext.subtitle = existing.subtitle;
            adContext.title = existing.title;
            adContext.items = InternalHelpers.newArrayList(existing.items);
          }
          String adTitle = delta.ad_title;
          if (adTitle != null) {
            adContext.title = adTitle;
          }
          String adSubtitle = delta.ad_subtitle;
          if (adSubtitle != null) {
            adContext.subtitle = adSubtitle;
          }
          String adPictureUrl = delta.ad_picture_url;
          if (adPictureUrl != null) {
            adContext.setPictureUrl(adPictureUrl);
          }
          String adId = delta.ad_id;
          if (adId != null) {
            adContext.adId = adId;
          }
          if (delta.bad_ad_warning_status != null) {
            // The warning status is taken by its value as an index into AdWarningStatus.values(),
            // so a value outside that range throws ArrayIndexOutOfBoundsException.
            adContext.setWarningStatus(AdWarningStatus.values()[delta.bad_ad_warning_status.value]);
          }
          Boolean showBannerForPage = delta.should_show_banner_for_page;
          if (showBannerForPage != null) {
            adContext.showBannerForPage = showBannerForPage;
          }
          Boolean showBannerForUser = delta.should_show_banner_for_user;
          if (showBannerForUser != null) {
            adContext.showBannerForUser = showBannerForUser;
          }
          String adThreadStartId = delta.ad_thread_start_id;
          if (adThreadStartId != null) {
            adContext.threadStartId = adThreadStartId;
          }
          AdditionalCta additionalCta = delta.additional_cta;
          if (additionalCta != null) {
            CtaType ctaType = additionalCta.additional_cta_type;
            if (ctaType == CtaType.PHONE_CALL && additionalCta.phone_number != null) {
              try {
                // For a phone-call action, the phone field is parsed as JSON for the international
                // and display numbers. A parse error or a missing key is logged, and any number
                // not yet replaced keeps its value.
                JSONObject object = InternalHelpers.parseJson(additionalCta.phone_number);
                adContext.intlPhoneNumber = (String) object.get("intlNumberWithPlus");
                adContext.displayPhoneNumber = (String) object.get(StringTable3.get(54));
              } catch (JSONException e) {
                Logger4.error("DeltaAdContextHandler", "Error parsing JSON for display number");
              }
            } else if (ctaType == CtaType.VIEW_PRODUCT) {
              String productInfo = additionalCta.product_info;
              if (productInfo != null) {
                adContext.productInfo = productInfo;
              }
            }
          }
        }
        CallModelFactory callModelFactory = ProviderCasts.callModelFactory(handler.callModelFactoryProvider);
        AdContextData adContextData = new AdContextData(adContext);
        long nowMs = TraceUtils.nowMs(handler.clock);
        ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(summary);
        summaryBuilder.adContextData = adContextData;
        ThreadSummary newSummary = RectFactory.buildThreadSummary(summaryBuilder);
        callModelFactory.updateThreadSummary(newSummary, summary, nowMs);
        ThreadSummary resolved = AppHelpers.resolveThreadSummary(callModelFactory.resolverProvider, newSummary);
        if (resolved != null) {
          bundle.putParcelable("ad_context_thread_summary", resolved);
        }
      }
      return bundle;
    } else if (this instanceof DeltaParticipantContactHandler) {
      DeltaParticipantContactHandler handler = (DeltaParticipantContactHandler) this;
      Bundle bundle = CollectionFactory.newBundle();
      DeltaUnion union = (DeltaUnion) request.payload;
      ThreadKey key = SharedUtils.threadSyncConverter(handler.converterProvider)
          .getThreadKey(((ContactSubscription) DeltaUnion.getField(union, 106)).threadKey);
      FbUserSession session = handler.session;
      ThreadSummary summary = ((ThreadSummaryResolver) ServiceLocator4.get(session, 49263)).getThreadSummary(key);
      if (summary != null) {
        long contactId = ((ContactSubscription) DeltaUnion.getField(union, 106)).contactId.longValue();
        ImmutableCollection participants = summary.participants;
        ThreadSummaryBuilder summaryBuilder = new ThreadSummaryBuilder(summary);
        ThreadKey threadKey = summary.threadKey;
        ImmutableList.Builder builder = ImmutableList.builder();
        CallModelFactory callModelFactory = DeltaLookups.callModelFactory(session);
        Iterator iterator = participants.iterator();
        while (iterator.hasNext()) {
          ThreadParticipant participant = (ThreadParticipant) iterator.next();
          // The participant whose user id matches the contact id is marked as not a Messenger
          // user. Everyone else passes through unchanged, and order is kept.
          if (Long.toString(contactId).equals(participant.participantInfo.getUserId())) {
            ThreadParticipantBuilder participantBuilder = new ThreadParticipantBuilder(participant);
            participantBuilder.isMessengerUser = false;
            participant = new ThreadParticipant(participantBuilder);
          }
          builder.add(participant);
        }
        ImmutableList updatedParticipants = builder.build();
        ImmutableSet participantSet = ImmutableSet.copyOf(updatedParticipants);
        // The rows are replaced from the updated list, and the summary is only built and returned,
        // not written through updateThreadSummary.
        ParticipantDbWriter.replaceParticipants(
            CallModelFactory.getDatabase(callModelFactory), ParticipantType.PARTICIPANT, threadKey, participantSet);
        summaryBuilder.setParticipants(updatedParticipants);
        bundle.putParcelable("threadSummary", RectFactory.buildThreadSummary(summaryBuilder));
      }
      return bundle;
    } else {
      // Any handler that matched none of the branches above is cast to
      // DeltaUpdateForwardingHandler, which throws ClassCastException for any other type. Its
      // payload is converted and passed to the update handler with the request's sequence id.
      return ((DeltaUpdateHandler) ((DeltaUpdateForwardingHandler) this).updateHandlerProvider.get())
          .handleUpdate(old, DeltaHandlerBase.toUpdatePayload((DeltaUnion) request.payload), request.sequenceId);
    }
  }
}
