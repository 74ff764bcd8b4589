/*
 * Bridges thread-list UI callbacks to navigation, analytics, perf logging, tracing and events
 * posted on eventBus. The constructor resolves service providers once and builds a
 * NavigationListenerHolder from parentScope, so parentScope must be non-null. Thread opens, from a
 * row item or from a bare summary, both go through logThreadOpen: it navigates first, then logs
 * and traces, then posts OnThreadListOpenThread. Row visibility, long press and key clicks post
 * their own events, built from the same ThreadTimingInfo and ThreadRowInfo fields.
 * onComposeFinished decides whether a row registers a CTA cue, posts a visible event or records
 * its key, and folder and simple actions are forwarded to listActions.
 */
package app.messaging;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.perf.events.events.ShowThread;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListLongPressThread;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListOpenThread;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListThreadInvisible;
import com.facebook.xapp.messaging.threadlist.events.OnThreadListThreadVisible;

import java.util.AbstractMap;
import java.util.HashMap;

import redex.$StoreFenceHelper;

public final class ThreadListPresenter implements ThreadListEnv {
  public final Context context;
  public final ComponentRegistry2 parentScope;
  public final NavigationListenerHolder navigationHolder;
  public final ThreadListActions listActions;
  public final RecyclerView recyclerView;
  public final FbUserSession userSession;
  public final EventLogger15 eventBus;
  public final ServiceLocator7 loggerProvider;
  public final ServiceLocator7 perfLogger;
  public final ServiceLocator7 sessionProvider;
  public final ServiceLocator7 participantResolver;
  /**
   * Supplies the InboxHelper used both for mapping rows to ThreadRowInfo and for the CTA cue
   * decision in onComposeFinished.
   */
  public final ServiceLocator7 threadItemRepo;
  public final ServiceLocator7 ctaHandler;
  public final ServiceLocator7 featureGate;
  public final ServiceLocator7 traceLogger;

  /**
   * Fields are assigned before the parentScope check, but the IllegalStateException is thrown
   * before navigationHolder is built, so no presenter exists without a navigation holder.
   * Providers created with userSession take that session; the others are created without it.
   */
  public ThreadListPresenter(
      Context context,
      RecyclerView recyclerView,
      FbUserSession userSession,
      ComponentRegistry2 parentScope,
      ThreadListActions threadListActions,
      EventLogger15 eventBus) {
    Preconditions2.checkNotNullParameter(threadListActions, 4);
    this.context = context;
    this.userSession = userSession;
    this.parentScope = parentScope;
    this.recyclerView = recyclerView;
    this.listActions = threadListActions;
    this.eventBus = eventBus;
    this.loggerProvider = ServiceLocator8.createProvider(114899);
    this.perfLogger = ProviderFactory2.create(65584);
    this.traceLogger = ProviderFactory2.create(65956);
    this.sessionProvider = ServiceLocator4.provide(userSession, 114827);
    this.participantResolver = ServiceLocator4.provide(userSession, 147544);
    this.threadItemRepo = ServiceLocator4.provide(userSession, 197373);
    this.ctaHandler = ServiceLocator4.provide(userSession, 82875);
    this.featureGate = ProviderFactory2.create(229386);
    ServiceLocator5.warm(229630);
    if (parentScope == null) {
      throw new IllegalStateException("Required value was null.");
    }
    this.navigationHolder =
        new NavigationListenerHolder(
            context,
            userSession,
            parentScope);
  }

  /**
   * Only one-to-one-like threads yield an id. The primary participant's user id, parsed in base
   * 10, wins: "12345" gives 12345. If any link in that chain is null, or parsing yields null,
   * firstUserId is used when positive, so 0 or a negative value gives null. Every other thread
   * kind returns null.
   */
  private final Long resolveContactId(ThreadSummary summary) {
    ThreadKey threadKey =
        summary.threadKey;
    if (threadKey.isOneToOneLike()) {
      ParticipantsFilter filter = (ParticipantsFilter) participantResolver.provider.get();
      ThreadParticipant participant =
          filter.findPrimaryParticipant(summary);
      if (participant != null) {
        ParticipantInfo info =
            participant.participantInfo;
        if (info != null) {
          UserKey userKey =
              info.userKey;
          if (userKey != null) {
            String userId =
                userKey.id;
            if (userId != null) {
              Long parsedId = LongParser.parseLong(userId, 10);
              if (parsedId != null) {
                return parsedId;
              }
            }
          }
        }
      }
      long userId = threadKey.firstUserId;
      if (userId > 0L) return userId;
    }
    return null;
  }

  /**
   * Shared handling for opening a thread: navigation, thread-row analytics, perf logging,
   * open tracing and the open-thread event.
   */
  private final void logThreadOpen(
      ThreadSummary threadSummary,
      InboxUnitThreadItem item,
      ThreadRowState state,
      ThreadViewParams params) {
    // params1 is what every later step uses; it stays the caller's params unless it is rebuilt
    // below.
    ThreadViewParams params1 = params;
    if (threadSummary != null) {
      // When the last-read time, cast to int, is zero, the params are rebuilt with the stored
      // summary's last-read timestamp (0 if none is cached) and the participant count. A null
      // summary skips this step.
      if ((int) params.lastReadTimeMs == 0) {
        UnreadStateHelper helper =
            (UnreadStateHelper)
                ServiceLocator4.getInstance(
                    userSession,
                    147886);
        ThreadKey threadKey = threadSummary.threadKey;
        Preconditions2.checkNotNull(threadKey);
        ThreadSummaryStore readStateStore =
            ThreadSummaryStore.get(
                (ThreadSummaryStore) ServiceLocator4.getInstance(helper.session, 147546),
                threadKey);
        ThreadSummary cached =
            readStateStore.fetchThreadSummary(threadKey);
        long readTimestamp = (cached != null) ? cached.lastReadTimestampMs : 0L;
        ThreadViewParamsBuilder builder = new ThreadViewParamsBuilder();
        builder.copyFrom(params);
        builder.lastReadTimeMs = readTimestamp;
        builder.participantCount = threadSummary.participants.size();
        params1 = new ThreadViewParams(builder);
      }
    }
    // Navigation happens first, with the possibly rebuilt params, before any logging or tracing.
    navigationHolder.navigationListener.factory.listenerImpl.onOpenThread(item, params1);
    Object eventOffset = state != null ? state.position : null;
    // Click analytics need both a summary and a row position. An open without a state, or whose
    // state has no position, skips this whole block.
    if (threadSummary != null && eventOffset != null) {
      ThreadAnalyticsLogger logger =
          (ThreadAnalyticsLogger) loggerProvider.provider.get();
      FbUserSession uamUserSession = userSession;
      int position = ((Number) eventOffset).intValue();
      // Page index is integer division by the number of children currently attached to the
      // RecyclerView: position 25 with 10 children gives page 2.
      int pageIndex = position / recyclerView.getChildCount();
      // Each key below is written twice, into this map (which is passed to logEvent) and into the
      // logger's clickPointLogger.
      AbstractMap threadClickPoint = new HashMap<>();
      ParticipantsFilter filter =
          (ParticipantsFilter) ServiceLocator4.getInstance(uamUserSession, 147544);
      // Uses findParticipant here, not the findPrimaryParticipant used by resolveContactId; no
      // contact_id is logged when it returns null.
      ThreadParticipant participant = filter.findParticipant(threadSummary);
      if (participant != null) {
        String userId = participant.participantInfo.userKey.id;
        threadClickPoint.put("contact_id", userId);
        logger.clickPointLogger.put("contact_id", userId);
      }
      ThreadKey threadKey = threadSummary.threadKey;
      Preconditions2.checkNotNull(threadKey);
      boolean advancedCryptoThread = threadKey.isAdvancedCrypto();
      if (advancedCryptoThread) {
        threadClickPoint.put("chat_device_seq_no", String.valueOf(threadKey.getMsysId()));
        logger.clickPointLogger.put("chat_device_seq_no", String.valueOf(threadKey.getMsysId()));
      }

      String threadKeyString = threadKey.toString();
      threadClickPoint.put("thread_key", threadKeyString);
      logger.clickPointLogger.put("thread_key", threadKeyString);

      ThreadType5 threadType =
          threadKey.type;
      // thread_type is logged only for advanced-crypto or regular threads.
      if (advancedCryptoThread || threadKey.isRegularThread()) {
        String threadType2 =
            String.valueOf(ThreadKey.getTypeCode(threadType));
        threadClickPoint.put("thread_type", threadType2);
        logger.clickPointLogger.put("thread_type", threadType2);
      }

      String rowIndex = String.valueOf(position);
      threadClickPoint.put("row_index", rowIndex);
      logger.clickPointLogger.put("row_index", rowIndex);

      String pageIndexText = String.valueOf(pageIndex);
      threadClickPoint.put("page_index", pageIndexText);
      logger.clickPointLogger.put("page_index", pageIndexText);

      UnreadStateHelper unreadStateHelper =
          (UnreadStateHelper) ServiceLocator4.getInstance(uamUserSession, 147886);
      String unread = String.valueOf(unreadStateHelper.isUnread(threadSummary));
      threadClickPoint.put("unread", unread);
      logger.clickPointLogger.put("unread", unread);

      String lastMessageTimestamp = String.valueOf(threadSummary.timestampMs);
      threadClickPoint.put("last_msg_ts", lastMessageTimestamp);
      logger.clickPointLogger.put("last_msg_ts", lastMessageTimestamp);

      // canonical is "true" only for ONE_TO_ONE keys.
      String canonical = String.valueOf(threadType == ThreadType5.ONE_TO_ONE);
      threadClickPoint.put("canonical", canonical);
      logger.clickPointLogger.put("canonical", canonical);

      String expirationThreadState = String.valueOf(threadSummary.expirationState);
      threadClickPoint.put("expiration_thread_state", expirationThreadState);
      logger.clickPointLogger.put("expiration_thread_state", expirationThreadState);

      Boolean pinned = threadSummary.pinned;
      Capabilities capabilities =
          threadSummary.capabilities;
      // The capability flag passed to the event context is null, not false, when the summary has
      // no capabilities.
      logger.logEvent(
          uamUserSession,
          "thread_list",
          ThreadEventContext.create(
              uamUserSession,
              threadKey,
              pinned,
              (capabilities != null) ? Boolean.valueOf(capabilities.has(223)) : null,
              threadSummary.participants.size()),
          threadClickPoint);
    }
    // Perf and show logging are skipped when the params ask for it; tracing, the listActions
    // callback and the open event below still run.
    if (!params1.skipPerfLogging) {
      // selectedIndex prefers fallbackPosition when it is non-null and non-negative, then
      // position, then -1. For example, fallbackPosition -1 with position 4 gives 4, and a null
      // state gives -1.
      int selectedIndex = -1;
      if (state != null) {
        Number positionNumber =
            state.fallbackPosition;
        if (positionNumber == null || positionNumber.intValue() < 0) {
          positionNumber = state.position;
        }
        selectedIndex = positionNumber == null ? -1 : positionNumber.intValue();
      }
      MessagingPerformanceLogger uam =
          (MessagingPerformanceLogger) ServiceLocator7.resolve(perfLogger);
      FbUserSession uamUserSession = userSession;
      ThreadKey threadKey = params1.threadKey;
      ThreadContextHolder threadContext =
          (ThreadContextHolder) ServiceLocator7.resolve(sessionProvider);
      Preconditions2.checkNotNullParameter(threadKey, 0);
      // Waits for any holder of the context lock before continuing.
      synchronized (threadContext.sync.monitor) {
      }
      ThreadViewMode threadViewMode =
          params1.threadViewMode;
      // The view mode's enum name is passed to markThreadOpenStart and reused below as the render
      // mode.
      String analyticsThreadId = threadViewMode.name();
      String selectedFolderId = (state != null) ? state.source : null;
      uam.markThreadOpenStart(uamUserSession, threadKey, analyticsThreadId, selectedFolderId, selectedIndex);
      // Show logging runs only for threads that are not advanced crypto, were not opened in
      // NOTIFICATION mode and are not suppressed by the feature flag checker.
      if (!threadKey.isAdvancedCrypto()) {
        if (threadViewMode != ThreadViewMode.NOTIFICATION) {
          Object featureFlagChecker;
          try {
            featureFlagChecker =
                ProviderFactory.get(82508);
          } catch (Throwable throwable) {
            throw throwable;
          }
          if (!((FeatureFlagChecker) featureFlagChecker).isSuppressed(threadKey)) {
              Context context = this.context;
              AnalyticsLogger4.init(uamUserSession, context);
              ActiveCall activeCall =
                  ActiveCallStore.getCurrent();
              // Stays false unless there is a current call whose state carries a TriFlagState with
              // thirdFlag set.
              boolean useRecoveredItineraryFlag = false;
              if (activeCall != null) {
                TriFlagState flagState =
                    (TriFlagState)
                        ((CallState) activeCall.getState()).getFlagState(TriFlagState.class);
                useRecoveredItineraryFlag =
                    flagState != null && flagState.thirdFlag;
              }
              int itineraryFlags = ProviderFactory.computeFlags(threadKey);
              ShowThread showThread =
                  new ShowThread(
                      params1,
                      null,
                      null,
                      null,
                      itineraryFlags,
                      false,
                      useRecoveredItineraryFlag);
              MessageListRenderParams renderParams = MessageListRenderParams.create();
              renderParams.context = context;
              renderParams.threadTypeName = threadKey.type.toString();
              renderParams.mode = analyticsThreadId;
              // contactId receives state.source, the same value passed to markThreadOpenStart as
              // the selected folder id.
              renderParams.contactId = (state != null) ? state.source : null;
              renderParams.position = selectedIndex;
              renderParams.source = params1.origin;
              AnalyticsLogger4.logShow(renderParams, showThread);
          }
        }
      }
    }
    // Tracing runs on every open. Each open stores a newly started open span on the tracer,
    // replacing the reference from the previous open.
    ThreadOpenTracer tracer =
        (ThreadOpenTracer) traceLogger.provider.get();
    ThreadKey threadKey = params1.threadKey;
    Preconditions2.checkNotNullParameter(threadKey, 1);
    String traceKey =
        ThreadKey.getTypeName(threadKey);
    tracer.openSpan = ThreadOpenTracer.startSpan(tracer, traceKey, 60491673);
    // Type ordinals 8, 7 and 1 each start one extra span beside the open span; every other type
    // starts only the open span.
    switch (threadKey.type.ordinal()) {
      case 8:
        tracer.linkSpan = ThreadOpenTracer.startSpan(tracer, traceKey, 60493549);
        break;
      case 7:
        tracer.mediaSpan = ThreadOpenTracer.startSpan(tracer, traceKey, 60501237);
        break;
      case 1:
        tracer.replySpan = ThreadOpenTracer.startSpan(tracer, traceKey, 60490750);
        break;
    }
    // listActions receives the same params that were used for navigation.
    listActions.onThreadViewParams(params1);
    ThreadTimingInfo timingInfo;
    // Without a summary, the open event carries null timing info.
    if (threadSummary == null) {
      timingInfo = null;
    } else {
      ThreadKey summaryKey = threadSummary.threadKey;
      Preconditions2.checkNotNull(summaryKey);
      long lastMessageTimestamp = threadSummary.timestampMs;
      Boolean readFlag = ThreadSummaryUtils.getFlag(threadSummary);
      Long readTimestamp = threadSummary.lastReadTimestampMs;
      Long lastActivityTimestamp = threadSummary.timestampMs;
      Long offset;
      Number offsetNumber;
      int offsetValue;
      // Offset is kept only when the state has a non-negative offset; otherwise it is null.
      if (state != null
          && (offsetNumber = state.offset) != null
          && (offsetValue = offsetNumber.intValue()) >= 0) {
        offset = (long) offsetValue;
      } else {
        offset = null;
      }
      Long primaryUserId = resolveContactId(threadSummary);
      Long messageNumber;
      InboxTrackableItem trackableItem;
      int messageNumberInt;
      // messageNumber is the item's indexInUnit when that is non-negative. Opens without an item
      // get null.
      if (item != null
          && (trackableItem = item.getTrackableItem()) != null
          && (messageNumberInt = trackableItem.indexInUnit) >= 0) {
        messageNumber = (long) messageNumberInt;
      } else {
        messageNumber = null;
      }
      timingInfo =
          new ThreadTimingInfo(
              summaryKey,
              readFlag,
              readTimestamp,
              lastActivityTimestamp,
              offset,
              primaryUserId,
              messageNumber,
              lastMessageTimestamp);
    }
    // Row info exists only for opens that have an item. Without it, every row field below keeps
    // its default of null or false and hasRowInfo is false.
    ThreadRowInfo rowInfo =
        item == null
            ? null
            : ThreadRowInfoMapper.toRowInfo((InboxHelper) threadItemRepo.provider.get(), item);
    EventLogger15 logger = eventBus;
    boolean hasRowInfo = rowInfo != null;
    String threadRowKey = null;
    String folderKeyText = null;
    String rowPreview = null;
    String rowImageUrl = null;
    Double rowTimestamp = null;
    boolean rowMuted = false;
    boolean rowHasUnreadBadge = false;
    if (rowInfo != null) {
      threadRowKey = rowInfo.key;
      ModeEnum nameMode =
          rowInfo.nameMode;
      if (nameMode != null) {
        folderKeyText = nameMode.rawValue;
      }
      rowPreview = rowInfo.snippet;
      rowImageUrl = rowInfo.imageUrl;
      rowTimestamp = rowInfo.timestamp;
      rowMuted = rowInfo.muted;
      // The unread badge is taken from the summary only when row info was found and a summary
      // exists.
      if (threadSummary != null) {
        rowHasUnreadBadge = threadSummary.hasUnreadBadge;
      }
    }
    logger.post(
        new OnThreadListOpenThread(
            timingInfo,
            rowTimestamp,
            threadRowKey,
            folderKeyText,
            rowPreview,
            rowImageUrl,
            hasRowInfo,
            rowMuted,
            rowHasUnreadBadge));
  }

  /**
   * Builds OnThreadListThreadVisible from the item's summary and the given row info. Unlike the
   * other event builders, it reads rowInfo.nameMode without a null check, so that field must be
   * non-null here. folderRank comes from the trackable unitIndex, and both timestamps passed are
   * the summary's timestampMs.
   */
  private final void sendThreadVisible(ThreadRowInfo rowInfo, InboxUnitThreadItem item) {
    ThreadSummary threadSummary = item.threadSummary;
    EventLogger15 logger = eventBus;
    ThreadKey threadKey =
        CoroutineUtils.threadKeyOf(threadSummary);
    long lastMessageTimestamp = threadSummary.timestampMs;
    Boolean readFlag = ThreadSummaryUtils.getFlag(threadSummary);
    Long readTimestamp =
        threadSummary.lastReadTimestampMs;
    Long lastActivityTimestamp =
        threadSummary.timestampMs;
    int folderRankInt =
        item.getTrackableItem().unitIndex;
    // Negative unitIndex or indexInUnit values become null rather than being logged.
    Long folderRank =
        folderRankInt >= 0 ? CoroutineUtils.toLong(folderRankInt) : null;
    Long primaryUserId = resolveContactId(threadSummary);
    int messageNumberInt =
        item.getTrackableItem().indexInUnit;
    Long messageNumber =
        messageNumberInt >= 0 ? CoroutineUtils.toLong(messageNumberInt) : null;
    ThreadTimingInfo timingInfo =
        new ThreadTimingInfo(
            threadKey,
            readFlag,
            readTimestamp,
            lastActivityTimestamp,
            folderRank,
            primaryUserId,
            messageNumber,
            lastMessageTimestamp);
    String threadRowKey = rowInfo.key;
    String folderKeyText = rowInfo.nameMode.rawValue;
    String rowPreview = rowInfo.snippet;
    String rowImageUrl = rowInfo.imageUrl;
    Double rowTimestamp = rowInfo.timestamp;
    boolean rowMuted = rowInfo.muted;
    boolean rowHasUnreadBadge = threadSummary.hasUnreadBadge;
    OnThreadListThreadVisible visible = new OnThreadListThreadVisible();
    visible.threadInfo = timingInfo;
    visible.rowKey = threadRowKey;
    visible.nameModeValue = folderKeyText;
    visible.snippet = rowPreview;
    visible.imageUrl = rowImageUrl;
    visible.timestamp = rowTimestamp;
    visible.muted = rowMuted;
    visible.hasUnreadBadge = rowHasUnreadBadge;
    // Publishes the field writes before the event is handed off.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    logger.post(visible);
  }

  @Override
  public void onFolderChanged(InboxFolder inboxFolder, boolean checkInLook) {
    BannerData2 listener = null;
    Preconditions2.checkNotNullValue(inboxFolder);
    if ((inboxFolder == InboxFolder.MARKETPLACE)
        || (inboxFolder == InboxFolder.JOBS_V2)
        || (inboxFolder == InboxFolder.MESSAGE_REQUEST)
        || (inboxFolder == InboxFolder.NFB_OVERFLOW_FOLDER)
        || (inboxFolder == InboxFolder.SUPPORT)) {
      // The switch dispatches on raw ordinals, so the branch each folder takes depends on the
      // declaration order of the InboxFolder constants.
      switch (inboxFolder.ordinal()) {
        case 1: {
          if (parentScope == null) {
            throw CollectionFactory.createNullValueException();
          }
          ThreadCache2 threadCacheLogger =
              (ThreadCache2) parentScope.lookup(82469);
          // When the cache reports itself disabled, this branch does nothing. Otherwise it asks
          // listActions for a dialog whose title resource is chosen by a mobile config boolean.
          if (!threadCacheLogger.disabled) {
            ThreadListActions l =
                listActions;
            FolderEntryBuilder builder = new FolderEntryBuilder();
            builder.setFolder(ThreadFolder.JOBS_V2);
            builder.title =
                context.getString(
                    CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72344523623120857L) ? 2132038354 : 2132038355);
            builder.enabled = true;
            l.onDialogRequested(new FolderEntryParams(builder));
          }
          // Returns before onMessageAction, so no banner is forwarded for this branch.
          return;
        }
        case 3:
          listener =
              InboxShortcutItemFactory.create(
                  context, userSession, FolderListener.INBOX_SHORTCUT);
          break;
        case 4:
          listener =
              new BannerData2(
                  null,
                  FolderListener.INBOX_SHORTCUT,
                  new DrawerIcon(
                      IconType.FRIEND_WOMAN_ADD,
                      DrawerIconColor.DRAWER_ICON_PRIMARY_FILL.iconColor),
                  new FolderNameDrawerFolderKey(ThreadFolder.NFB_OVERFLOW_FOLDER),
                  HeterogeneousMap.EMPTY,
                  null,
                  context.getString(2132032351),
                  null);
          break;
        case 5:
          listener =
              SpecialFolderItemFactory.create(
                  context, userSession, FolderListener.INBOX_SHORTCUT);
          break;
        default: {
          if (parentScope == null) {
            throw CollectionFactory.createNullValueException();
          }
          ThreadCache2 threadCacheLogger =
              (ThreadCache2) parentScope.lookup(82469);
          if (!threadCacheLogger.disabled) {
            // The drawer item is built only when both featureGate checks return true, and then the
            // code breaks out to onMessageAction. Otherwise listActions is told the folder is
            // empty, with MARKETPLACE as the argument, and nothing is forwarded.
            if (Boolean.TRUE.equals(
                Boolean.valueOf(((MainApplicationHandler) featureGate.provider.get()).enableAllChatsDrawer()))) {
              if (Boolean.TRUE.equals(
                  Boolean.valueOf(
                      ((MainApplicationHandler) featureGate.provider.get()).moveArchivedChatsToAllChatsDrawer()))) {
                listener =
                    DrawerFolderItemFactory.create(
                        context, userSession, FolderListener.UNKNOWN, checkInLook);
                break;
              }
            }
            listActions.notifyFolderEmpty(InboxFolder.MARKETPLACE);
          }
          return;
        }
      }
      // Reached only from the branches that assign listener before breaking.
      listActions.onMessageAction(listener);
      return;
    }
    throw CoroutineUtils.createInvalidFolderException();
  }

  @Override
  public void onThreadIdChanged(long threadId, boolean initial) {
    listActions.updateThreadId(userSession, threadId, initial);
  }

  @Override
  public void onMontageBucketSelected(MontageBucketPreview selectedBucket) {
    listActions.onMontageBucketSelected(selectedBucket);
  }

  @Override
  public void onRequestedNavigation(InboxUnitThreadItem item) {
    // A requested navigation is handled exactly like a finished compose.
    onComposeFinished(item);
  }

  @Override
  public void onThreadKeyClicked(ThreadKey threadKey) {
    // The posted OnThreadListThreadInvisible event carries only the clicked key.
    EventLogger15 logger = eventBus;
    OnThreadListThreadInvisible invisible = new OnThreadListThreadInvisible();
    invisible.threadKey = threadKey;
    // Publishes the field write before the event is handed off.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    logger.post(invisible);
  }

  /**
   * Posts the long-press event for a thread row.
   */
  @Override
  public void onComposeStarted(InboxUnitThreadItem item) {
    ThreadSummary threadSummary = item.threadSummary;
    ThreadRowInfo rowInfo =
        ThreadRowInfoMapper.toRowInfo((InboxHelper) threadItemRepo.provider.get(), item);
    EventLogger15 logger = eventBus;
    ThreadKey threadKey = threadSummary.threadKey;
    Preconditions2.checkNotNull(threadKey);
    long lastMessageTimestamp = threadSummary.timestampMs;
    Boolean readFlag = ThreadSummaryUtils.getFlag(threadSummary);
    Long readTimestamp =
        threadSummary.lastReadTimestampMs;
    Long lastActivityTimestamp =
        threadSummary.timestampMs;
    int folderRankInt =
        item.getTrackableItem().unitIndex;
    // Negative unit or row indexes are logged as null instead of their raw value.
    Long folderRank = folderRankInt >= 0 ? Long.valueOf(folderRankInt) : null;
    Long primaryUserId = resolveContactId(threadSummary);
    int messageNumberInt =
        item.getTrackableItem().indexInUnit;
    Long messageNumber = messageNumberInt >= 0 ? Long.valueOf(messageNumberInt) : null;
    ThreadTimingInfo timingInfo =
        new ThreadTimingInfo(
            threadKey,
            readFlag,
            readTimestamp,
            lastActivityTimestamp,
            folderRank,
            primaryUserId,
            messageNumber,
            lastMessageTimestamp);
    // Unlike onComposeFinished, this event is posted even when row info is null, with hasRowInfo
    // false and the row fields at their defaults.
    boolean hasRowInfo = rowInfo != null;
    String threadRowKey = null;
    String folderKeyText = null;
    if (rowInfo != null) {
      threadRowKey = rowInfo.key;
      ModeEnum nameMode =
          rowInfo.nameMode;
      if (nameMode != null) {
        folderKeyText = nameMode.rawValue;
      }
    }
    String rowPreview = null;
    String rowImageUrl = null;
    Double rowTimestamp = null;
    boolean rowMuted = false;
    boolean rowHasUnreadBadge = false;
    if (rowInfo != null) {
      rowPreview = rowInfo.snippet;
      rowImageUrl = rowInfo.imageUrl;
      rowTimestamp = rowInfo.timestamp;
      rowMuted = rowInfo.muted;
      rowHasUnreadBadge = threadSummary.hasUnreadBadge;
    }

    logger.post(
        new OnThreadListLongPressThread(
            timingInfo,
            rowTimestamp,
            threadRowKey,
            folderKeyText,
            rowPreview,
            rowImageUrl,
            hasRowInfo,
            rowMuted,
            rowHasUnreadBadge));
  }

  @Override
  public void onComposeFinished(InboxUnitThreadItem item) {
    // Picks one lazy action for the row, then dispatches on its int value. Any failing check
    // yields SKIP. NONE means the cue key is already pending and registered, and REGISTER means a
    // new cue was just registered.
    Preconditions2.checkNotNullParameter(item, 0);
    InboxHelper s = (InboxHelper) threadItemRepo.provider.get();
    int lazyAction;
    ThreadCta cta;
    // Only inbox rows whose CTA, joined as "category:name", is in SUPPORTED_KEYS go further; a row
    // with no CTA passes null to the lookup.
    if (item.rowContext != ThreadRowContext.INBOX
        || !CollectionUtils.contains(
            InboxHelper.SUPPORTED_KEYS,
            (cta = (ThreadCta) item.attributes.getOrDefault("THREAD_ITEM_CTA", null)) != null
                ? StringConcat.concat(cta.category, ":", cta.name)
                : null)) {
      lazyAction = LazyMode.SKIP.intValue();
    } else {
      ThreadSummary summary = item.threadSummary;
      Number messageNumber = InboxHelper.getMessageNumber(summary);
      if (messageNumber == null) {
        lazyAction = LazyMode.SKIP.intValue();
      } else {
        long messageNumberValue = messageNumber.longValue();
        Cue cue = InboxHelper.getRepo(s).findCue(messageNumberValue);
        // The cue's own key is preferred. The row info's threadKeyStr2 is a fallback used only for
        // the already-pending check; registration below always uses the cue's key.
        String resolvedThreadCueKey =
            cue == null ? null : cue.threadCueKey;
        if (resolvedThreadCueKey == null) {
          ThreadRowInfo rowInfo =
              (ThreadRowInfo) item.rowData.get(ThreadRowInfo.KEY);
          resolvedThreadCueKey = rowInfo == null ? null : rowInfo.threadKeyStr2;
        }
        // A key that is both pending and registered in the repo cache means registration has
        // already happened, so no new cue is registered.
        if (resolvedThreadCueKey != null
            && s.pendingKeys.contains(resolvedThreadCueKey)
            && InboxHelper.getRepo(s).cache.isRegistered(resolvedThreadCueKey)) {
          lazyAction = LazyMode.NONE.intValue();
        } else if (cue == null) {
          lazyAction = LazyMode.SKIP.intValue();
        } else {
          ThreadCache cacheLogger =
              InboxHelper.getRepo(s).cache;
          String cueThreadKeyForRow = cue.threadCueKey;
          Preconditions2.checkNotNullParameter(cueThreadKeyForRow, 0);
          if (cacheLogger.isRegistered(cueThreadKeyForRow)) {
            lazyAction = LazyMode.SKIP.intValue();
          } else {
            ThreadKey threadKey = CoroutineUtils.threadKeyOf(summary);
            boolean cta2Eligible;
            // The flag passed to findCtaTarget is true when the summary has a positive last-read
            // time; otherwise it is hasMissedCall.
            if (summary.lastReadTimestampMs > 0L) {
              cta2Eligible = true;
            } else {
              cta2Eligible = summary.hasMissedCall;
            }
            if (InboxHelper.findCtaTarget(
                    threadKey,
                    cue,
                    s,
                    messageNumberValue,
                    cta2Eligible)
                == null) {
              lazyAction = LazyMode.SKIP.intValue();
            } else if (!CtaGate.isEnabled(s)) {
              lazyAction = LazyMode.SKIP.intValue();
            } else {
              // The key is marked pending before registering and removed again if registration
              // fails, so a failed attempt leaves no pending entry behind and a later call can try
              // again.
              s.pendingKeys.add(cueThreadKeyForRow);
              SocialInboxRepository rowRepo =
                  InboxHelper.getRepo(s);
              long threadFbId = threadKey.getCanonicalId();
              // Non-positive canonical ids are clamped to 0, so -5 becomes 0.
              if (threadFbId <= 0L) {
                threadFbId = 0L;
              }
              long pinnedFolderIdCursor = SocialInboxRepository.getCursor(s);
              if (SocialInboxRepository.registerCue(
                  rowRepo,
                  LazyMode.FLAG_ID,
                  pinnedFolderIdCursor,
                  cueThreadKeyForRow,
                  messageNumberValue,
                  threadFbId)) {
                lazyAction = LazyMode.REGISTER.intValue();
              } else {
                s.pendingKeys.remove(cueThreadKeyForRow);
                lazyAction = LazyMode.SKIP.intValue();
              }
            }
          }
        }
      }
    }

    // Int values 0, 1 and 2 are handled, and any other value throws UnexpectedBranchException.
    // Case 0 re-reads row info and posts a visible event only if row info is found. Case 1 records
    // the thread key with the registry from ctaHandler. Case 2 does nothing.
    switch (lazyAction) {
      case 0:
        ThreadRowInfo rowInfo =
            ThreadRowInfoMapper.toRowInfo((InboxHelper) threadItemRepo.provider.get(), item);
        if (rowInfo != null) {
          sendThreadVisible(rowInfo, item);
        }
        break;
      case 1:
        KnownThreadRegistry af =
            (KnownThreadRegistry) ctaHandler.provider.get();
        ThreadKey threadKey = item.threadSummary.threadKey;
        Preconditions2.checkNotNull(threadKey);
        af.recordThreadKey(threadKey);
        break;
      case 2:
        break;
      default:
        throw new UnexpectedBranchException(0);
    }
  }

  @Override
  public void onMessageAction(BannerData2 banner) {
    listActions.onMessageAction(banner);
  }

  @Override
  public void onStoryAction(EntryPoint5 entryPoint) {
    listActions.onStoryAction(entryPoint);
  }

  @Override
  public void onThreadViewOpened(InboxUnitThreadItem item, ThreadViewParams dccp) {
    // A null item leads to an open without a summary: no click analytics, null timing info and no
    // row info.
    Preconditions2.checkNotNullParameter(dccp, 0);
    ThreadSummary threadSummary = null;
    ThreadRowState rowState = null;
    if (item != null) {
      ThreadRowContext rowContext =
          item.rowContext;
      threadSummary =
          item.threadSummary;
      Long sortKey =
          threadSummary.sortKey;
      Integer rowIndex =
          item.getTrackableItem().rowIndex;
      String snippet =
          item.getSnippet();
      Integer unitIndex =
          item.getTrackableItem().unitIndex;
      Integer indexInUnit =
          item.getTrackableItem().indexInUnit;
      // The row state is built from the item's trackable indexes, sort key and snippet. The item's
      // threadSummary is read for its sort key before this, so an item passed here must carry a
      // summary.
      rowState = new ThreadRowState(rowContext, null,
          rowIndex, null, unitIndex, indexInUnit, sortKey, snippet);
    }
    logThreadOpen(threadSummary, item, rowState, dccp);
  }

  @Override
  public void onThreadSummaryOpened(
      ThreadSummary threadSummary,
      ThreadRowState state,
      ThreadViewParams params1) {
    // Opens that start from a summary have no item, so navigation receives a null item and the
    // open event carries no row info.
    logThreadOpen(
        threadSummary,
        null, state, params1);
  }

  @Override
  public void onDialogRequested(FolderEntryParams params) {
    listActions.onDialogRequested(params);
  }
}
