package app.messaging;

import android.os.SystemClock;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.messaging.analytics.perf.MessagingPerformanceLogger;
import com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsRender;
import com.facebook.messaging.analytics.perf.events.events.BubblesToggleThread;
import com.facebook.messaging.analytics.perf.events.events.CallScreenOpenThread;
import com.facebook.messaging.analytics.perf.events.events.CallScreenPictureInPictureEnter;
import com.facebook.messaging.analytics.perf.events.events.ChatHeadToggleThread;
import com.facebook.messaging.analytics.perf.events.events.GroupInviteLinkOpen;
import com.facebook.messaging.analytics.perf.events.events.IsCutOverThread;
import com.facebook.messaging.analytics.perf.events.events.LaunchAiBotThreadModal;
import com.facebook.messaging.analytics.perf.events.events.OpenGroupThread;
import com.facebook.messaging.analytics.perf.events.events.ShowThread;
import com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickStart;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.threadpre.events.events.common.PRELoggingEvent;
import com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataEnd;
import com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MsysThreadAuthorityUpdated;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MediaMessageOnRendered;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAuthoritativeResultDisplayed;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpen;
import com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpenTaskCompletion;
import com.facebook.xapp.messaging.threadpre.tltv.logger.ThreadPRETltvLogger;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Routes thread view performance events to their TLTV loggers.
 */
public final class ThreadViewTltvHandler implements EventHandler4 {

  // --- Injected dependencies ---
  public final FbUserSession userSession;
  /**
   * Each ServiceLocator7 field is built in the constructor from a numeric id, and its object is
   * fetched at each use through value.get() or ServiceLocator7.resolve. The handler never keeps a
   * resolved instance in a field.
   */
  public final ServiceLocator7 perfLoggerProvider;
  public final ServiceLocator7 sessionTrackerProvider;
  public final ServiceLocator7 firstRunProvider;
  public final ServiceLocator7 renderStateProvider;
  public final ServiceLocator7 mobileConfigProvider;
  /**
   * Holds PerfComponent objects by component name for the whole handler, not per instance key.
   * ReportThreadViewOpen stores the selective_sync_remediation component here, and onDataRendered,
   * isContentFresh and the frame-drawn case read it back, so a later thread open replaces the
   * entry left by an earlier one. clearInstance does not touch it.
   */
  public final HashMap perfComponents;
  /**
   * Maps an instance key to the PendingTpq (thread key and open timestamp) recorded when
   * ReportThreadViewOpen subscribes. The pause and close cases in onEvent remove the entry and use
   * it to decide whether cancelling the marker waits for a fetch.
   */
  public final ConcurrentHashMap pendingTpqSubscriptions;
  /**
   * Holds the last MessageListCombineEnd timestamp per instance key. onEvent writes it and
   * recordRenderProgress reads it to compute ms_since_combine_end.
   */
  public final ConcurrentHashMap combineEndTimes;
  /**
   * Per-instance count of ReactionsRenderEnd events; onEvent adds one marker point when the count
   * reaches exactly ten.
   */
  public final ConcurrentHashMap reactionCounts;
  /**
   * Per-instance count of data-change render progress callbacks; recordRenderProgress writes
   * detailed annotations only for the first ten.
   */
  public final ConcurrentHashMap renderProgressCounts;
  public final ServiceLocator7 mqttStateProvider;
  public final ServiceLocator7 chatdStateProvider;
  public final ServiceLocator7 networkProvider;
  public final ServiceLocator7 logAdapterProvider;
  public final ServiceLocator7 selectiveSyncProvider;
  /**
   * Chooses the tag written when selective sync has completed and content is fresh: tpq_no_diff
   * when true, tpq_not_run when false. Nothing in this class assigns it, so it keeps the boolean
   * default of false unless it is set from outside.
   */
  public boolean tpqNoDiffEnabled;

  /**
   * Only stores the session and creates the providers and empty maps; no logger exists until
   * events arrive. The three counter maps are concurrent because their entries are created with
   * putIfAbsent, while perfComponents is a plain HashMap.
   */
  public ThreadViewTltvHandler(FbUserSession userSession) {
    this.userSession = userSession;
    this.perfLoggerProvider = ProviderFactory2.create(65584);
    this.sessionTrackerProvider = ProviderFactory2.create(82204);
    this.firstRunProvider = ProviderFactory2.create(131141);
    this.renderStateProvider = ProviderFactory2.create(82223);
    this.mobileConfigProvider = ProviderFactory2.create(114688);
    this.perfComponents = new HashMap();
    this.pendingTpqSubscriptions = new ConcurrentHashMap();
    this.combineEndTimes = new ConcurrentHashMap();
    this.reactionCounts = new ConcurrentHashMap();
    this.renderProgressCounts = new ConcurrentHashMap();
    this.mqttStateProvider = ProviderFactory2.create(16640);
    this.chatdStateProvider = ProviderFactory2.create(147508);
    this.networkProvider = ProviderFactory2.create(131192);
    this.logAdapterProvider = ServiceLocator8.create(82878);
    this.selectiveSyncProvider = ProviderFactory2.create(82331);
  }

  /**
   * Resolves the logger type for the thread being opened, or null if the thread is not tracked.
   */
  public static final ThreadLoggerType resolveThreadType(
      ThreadViewParams params, boolean openStax) {
    ThreadKey threadKey = params.threadKey;
    boolean isBroadcast = threadKey.isBroadcast();
    // A broadcast key skips this whole block and ends at CHANNELS at the bottom.
    if (!isBroadcast) {
      boolean isCommunity = threadKey.isCommunityOrAnnouncement();
      if (isCommunity) {
        // The looked-up service is discarded. Only the config check that follows decides whether
        // community threads are claimed here, ahead of the OPEN_STAX and channel checks.
        ServiceLocator6.getService(81997);
        if (CoroutineUtils.isEnabled(ConfigLocator.getConfig(), 36313261305960773l)) {
          return ThreadLoggerType.COMMUNITY_MESSAGING;
        }
      }
      // OPEN_STAX takes priority over the channel, encrypted and AI bot checks, but is tested only
      // after the community gate above.
      if (openStax) {
        return ThreadLoggerType.OPEN_STAX;
      }
      // channelType acts as a flag: it is 1 when params carry any channel type. A non-null channel
      // type skips the block below and returns CHANNELS.
      int channelType = params.channelType != null ? 1 : 0;
      boolean isEncrypted = threadKey.isEncryptedLike();
      boolean isAiBot = threadKey.isAiBot();
      boolean isAiBotGroup = threadKey.isAiBotGroup();
      // With no channel type the checks run in this order: encrypted, then AI bot, then AI bot
      // group, then null. A community key whose config gate was off still reaches
      // COMMUNITY_MESSAGING here unless it is encrypted. For example, a non-encrypted community
      // key with the gate off returns COMMUNITY_MESSAGING when openStax is false and OPEN_STAX
      // when it is true.
      if (channelType == 0) {
        if (isEncrypted) {
          return ThreadLoggerType.ARMADILLO;
        }
        if (!isCommunity) {
          if (isAiBot) {
            return ThreadLoggerType.AI_BOT;
          }
          if (isAiBotGroup) {
            return ThreadLoggerType.GROUP_WITH_AI_BOT;
          }
          // A null result makes ShowThread and GroupInviteLinkOpen return before creating or
          // annotating any marker.
          return null;
        }
        return ThreadLoggerType.COMMUNITY_MESSAGING;
      }
    }
    return ThreadLoggerType.CHANNELS;
  }

  /**
   * Gets or creates the ThreadPRETltvLogger for the given instance key.
   * Loggers are cached per instance key in the registry cache.
   */
  public static final ThreadPRETltvLogger getThreadLogger(int instanceKey) {
    // A new listener is built on every call, but the factory receives it only on a cache miss; a
    // hit returns the cached logger as it is.
    ErrorReportLoggerListener listener = new ErrorReportLoggerListener();
    QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
    // Any event that creates a logger throws IllegalStateException here when
    // QuickPerformanceLoggerProvider has no instance, so no logger is cached without one.
    if (qpl == null) {
      throw CollectionFactory.illegalState("QPL has not been initialized.");
    }
    InstanceCache cache = LoggerRegistry2.cache;
    MarkerLogger8 logger;
    // Lookup and insertion happen under the cache's monitor, so two threads asking for the same
    // key get one shared logger. endAllLoggers reads the same map, and this class never removes
    // entries from it.
    synchronized (cache) {
      AbstractMap map = cache.map;
      Integer key = instanceKey;
      logger = (MarkerLogger8) map.get(key);
      if (logger == null) {
        logger = (MarkerLogger8) cache.factory.invoke(qpl, key, listener);
        map.put(key, logger);
      }
    }
    // Callers that must not create a logger use TltvLoggerRegistry.getLogger instead and handle
    // its null result.
    return (ThreadPRETltvLogger) logger;
  }

  /**
   * Fetches RenderState on every call. Apart from cutOverByInstance (keyed by instance) and
   * imageRenderIndexes (keyed by media id), its fields hold a single value rather than one per
   * instance key, so each ShowThread resets values that an earlier open wrote.
   */
  private final RenderState getRenderState() {
    return (RenderState) renderStateProvider.value.get();
  }

  /**
   * Builds a prefixed render annotation key like "message_list_render_N_suffix".
   * Used to track per-render metrics in the ThreadPRETltvLogger.
   */
  public static final String buildRenderKey(int renderIndex, String suffix) {
    // Used only by onDataRendered, with the render index taken from the event's MessageListStats.
    return StringUtils2.concatIntStringStringString(renderIndex, "message_list_render_", "_", suffix);
  }

  /**
   * Resets all per-instance counters and timestamps for the given instance.
   */
  @NeverInline
  private final void clearInstance(int instanceKey) {
    // Clears the six per-instance tables so that counters such as the render progress count
    // restart at one for a reopened thread. pendingTpqSubscriptions, GroupSizeCache and
    // perfComponents are left unchanged; the pending entry is removed only by the pause and close
    // cases in onEvent.
    AbstractMap map = combineEndTimes;
    Integer key = instanceKey;
    map.remove(key);
    reactionCounts.remove(key);
    renderProgressCounts.remove(key);
    // The three ThreadRenderCounters tables are static, so this also clears the values
    // onDataRendered reads for this key.
    ThreadRenderCounters.renderIndexCounts.remove(key);
    ThreadRenderCounters.renderTimestamps.remove(key);
    ThreadRenderCounters.renderStartTimes.remove(key);
  }

  /**
   * Records detailed render progress as marker point annotations.
   * Tracks up to 10 render callbacks per instance, logging change counts and source info.
   * Beyond 10, logs a single flag indicating callback overflow.
   */
  public static void recordRenderProgress(
      ThreadViewTltvHandler handler,
      MarkerLogger8 logger,
      MessageListRenderProgress progress,
      int instanceKey) {
    // Only data-change callbacks are counted. Every other kind becomes a plain marker point named
    // after the event, with no cap and no counter update.
    if (progress.kind != LazyMode.KIND_DATA_CHANGE) {
      logger.addMarkerPoint(progress.markerName, ((PRELoggingEvent) progress).timestamp);
      return;
    }
    // The get-then-putIfAbsent sequence keeps one counter per key when two threads race: the
    // thread that loses adopts the counter the winner stored.
    ConcurrentHashMap map = handler.renderProgressCounts;
    Integer key = instanceKey;
    AtomicInteger counter = (AtomicInteger) map.get(key);
    if (counter == null) {
      counter = new AtomicInteger();
      AtomicInteger prev = (AtomicInteger) map.putIfAbsent(key, counter);
      if (prev != null) {
        counter = prev;
      }
    }
    // Worked example: the first data-change callback gets count 1 and annotations suffixed with 1,
    // and the tenth is suffixed with 10. The eleventh writes only the overflow flag, and the
    // twelfth and later write nothing until clearInstance resets the counter.
    int count = counter.incrementAndGet();
    if (count <= 10) {
      String renderName = StringUtils2.concatStringStringInt(progress.markerName, "_", count);
      logger.addMarkerPoint(renderName, ((PRELoggingEvent) progress).timestamp);
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_is_data_changed"), progress.isDataChanged);
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_is_suppressed"), progress.isSuppressed);
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_result_source"), progress.resultSource);
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_insert_change_count"),
          Integer.valueOf(progress.insertChangeCount));
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_update_change_count"),
          Integer.valueOf(progress.updateChangeCount));
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_delete_change_count"),
          Integer.valueOf(progress.deleteChangeCount));
      logger.addMarkerAnnotate(
          StringUtils2.concatStrings(renderName, "_move_change_count"),
          Integer.valueOf(progress.moveChangeCount));

      // Measures from the last MessageListCombineEnd for this instance. Example: combine end at
      // 1000 and progress at 1250 gives 250; progress at 990 is clamped to 0; with no combine end
      // recorded the value is -1.
      Number combineEnd = CoroutineUtils.getNumberFromMap(key, handler.combineEndTimes);
      String annotateKey = StringUtils2.concatStrings(renderName, "_ms_since_combine_end");
      long msSince;
      if (combineEnd != null) {
        msSince = ((PRELoggingEvent) progress).timestamp - combineEnd.longValue();
        if (msSince < 0) msSince = 0;
      } else {
        msSince = -1;
      }
      logger.addMarkerAnnotate(annotateKey, Long.valueOf(msSince));
      return;
    }
    if (count == 11) {
      logger.addMarkerAnnotate("message_list_rendered_callback_over_max", true);
    }
  }

  /**
   * Handles DataRendered events — logs message list metrics and marks render completion.
   */
  public static void onDataRendered(
      ThreadViewTltvHandler handler,
      MessageListOnDataRendered event,
      ThreadPRETltvLogger logger,
      int instanceKey) {
    MessageListStats stats = event.stats;
    // Render stats are considered when the event carries stats, or, when it carries none, when the
    // static render index counter for this instance exists and is non-zero.
    boolean shouldLogRenderStats;
    if (stats != null) {
      shouldLogRenderStats = true;
    } else {
      AtomicInteger counter = (AtomicInteger) ThreadRenderCounters.renderIndexCounts.get(instanceKey);
      shouldLogRenderStats = counter != null && counter.get() != 0;
    }

    // Logging is further limited to CHANNELS loggers whose render
    // ThreadRenderCounters.isRenderTracked reports as tracked for this session.
    if (shouldLogRenderStats && logger.threadLoggerType == ThreadLoggerType.CHANNELS && ThreadRenderCounters.isRenderTracked(handler.userSession, instanceKey)) {
      AtomicInteger renderIndexCounter = (AtomicInteger) ThreadRenderCounters.renderIndexCounts.get(Integer.valueOf(instanceKey));
      if (renderIndexCounter != null) {
        int idx = renderIndexCounter.get();
        // An index of 0 or an absent counter writes nothing, so this annotation appears only after
        // at least one counted render.
        if (idx > 0) {
          logger.addMarkerAnnotate("message_list_render_index_at_end", Integer.valueOf(idx));
        }
      }

      if (stats != null) {
        boolean hasTimestamp = false;
        long msSinceRenderStart = -1;
        Number renderTimestamp = (Number) ThreadRenderCounters.renderTimestamps.get(Integer.valueOf(instanceKey));
        if (renderTimestamp != null) {
          hasTimestamp = true;
          // Elapsed time is the awake clock's current value minus the stored render timestamp,
          // with negative gaps raised to 0. With no stored timestamp,
          // after_tpq_completed_or_skipped is false and the ms value stays -1.
          msSinceRenderStart = AwakeTimeSinceBootClock.INSTANCE.now() - renderTimestamp.longValue();
          if (msSinceRenderStart < 0) msSinceRenderStart = 0;
        }

        boolean networkChanged = event.meaningfulNetworkChange;
        MessageListStats fullStats = event.fullListStats;

        // Each key includes stats.renderIndex, so renders 0, 1 and 2 write separate annotation
        // sets instead of overwriting one another.
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "after_tpq_completed_or_skipped"), hasTimestamp);
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "ms_since_tpq_completed_or_skipped"), Long.valueOf(msSinceRenderStart));
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "meaningful_network_change"), networkChanged);
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "changed_messages"), Integer.valueOf(stats.changedMessages));
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "inserted_messages"), Integer.valueOf(stats.insertedMessages));
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "removed_messages"), Integer.valueOf(stats.removedMessages));
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "reordered"), stats.reordered);
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "changed_groups"), stats.changedGroups);
        logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "changed_message_types"), stats.changedMessageTypes);

        // Only the changed-message count and changed groups are taken from the full-list stats.
        if (fullStats != null) {
          logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "full_list_changed_messages"), Integer.valueOf(fullStats.changedMessages));
          logger.addMarkerAnnotate(buildRenderKey(stats.renderIndex, "full_list_changed_groups"), fullStats.changedGroups);
        }
      }
    }

    // Check if this is an authoritative result
    Integer resultSource = event.resultSource;
    // A result source equal to LazyMode.STATE_ACTIVE counts as the server result for the rest of
    // this method and selects the first completion branch below.
    boolean isServerResult = resultSource == LazyMode.STATE_ACTIVE;
    // The authoritative component is attached at most once per logger, because later events find
    // it and skip this step. ARMADILLO loggers also need the config flag.
    if (event.isAuthoritative && isServerResult && logger.getPerfComponent("authoritative_message_list_result") == null) {
      boolean canProceed = logger.threadLoggerType != ThreadLoggerType.ARMADILLO;
      if (!canProceed) {
        MobileConfigUnsafeContext mc = (MobileConfigUnsafeContext) ConfigLocator.getConfig();
        canProceed = mc.B1R(36320687312158828l);
      }
      if (canProceed) {
        logger.attachSimpleComponent("authoritative_message_list_result", true);
      }
    }

    // Annotate message list parameters
    MessageListRenderParams params = ((PRELoggingEvent) event).messageListParams;
    // Each of these annotations is written even when params is null, with a null value.
    logger.addMarkerAnnotate(StringTable11.getString(1598), params != null ? params.dataSource : null);
    logger.addMarkerAnnotate("num_messages", params != null ? params.numMessages : null);

    Map messageTypes = null;
    if (params != null) {
      Map mt = params.messageTypes;
      if (mt != null) {
        messageTypes = mt;
      }
    }
    logger.addMarkerAnnotate("message_types", messageTypes != null ? messageTypes.toString() : null);

    List xmaTypes = null;
    if (params != null) {
      List xt = params.xmaContentTypes;
      if (xt != null) {
        xmaTypes = xt;
      }
    }
    logger.addMarkerAnnotate("xma_content_types_list", xmaTypes != null ? xmaTypes.toString() : null);
    logger.addMarkerAnnotate("send_states", params != null ? params.sendStates : null);
    // Reports how many MessageListAdaptStart events arrived since the last ShowThread reset the
    // counter.
    logger.addMarkerAnnotate("message_list_adapt_start_count", Integer.valueOf(handler.getRenderState().adaptStartCount.get()));
    logger.addMarkerAnnotate("load_more_state_newer", params != null ? params.loadMoreStateNewer : null);
    logger.addMarkerAnnotate("load_more_state_older", params != null ? params.loadMoreStateOlder : null);

    // Cutover state
    if (params != null) {
      // The message types and count are stored first because isCutoverCopyReady, called just
      // below, reads them back from RenderState.
      AtomicReference cutoverRef = handler.getRenderState().cutOverMessageTypes;
      Map copyTypes = null;
      Map mt = params.messageTypes;
      if (mt != null) {
        copyTypes = MapFactory2.copyOf(mt);
      }
      cutoverRef.set(copyTypes);

      AtomicInteger cutoverCounter = handler.getRenderState().cutoverMessageCount;
      Number numMessages = params.numMessages;
      int cutoverVal = 0;
      // A missing message count becomes 0, which isCutoverCopyReady treats as not ready.
      if (numMessages != null) {
        cutoverVal = numMessages.intValue();
      }
      cutoverCounter.set(cutoverVal);

      PerfComponent cuttoverComponent = logger.getPerfComponent("cutover_message_copy");
      // The cutover component is ended, with -1 as its timestamp, as soon as the stored data
      // passes the readiness test.
      if (cuttoverComponent != null && handler.isCutoverCopyReady(cuttoverComponent)) {
        cuttoverComponent.end(-1L);
      }
    }

    // Check channels re-open experiment
    boolean channelsReOpenExpEnabled = false;
    // The re-open path applies only to the first, non-deferred render of a CHANNELS thread with
    // the config flag on. The same flag id also gates the frame-drawn case and the
    // authoritative-displayed case.
    int index2 = event.renderIndex;
    boolean isDeferred = event.isDeferred;
    if (index2 == 0 && !isDeferred && logger.threadLoggerType == ThreadLoggerType.CHANNELS) {
      MobileConfigUnsafeContext mc2 = (MobileConfigUnsafeContext) ConfigLocator.getConfig();
      if (mc2.B1R(36316284954159513l)) {
        channelsReOpenExpEnabled = true;
      }
    }

    // Handle authoritative vs non-authoritative render completion
    if (isServerResult) {
      // Authoritative result
      if (channelsReOpenExpEnabled) {
        logger.addMarkerAnnotate("channels_open_deferred", true);
      } else {
        // Without the re-open path, the thread view component is ended at this event's timestamp;
        // with it, the component is left running and only annotated.
        ThreadView threadView = logger.threadView;
        if (threadView != null) {
          PerfComponent perfComp = (PerfComponent) threadView.perfComponentLazy.getValue();
          if (perfComp != null) {
            perfComp.end(((PRELoggingEvent) event).timestamp);
          }
        }
      }
    } else {
      // Non-authoritative — determine fresh state
      boolean connected = handler.isContentFresh(logger);
      // connected holds the result of isContentFresh, which is also true when the device is
      // offline, rather than a network state.
      boolean networkChanged = event.meaningfulNetworkChange;

      // When selective sync is enabled and its component exists, a network change counts only once
      // that component has completed. Example: meaningfulNetworkChange true with the component
      // still pending gives false.
      PerfComponent selectiveSyncComp = (PerfComponent) handler.perfComponents.get("selective_sync_remediation");
      if (selectiveSyncComp != null && handler.isSelectiveSyncEnabled(logger)) {
        networkChanged = networkChanged && selectiveSyncComp.state == LazyMode.STATE_COMPLETED;
      }

      if (channelsReOpenExpEnabled) {
        logger.addMarkerAnnotate("channels_open_deferred", true);
      } else if (logger.threadLoggerType != ThreadLoggerType.ARMADILLO) {
        // Non-ARMADILLO path
        Boolean deferFlag = event.deferToNetwork;
        boolean markedFromNetwork = false;

        // Only an explicit TRUE in deferToNetwork takes the network path; null or FALSE fall
        // through to markDataRendered below.
        if (Boolean.valueOf(true).equals(deferFlag)) {
          boolean skipNetworkMark = false;
          ThreadView threadView2 = logger.threadView;
          if (threadView2 != null) {
            PerfComponent perfComp2 = (PerfComponent) threadView2.perfComponentLazy.getValue();
            // For CHANNELS, while the thread view component has not completed from cache and the
            // cached config flag is on, the network mark is skipped and the plain markDataRendered
            // below is used instead.
            if (perfComp2 != null && logger.threadLoggerType == ThreadLoggerType.CHANNELS
                && !logger.hasCacheCompleted(perfComp2)) {
              ExperimentConfig config3 = ConfigLocator.getCachedResult();
              MobileConfigOptions group = MobileConfigOptions.ENABLED;
              MobileConfigUnsafeContext mc3 = (MobileConfigUnsafeContext) config3;
              if (mc3.B1c(group, 72343059040056059l)) {
                skipNetworkMark = true;
              }
            }
          }
          if (!skipNetworkMark) {
            ThreadView tv = logger.threadView;
            if (tv != null) {
              PerfComponent pComp = (PerfComponent) tv.perfComponentLazy.getValue();
              if (pComp != null) {
                pComp.markDataRenderedFromNetwork(((PRELoggingEvent) event).timestamp, connected, networkChanged);
              }
            }
            // Set even when no thread view component exists, which still suppresses the fallback
            // below.
            markedFromNetwork = true;
          }
        }

        if (!markedFromNetwork) {
          PerfComponent syncComp = (PerfComponent) handler.perfComponents.get("selective_sync_remediation");
          // The TPQ tag is written only on this fallback path, and only when selective sync has
          // finished and the content is fresh.
          if (syncComp != null && syncComp.state == LazyMode.STATE_COMPLETED && connected) {
            String noDiffTag = handler.tpqNoDiffEnabled ? "tpq_no_diff" : "tpq_not_run";
            logger.addMarkerAnnotate(noDiffTag, true);
          }
          ThreadView tv = logger.threadView;
          if (tv != null) {
            PerfComponent pComp = (PerfComponent) tv.perfComponentLazy.getValue();
            if (pComp != null) {
              pComp.markDataRendered(((PRELoggingEvent) event).timestamp, connected);
            }
          }
        }
      } else {
        // ARMADILLO path
        Boolean fromNetwork = logger.isMessageListDataFromNetwork;
        // The first non-server render of an ARMADILLO thread is marked as a plain data render and
        // sets isMessageListDataFromNetwork to true; every later one is marked as coming from the
        // network. Example: renders A then B give markDataRendered for A and
        // markDataRenderedFromNetwork for B.
        Boolean trueValue = true;
        boolean isTrue = trueValue.equals(fromNetwork);
        ThreadView tv2 = logger.threadView;
        if (!isTrue) {
          if (tv2 != null) {
            PerfComponent pComp = (PerfComponent) tv2.perfComponentLazy.getValue();
            if (pComp != null) {
              pComp.markDataRendered(((PRELoggingEvent) event).timestamp, connected);
            }
          }
          logger.isMessageListDataFromNetwork = trueValue;
        } else if (tv2 != null) {
          PerfComponent pComp = (PerfComponent) tv2.perfComponentLazy.getValue();
          if (pComp != null) {
            // Passes the raw meaningfulNetworkChange, not the networkChanged value narrowed by
            // selective sync above.
            pComp.markDataRenderedFromNetwork(
                ((PRELoggingEvent) event).timestamp, connected, event.meaningfulNetworkChange);
          }
        }
      }

      // Mark authoritative result as displayed if newly completed
      if (event.resultSource == LazyMode.STATE_COMPLETED) {
        // Reached only for non-server results: a source equal to STATE_COMPLETED ends an
        // authoritative component that is still pending, at the event time.
        PerfComponent authComp = logger.getPerfComponent("authoritative_message_list_result");
        if (authComp != null) {
          if (authComp.state == LazyMode.STATE_PENDING) {
            authComp.end(((PRELoggingEvent) event).timestamp);
          }
        }
      }
    }

    // Send reports for error-case contexts
    LogAdapter agb = (LogAdapter) handler.logAdapterProvider.value.get();
    // These values feed every report below and are computed on each DataRendered event. The list
    // size defaults to 0, and the last send state and last message type default to the literal
    // text null; both are taken from index 0 of their lists.
    int listSize = 0;
    if (params != null) {
      Number numMsgs = params.numMessages;
      if (numMsgs != null) {
        listSize = numMsgs.intValue();
      }
    }
    String msgTypesStr = null;
    if (params != null) {
      Map mt = params.messageTypes;
      if (mt != null) {
        msgTypesStr = mt.toString();
      }
    }
    String lastSendState = "null";
    if (params != null) {
      List ls = params.lastSendStates;
      if (ls != null) {
        String first = (String) ListUtils.getListItem(ls, 0);
        if (first != null) {
          lastSendState = first;
        }
      }
    }
    String lastMsgType = "null";
    if (params != null) {
      List lt = params.lastMessageTypes;
      if (lt != null) {
        String first = (String) ListUtils.getListItem(lt, 0);
        if (first != null) {
          lastMsgType = first;
        }
      }
    }

    // FAILED_NO_RETRY check
    if (params != null) {
      String sendStates = params.sendStates;
      if (sendStates != null) {
        String failedNoRetry = MessageStatus.FAILED_NO_RETRY.toString();
        // This is a substring match on the sendStates string. The FAILED_RETRY check below runs
        // independently, so a string holding both states produces two reports.
        boolean hasFailedNoRetry = StringMatcher.contains(sendStates, failedNoRetry, false);
        if (hasFailedNoRetry) {
          EventLoggerProvider reporter = (EventLoggerProvider) agb.reporterProvider.value.get();
          ErrorReporter2 report = reporter.createReport("message_sent_failed_no_retry", 794496540);
          // createReport may return null, and then nothing is sent. Unlike the result-set reports
          // in dispatchEvent, these reports are not gated on isSampled.
          if (report != null) {
            report.setString("logview_group_by", "message_sent_failed_no_retry");
            report.setString("send_states", sendStates);
            report.setInt("message_list_size", listSize);
            report.setString("message_types", msgTypesStr);
            report.setString("last_message_send_state", lastSendState);
            report.setString("last_message_type", lastMsgType);
            report.report();
          }
        }
      }
    }

    // FAILED_RETRY check
    if (params != null) {
      String sendStates = params.sendStates;
      if (sendStates != null) {
        String failedRetry = MessageStatus.FAILED_RETRY.toString();
        boolean hasFailedRetry = StringMatcher.contains(sendStates, failedRetry, false);
        if (hasFailedRetry) {
          EventLoggerProvider reporter = (EventLoggerProvider) agb.reporterProvider.value.get();
          ErrorReporter2 report = reporter.createReport("message_sent_failed_retry", 794496540);
          if (report != null) {
            report.setString("logview_group_by", "message_sent_failed_retry");
            report.setString("send_states", sendStates);
            report.setInt("message_list_size", listSize);
            report.setString("message_types", msgTypesStr);
            report.setString("last_message_send_state", lastSendState);
            report.setString("last_message_type", lastMsgType);
            report.report();
          }
        }
      }
    }

    // TombstoneMessage check
    if (params != null && params.messageTypes != null) {
      // Any TombstoneMessage key in the type map triggers a report. Its message_types value is the
      // map's toString, the same text that msgTypesStr holds.
      boolean hasTombstone = params.messageTypes.containsKey("TombstoneMessage");
      if (hasTombstone) {
        EventLoggerProvider reporter = (EventLoggerProvider) agb.reporterProvider.value.get();
        ErrorReporter2 report = reporter.createReport("rendered_tombstone_message", 794494040);
        if (report != null) {
          report.setInt("message_list_size", listSize);
          report.setString("message_types", params.messageTypes.toString());
          report.setString("last_message_type", lastMsgType);
          report.setString("last_message_send_state", lastSendState);
          report.report();
        }
      }
    }
  }

  /**
   * Handles ReportThreadViewOpenTaskCompletion events.
   * Logs completion markers and annotations, then records the event in the tracker.
   */
  public static void onTaskCompletion(
      ThreadViewTltvHandler handler,
      ReportThreadViewOpenTaskCompletion event,
      ThreadPRETltvLogger logger,
      int instanceKey) {
    // Does nothing unless the logger type has selective sync enabled, which is the same gate
    // ReportThreadViewOpen used when it recorded the start point.
    boolean enabled = handler.isSelectiveSyncEnabled(logger);
    if (!enabled) {
      return;
    }
    // This callback point and the end point below share the event timestamp; latency comes from
    // the event, not from these points.
    logger.addMarkerPoint("selective_sync_task_completion_callback", ((PRELoggingEvent) event).timestamp);

    Provider4 trackerProvider = handler.selectiveSyncProvider.value;
    ((SelectiveSyncTracker) trackerProvider.get()).recordEvent("selective_sync_task_completion_callback", instanceKey);

    String stateName;
    int state = event.state;
    // Maps the numeric state: 0 to SUCCEEDED, 1 to FAILED, 2 to NO_TASK_TRACKED, anything else to
    // UNKNOWN. For example, state 7 is logged as UNKNOWN.
    switch (state) {
      case 0:
        stateName = "SUCCEEDED";
        break;
      case 1:
        stateName = "FAILED";
        break;
      case 2:
        stateName = "NO_TASK_TRACKED";
        break;
      default:
        stateName = "UNKNOWN";
        break;
    }
    logger.addMarkerAnnotate("selective_sync_task_completion_state", stateName);
    logger.addMarkerAnnotate("selective_sync_task_completion_latency_ms", Long.valueOf(event.latencyMs));

    Integer errorCode = event.errorCode;
    // The error code and error title are annotated only when present.
    if (errorCode != null) {
      logger.addMarkerAnnotate("selective_sync_task_completion_error_code", errorCode);
    }
    String errorTitle = event.errorTitle;
    if (errorTitle != null) {
      logger.addMarkerAnnotate("selective_sync_task_completion_error_title", errorTitle);
    }

    logger.addMarkerPoint("selective_sync_task_completion_end", ((PRELoggingEvent) event).timestamp);
    ((SelectiveSyncTracker) trackerProvider.get()).recordEvent("selective_sync_task_completion_end", instanceKey);
  }

  /**
   * Handles the event types not covered by onEvent, keyed by the event class name hash.
   */
  public static void dispatchEvent(
      ThreadViewTltvHandler handler, Object event, String eventName, int hashCode) {
    // The case value is eventName.hashCode(), and each case still compares the full name. On a
    // mismatch the case breaks out to the IllegalArgumentException at the end, so a colliding name
    // is rejected rather than misrouted.
    switch (hashCode) {
      case -2138249377: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.ShowThread")) break;
        ShowThread showThread = (ShowThread) event;
        FbUserSession session = handler.userSession;
        ThreadViewParams params = showThread.params;
        // Untracked thread kinds return before any logger is created or annotated.
        ThreadLoggerType type = resolveThreadType(params, showThread.openStax);
        if (type == null) return;
        int instanceKey = ((PRELoggingEvent) showThread).instanceKey;
        // ShowThread may start a marker, so it creates the logger if needed instead of using a
        // registry lookup.
        ThreadPRETltvLogger logger = getThreadLogger(instanceKey);
        Preconditions2.checkNotNull(logger);
        // An already active logger is kept, for example one started earlier by
        // ThreadItemOnClickStart or CallScreenOpenThread. For an inactive logger, opens whose
        // navigation source is RTC_CALL do not start logging here.
        if (!logger.isLoggerActive(session)) {
          MessageListRenderParams sourceParams = ((PRELoggingEvent) showThread).messageListParams;
          if (!Preconditions2.areEqual(
              sourceParams != null ? sourceParams.navigationSource : null,
              NavigationSource.RTC_CALL.toString())) {
            long showTimestamp = ((PRELoggingEvent) showThread).timestamp;
            // The idle scheduler is armed for the session right after logging starts.
            handler.startLogging(params.threadKey, type, logger, showTimestamp);
            ((IdleMarkerSchedulerState) handler.sessionTrackerProvider.value.get()).scheduleFor(session);
          }
        }
        // The event and the performance-logger start are recorded even when logging was not
        // started above.
        logger.logEvent(showThread);
        ((MessagingPerformanceLogger) handler.perfLoggerProvider.value.get())
            .logStart(logger.getQplIdentifier(), instanceKey);
        MessageListRenderParams navParams = ((PRELoggingEvent) showThread).messageListParams;
        logger.addMarkerAnnotate("navigation_source", navParams != null ? navParams.navigationSource : null);
        MessageListRenderParams typeParams = ((PRELoggingEvent) showThread).messageListParams;
        logger.addMarkerAnnotate("thread_type", typeParams != null ? typeParams.threadType : null);
        MessageListRenderParams subtypeParams = ((PRELoggingEvent) showThread).messageListParams;
        logger.addMarkerAnnotate("thread_subtype", subtypeParams != null ? subtypeParams.threadSubtype : null);
        MessageListRenderParams positionParams = ((PRELoggingEvent) showThread).messageListParams;
        Integer position;
        // positionInThread is used when it is present and non-negative. Otherwise the position
        // comes from params.listPositionInfo, cast to int, or is null. Example: a positionInThread
        // of -1 falls back to the list position.
        if (positionParams == null
            || (position = positionParams.positionInThread) == null
            || position.intValue() < 0) {
          Number listPosition = PositionInfoUtils.getPosition(params.listPositionInfo);
          position = listPosition != null ? Integer.valueOf((int) listPosition.longValue()) : null;
        }
        logger.addMarkerAnnotate("position_in_thread", position);
        // The counters are annotated before they are incremented, so each open reports the number
        // of earlier opens counted in RenderState. The act counter advances only for ARMADILLO
        // opens.
        if (logger.threadLoggerType == ThreadLoggerType.ARMADILLO) {
          logger.addMarkerAnnotate("act_event_count_since_cold_start",
              Integer.valueOf(handler.getRenderState().actEventCount.get()));
          handler.getRenderState().actEventCount.incrementAndGet();
        }
        logger.addMarkerAnnotate("event_count_since_cold_start",
            Integer.valueOf(handler.getRenderState().eventCount.get()));
        String msysPreloadingState = showThread.msysPreloadingState;
        if (msysPreloadingState != null) {
          logger.addMarkerAnnotate("msys_class_preloading_state", msysPreloadingState);
        }
        if (logger.threadLoggerType == ThreadLoggerType.ARMADILLO) {
          String mdcorePreloadingState = showThread.mdcorePreloadingState;
          if (mdcorePreloadingState != null) {
            logger.addMarkerAnnotate("mdcore_class_preloading_state", mdcorePreloadingState);
          }
        }
        handler.getRenderState().eventCount.incrementAndGet();
        // RenderState is reset for the new open after its counts have been read. Later events in
        // this open then build on these values, for example adaptStartCount from 0 and markerIndex
        // from -1.
        RenderState renderState = handler.getRenderState();
        renderState.adaptStartCount.set(0);
        renderState.threadOpenFlag.set(false);
        renderState.lastResultSetSize.set(0);
        renderState.cutoverMessageCount.set(0);
        renderState.cutOverMessageTypes.set(null);
        renderState.imageRenderIndexes.clear();
        renderState.markerIndex.set(-1);
        renderState.markerTimestamp.set(-1L);
        renderState.threadOpenRealtime.set(SystemClock.elapsedRealtime());
        if (logger.threadLoggerType == ThreadLoggerType.COMMUNITY_MESSAGING) {
          MessageListRenderParams groupParams = ((PRELoggingEvent) showThread).messageListParams;
          logger.addMarkerAnnotate("group_id", groupParams != null ? groupParams.groupId : null);
        }
        // CHANNELS opens record the canonical id; the subscription flag and channel annotations
        // are added only when preview params exist.
        if (logger.threadLoggerType == ThreadLoggerType.CHANNELS) {
          logger.addMarkerAnnotate("thread_fbid", Long.valueOf(params.threadKey.getCanonicalId()));
          ThreadPreviewParams previewParams = params.threadPreviewParams;
          if (previewParams != null) {
            logger.addMarkerAnnotate("is_viewer_subscribed", previewParams.showHeader);
            handler.addChannelAnnotations(params, logger);
          }
        }
        // The provider's result is discarded, because the install and upgrade checks are static
        // calls. Install takes priority, and when neither applies no first_run_state is written.
        Provider4 firstRun = handler.firstRunProvider.value;
        firstRun.get();
        if (FirstRunState.isInstall()) {
          logger.addMarkerAnnotate("first_run_state", "install");
        } else {
          firstRun.get();
          if (FirstRunState.isUpgrade()) {
            logger.addMarkerAnnotate("first_run_state", "upgrade");
          }
        }
        MessageListRenderParams onboardParams = ((PRELoggingEvent) showThread).messageListParams;
        if (onboardParams != null) {
          Boolean ebOnboarded = onboardParams.ebOnboarded;
          if (ebOnboarded != null) {
            logger.addMarkerAnnotate("eb_onboarded", ebOnboarded.booleanValue());
          }
        }
        Boolean prefetched = showThread.isThreadPrefetched;
        if (prefetched != null) {
          logger.addMarkerAnnotate("is_thread_prefetched", prefetched.booleanValue());
        }
        logger.addMarkerAnnotate("is_in_rtc_pip", showThread.isInRtcPip);
        logger.addMarkerAnnotate("mqtt_connection_state",
            ((MqttState) handler.mqttStateProvider.value.get()).getState().toString());
        logger.addMarkerAnnotate("chatd_connection_state",
            ((ChatdState) handler.chatdStateProvider.value.get()).getStateName());
        logger.addMarkerAnnotate("is_network_connected",
            ((DialSettingsWriter) handler.networkProvider.value.get()).isConnected());
        // A zero group size in params falls back to the size MailboxRequestDataEnd cached for this
        // instance, and then to 0.
        int groupSize = params.groupSize;
        if (groupSize == 0) {
          Number cachedGroupSize = (Number) GroupSizeCache.groupSizes.get(instanceKey);
          if (cachedGroupSize != null) {
            groupSize = cachedGroupSize.intValue();
          } else {
            groupSize = 0;
          }
        }
        logger.addMarkerAnnotate("group_size", Integer.valueOf(groupSize));
        // When the optional service is absent it counts as false, which gives primary_profile.
        Object profileFlag = ServiceLocator5.getOptional(16694).or(Boolean.valueOf(false));
        Preconditions2.checkNotNull(profileFlag);
        logger.addMarkerAnnotate("profile_type",
            ((Boolean) profileFlag).booleanValue() ? "ap_plus" : "primary_profile");
        return;
      }
      case -2004802828: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.GroupInviteLinkOpen")) break;
        GroupInviteLinkOpen inviteOpen = (GroupInviteLinkOpen) event;
        ThreadViewParams params = inviteOpen.params;
        // Resolved with openStax false. Unlike ShowThread, startLogging is called without checking
        // whether the logger is already active.
        ThreadLoggerType type = resolveThreadType(params, false);
        if (type == null) return;
        ThreadPRETltvLogger logger = getThreadLogger(inviteOpen.instanceKey);
        Preconditions2.checkNotNull(logger);
        long inviteTimestamp = ((PRELoggingEvent) inviteOpen).timestamp;
        handler.startLogging(params.threadKey, type, logger, inviteTimestamp);
        // The group_info_fetched point is added with -1 as its timestamp.
        logger.addMarkerPoint("group_info_fetched", -1L);
        handler.addChannelAnnotations(params, logger);
        return;
      }
      case -1944445883:
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnDestroy")) break;
        // Only the per-instance counters are cleared; the logger itself stays in the registry
        // cache.
        handler.clearInstance(((PRELoggingEvent) event).instanceKey);
        return;
      case -1705960505: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.OpenGroupThread")) break;
        OpenGroupThread groupThread = (OpenGroupThread) event;
        // May create a logger for this key only to annotate it; logging is not started here.
        MarkerLogger8 groupLogger = getThreadLogger(((PRELoggingEvent) groupThread).instanceKey);
        Preconditions2.checkNotNull(groupLogger);
        groupLogger.addMarkerAnnotate("thread_fbid", Long.valueOf(groupThread.threadFbId));
        return;
      }
      case -1594344421: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MsysThreadViewQuerySubscriberPreloadEnd")) break;
        PRELoggingEvent msysDonePe = (PRELoggingEvent) event;
        // Registry lookups return without action when no logger exists for the instance, so this
        // completion is ignored for an instance that has no logger.
        ThreadPRETltvLogger msysDoneLogger = TltvLoggerRegistry.getLogger(msysDonePe.instanceKey);
        if (msysDoneLogger == null) return;
        String msysDoneKey = "msys_thread_view_query_subscriber_preload";
        PerfComponent msysDoneComp = msysDoneLogger.getPerfComponent(msysDoneKey);
        if (msysDoneComp == null) return;
        msysDoneLogger.onComponentSucceeded(msysDoneComp, msysDonePe.timestamp);
        return;
      }
      case -1546714607: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MsysThreadAuthorityUpdated")) break;
        MsysThreadAuthorityUpdated authorityEvent = (MsysThreadAuthorityUpdated) event;
        int authInstanceKey = authorityEvent.instanceKey;
        Integer authorityLevel = authorityEvent.authorityLevel;
        long authTimestamp = ((PRELoggingEvent) authorityEvent).timestamp;
        ThreadPRETltvLogger authLogger = TltvLoggerRegistry.getLogger(authInstanceKey);
        if (authLogger == null) return;
        // Only in-progress OPEN_STAX or ARMADILLO markers are updated.
        boolean loggingInProgress = authLogger.isLoggingInProgress;
        if (!loggingInProgress) return;
        ThreadLoggerType ltype = authLogger.threadLoggerType;
        if (ltype != ThreadLoggerType.OPEN_STAX && ltype != ThreadLoggerType.ARMADILLO) return;
        // thread_authority_level_on_end is overwritten by every update. on_start is written only
        // by the first update, the one that finds no promotion component yet.
        authLogger.addMarkerAnnotate("thread_authority_level_on_end", authorityLevel);
        PerfComponent promotionComp = authLogger.getPerfComponent("msys_thread_authority_promotion");
        if (promotionComp == null) {
          authLogger.addMarkerAnnotate("thread_authority_level_on_start", authorityLevel);
          // A first level already at or above 60 starts no component. Example: levels 40 then 75
          // start the component at the first update's timestamp and end it at the second, while a
          // first level of 80 records only the start and end levels.
          if (authorityLevel != null && authorityLevel.intValue() >= 60) return;
          authLogger.attachComponentWithValidation(
              "msys_thread_authority_promotion",
              ((MobileConfigUnsafeContext) ConfigLocator.getConfig()).B1R(36320687308095567l)).start(authTimestamp);
          return;
        }
        // Only an ACTIVE component is ended; a later level below 60, or a null level, leaves it
        // running.
        if (promotionComp.state == LazyMode.STATE_ACTIVE && authorityLevel != null && authorityLevel.intValue() >= 60) {
          promotionComp.end(authTimestamp);
        }
        return;
      }
      case -1301874247: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnBeforeContentShown")) break;
        PRELoggingEvent cheEvent = (PRELoggingEvent) event;
        ThreadPRETltvLogger cheLogger = TltvLoggerRegistry.getLogger(cheEvent.instanceKey);
        if (cheLogger == null) return;
        String cheName = "chat_head_on_content_shown";
        PerfComponent cheComp = cheLogger.getPerfComponent(cheName);
        PerfComponent activeComp;
        // Reuses the component when a previous call attached it, so repeated before-shown events
        // start the same component again instead of adding another.
        if (cheComp == null) {
          PerfComponent newComp = cheLogger.attachSimpleComponent(cheName, false);
          activeComp = newComp;
        } else {
          activeComp = cheComp;
        }
        cheLogger.onComponentStarted(activeComp, cheEvent.timestamp);
        return;
      }
      case -1189323231:
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.CutoverMigrationState")) break;
        throw new NullPointerException("getInstanceKey");
      case -842643712: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered")) break;
        MessageListOnDataRendered dataRendered = (MessageListOnDataRendered) event;
        int drInstanceKey = ((PRELoggingEvent) dataRendered).instanceKey;
        // Routed to onDataRendered only when a logger exists for the instance.
        ThreadPRETltvLogger drLogger = TltvLoggerRegistry.getLogger(drInstanceKey);
        if (drLogger == null) return;
        onDataRendered(handler, dataRendered, drLogger, drInstanceKey);
        return;
      }
      case -527408030:
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAdaptStart")) break;
        // The adapt-start counter rises even when no logger exists; ShowThread resets it and
        // onDataRendered reports it.
        handler.logEventOnly((PRELoggingEvent) event);
        handler.getRenderState().adaptStartCount.incrementAndGet();
        return;
      case -457513357: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpenTaskCompletion")) break;
        ReportThreadViewOpenTaskCompletion taskCompletion = (ReportThreadViewOpenTaskCompletion) event;
        int tcInstanceKey = ((PRELoggingEvent) taskCompletion).instanceKey;
        ThreadPRETltvLogger tcLogger = TltvLoggerRegistry.getLogger(tcInstanceKey);
        if (tcLogger == null) return;
        onTaskCompletion(handler, taskCompletion, tcLogger, tcInstanceKey);
        return;
      }
      case -332001352: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnReopen")) break;
        PRELoggingEvent reopenEvent = (PRELoggingEvent) event;
        // Creates the logger if it is absent, then logs the reopen event.
        ThreadPRETltvLogger reopenLogger = getThreadLogger(reopenEvent.instanceKey);
        Preconditions2.checkNotNull(reopenLogger);
        reopenLogger.logEvent(reopenEvent);
        boolean isArmadillo = reopenLogger.threadLoggerType == ThreadLoggerType.ARMADILLO;
        if (!isArmadillo) return;
        RenderState renderState = handler.getRenderState();
        Map cutOverMap = renderState.cutOverByInstance;
        int reopenInstanceKey = reopenLogger.instanceKey;
        // The value comes from what IsCutOverThread stored for this instance. If that entry was
        // evicted or never set, nothing is annotated.
        Boolean isCutOver = (Boolean) cutOverMap.get(reopenInstanceKey);
        if (isCutOver == null) return;
        reopenLogger.addMarkerAnnotate("is_cut_over_thread", isCutOver.booleanValue());
        return;
      }
      case -275446102: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.AIBotOnSwipeDownFromNullState")) break;
        PRELoggingEvent swipeEvent = (PRELoggingEvent) event;
        MarkerLogger8 swipeLogger = TltvLoggerRegistry.getLogger(swipeEvent.instanceKey);
        if (swipeLogger == null) return;
        swipeLogger.addMarkerAnnotate("end_reason", "on_swipe_down_null_state");
        // The end reason is annotated before loggingCancelled so that it is set on the marker
        // being ended.
        swipeLogger.loggingCancelled(swipeEvent.timestamp);
        return;
      }
      case -271143281: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.LaunchAiBotThreadModal")) break;
        LaunchAiBotThreadModal aiBotEvent = (LaunchAiBotThreadModal) event;
        ThreadPRETltvLogger aiBotLogger = getThreadLogger(((PRELoggingEvent) aiBotEvent).instanceKey);
        Preconditions2.checkNotNull(aiBotLogger);
        FbUserSession aiBotUserSession = handler.userSession;
        boolean aiBotActive = aiBotLogger.isLoggerActive(aiBotUserSession);
        if (!aiBotActive) {
          long aiBotTs = ((PRELoggingEvent) aiBotEvent).timestamp;
          // Started with a null thread key, so startLogging builds no QplAdapter for this marker.
          handler.startLogging(null, ThreadLoggerType.AI_BOT, aiBotLogger, aiBotTs);
          ServiceLocator7 schedulerLocator = handler.sessionTrackerProvider;
          Object schedulerObj = ServiceLocator7.resolve(schedulerLocator);
          ((IdleMarkerSchedulerState) schedulerObj).scheduleFor(aiBotUserSession);
        }
        // logEventOnly looks the logger up again in the registry, after startLogging above.
        handler.logEventOnly(aiBotEvent);
        aiBotLogger.addMarkerAnnotate("rendered_view", "AI_BOT_THREAD_MODAL");
        aiBotLogger.addMarkerAnnotate("navigation_source", aiBotEvent.navigationSource);
        String sugPromptKey = "suggested_prompts/render";
        // Attaches the suggested_prompts/render component that the AIBotSuggestedPromptsRender
        // case later marks as succeeded.
        aiBotLogger.attachSimpleComponent(sugPromptKey, true);
        return;
      }
      case -169252521: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.AIBotNuxCreateViewStart")) break;
        PRELoggingEvent nuxCreateEvent = (PRELoggingEvent) event;
        MarkerLogger8 nuxCreateLogger = TltvLoggerRegistry.getLogger(nuxCreateEvent.instanceKey);
        if (nuxCreateLogger == null) return;
        handler.logEventOnly(nuxCreateEvent);
        nuxCreateLogger.addMarkerAnnotate("is_nux_impression", true);
        return;
      }
      case 62788307: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeEnd")) break;
        PRELoggingEvent resumeEndEvent = (PRELoggingEvent) event;
        handler.logEventOnly(resumeEndEvent);
        ThreadPRETltvLogger resumeEndLogger = TltvLoggerRegistry.getLogger(resumeEndEvent.instanceKey);
        ThreadLoggerType resumeEndType = resumeEndLogger != null ? resumeEndLogger.threadLoggerType : null;
        // Only ARMADILLO_CHAT_HEAD markers get an expand type. A warm expand marks data as
        // rendered straight away, at this event's time and as fresh.
        if (resumeEndType == ThreadLoggerType.ARMADILLO_CHAT_HEAD) {
          AtomicBoolean isColdStart = handler.getRenderState().isColdStart;
          boolean coldStart = isColdStart.get();
          if (coldStart) {
            resumeEndLogger.addMarkerAnnotate("expand_type", "cold");
          } else {
            resumeEndLogger.addMarkerAnnotate("expand_type", "warm");
            ThreadView tv = resumeEndLogger.threadView;
            if (tv != null) {
              PerfComponent pc = (PerfComponent) tv.perfComponentLazy.getValue();
              if (pc != null) {
                pc.markDataRendered(resumeEndEvent.timestamp, true);
              }
            }
          }
        }
        // Cleared after every resume end, whatever the logger type.
        // ThreadViewOnFragmentCreateStart and MessageRowGenerationStart set it again in onEvent.
        handler.getRenderState().isColdStart.set(false);
        return;
      }
      case 395915817: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsRender")) break;
        AIBotSuggestedPromptsRender sugPromptsEvent = (AIBotSuggestedPromptsRender) event;
        PRELoggingEvent sugPromptsPe = sugPromptsEvent;
        ThreadPRETltvLogger sugPromptsLogger = TltvLoggerRegistry.getLogger(sugPromptsPe.instanceKey);
        if (sugPromptsLogger == null) return;
        // The event is logged and the prompt count annotated even when there is no component. Only
        // a component attached by LaunchAiBotThreadModal is marked as succeeded.
        sugPromptsLogger.logEventWithIndex(sugPromptsPe);
        sugPromptsLogger.addMarkerAnnotate("num_suggested_prompts", Integer.valueOf(sugPromptsEvent.numSuggestedPrompts));
        String sugPromptKey2 = "suggested_prompts/render";
        PerfComponent sugComp = sugPromptsLogger.getPerfComponent(sugPromptKey2);
        if (sugComp == null) return;
        sugPromptsLogger.onComponentSucceeded(sugComp, sugPromptsPe.timestamp);
        return;
      }
      case 522270141:
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.renderhandoff.ThreadViewRenderHandoffEvent")) break;
        throw new NullPointerException("getThreadKeyHashCode");
      case 628697229: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.BubblesToggleThread")) break;
        BubblesToggleThread bubblesEvent = (BubblesToggleThread) event;
        // Every cached logger is ended with action 615 first, including any existing logger for
        // this instance key, before getThreadLogger returns that logger for a new BUBBLES marker.
        endAllLoggers((short) 615);
        int bubblesInstanceKey = ((PRELoggingEvent) bubblesEvent).instanceKey;
        ThreadPRETltvLogger bubblesLogger = getThreadLogger(bubblesInstanceKey);
        Preconditions2.checkNotNull(bubblesLogger);
        ThreadLoggerType bubblesType = ThreadLoggerType.BUBBLES;
        long bubblesTimestamp = ((PRELoggingEvent) bubblesEvent).timestamp;
        handler.startLogging(null, bubblesType, bubblesLogger, bubblesTimestamp);
        ((IdleMarkerSchedulerState) handler.sessionTrackerProvider.value.get()).scheduleFor(handler.userSession);
        MessageListRenderParams bParams = ((PRELoggingEvent) bubblesEvent).messageListParams;
        String bNavSource = bParams != null ? bParams.navigationSource : null;
        String bThreadType = bParams != null ? bParams.threadType : null;
        String bFlowType = bubblesEvent.flowType;
        // useStaxView is boxed only when params exist; isTrueEquals then decides whether
        // THREAD_VIEW_IMPL is annotated.
        Boolean bUseStax = bParams != null ? Boolean.valueOf(bParams.useStaxView) : null;
        ServiceLocator7 bPerfLocator = handler.perfLoggerProvider;
        Object bPerfObj = ServiceLocator7.resolve(bPerfLocator);
        int qplIdentifier = bubblesLogger.getQplIdentifier();
        ((MessagingPerformanceLogger) bPerfObj).logStart(qplIdentifier, bubblesInstanceKey);
        bubblesLogger.addMarkerAnnotate("navigation_source", bNavSource);
        bubblesLogger.addMarkerAnnotate("thread_type", bThreadType);
        bubblesLogger.addMarkerAnnotate("flow_type", bFlowType);
        boolean isTrueEquals = MessagingUtils2.isTrueEquals(bUseStax);
        if (isTrueEquals) {
          bubblesLogger.addMarkerAnnotate("THREAD_VIEW_IMPL", "STAX");
        }
        return;
      }
      case 770893566: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnFrameDrawn")) break;
        PRELoggingEvent frameDrawnEvent = (PRELoggingEvent) event;
        int fdInstanceKey = frameDrawnEvent.instanceKey;
        ThreadPRETltvLogger fdLogger = TltvLoggerRegistry.getLogger(fdInstanceKey);
        if (fdLogger == null) return;
        handler.logEventOnly(frameDrawnEvent);
        fdLogger.addMarkerAnnotate("is_reuse", true);
        fdLogger.addMarkerPoint("message_list_frame_drawn", frameDrawnEvent.timestamp);
        // group_size comes from the cache filled by MailboxRequestDataEnd, or is 0.
        Number fdGroupSize = (Number) GroupSizeCache.groupSizes.get(fdInstanceKey);
        int groupSizeVal = 0;
        if (fdGroupSize != null) {
          groupSizeVal = fdGroupSize.intValue();
        }
        fdLogger.addMarkerAnnotate("group_size", Integer.valueOf(groupSizeVal));
        ThreadLoggerType fdType = fdLogger.threadLoggerType;
        boolean isChannels = fdType == ThreadLoggerType.CHANNELS;
        if (isChannels) {
          MessageListRenderParams fdParams = frameDrawnEvent.messageListParams;
          if (fdParams != null) {
            Integer fdNumMsgs = fdParams.numMessages;
            if (fdNumMsgs != null) {
              fdLogger.addMarkerAnnotate("num_messages", fdNumMsgs);
            }
          }
        }
        boolean frameContentFresh;
        PerfComponent selectiveSyncComp = (PerfComponent) handler.perfComponents.get("selective_sync_remediation");
        // Without a selective sync component the frame counts as fresh and isContentFresh is not
        // called, so that path writes no is_offline annotation.
        if (selectiveSyncComp != null) {
          frameContentFresh = handler.isContentFresh(fdLogger);
          if (selectiveSyncComp.state == LazyMode.STATE_COMPLETED && frameContentFresh) {
            String tag = handler.tpqNoDiffEnabled ? "tpq_no_diff" : "tpq_not_run";
            fdLogger.addMarkerAnnotate(tag, true);
          }
        } else {
          frameContentFresh = true;
        }
        // CHANNELS threads with the re-open flag stop here and leave the thread view component
        // unmarked.
        if (fdLogger.threadLoggerType == ThreadLoggerType.CHANNELS
            && CoroutineUtils.isEnabled(ConfigLocator.getConfig(), 36316284954159513l)) {
          return;
        }
        ThreadView tvFrame = fdLogger.threadView;
        if (tvFrame != null) {
          PerfComponent pc = (PerfComponent) tvFrame.perfComponentLazy.getValue();
          if (pc != null) {
            pc.markDataRendered(frameDrawnEvent.timestamp, frameContentFresh);
          }
        }
        return;
      }
      case 868971073: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRenderStart")) break;
        PRELoggingEvent drsEvent = (PRELoggingEvent) event;
        ThreadPRETltvLogger drsLogger = TltvLoggerRegistry.getLogger(drsEvent.instanceKey);
        if (drsLogger == null) return;
        ThreadView drsTv = drsLogger.threadView;
        if (drsTv == null) return;
        // Starts the thread view component at the event time; the DataRendered and FrameDrawn
        // cases later mark it.
        PerfComponent drsComp = (PerfComponent) drsTv.perfComponentLazy.getValue();
        if (drsComp == null) return;
        drsComp.start(drsEvent.timestamp);
        return;
      }
      case 1011969682: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadview.ReportThreadViewOpen")) break;
        ReportThreadViewOpen openEvent = (ReportThreadViewOpen) event;
        int openInstanceKey = ((PRELoggingEvent) openEvent).instanceKey;
        ThreadPRETltvLogger openLogger = TltvLoggerRegistry.getLogger(openInstanceKey);
        if (openLogger == null) return;
        // Uses the same selective sync gate as onTaskCompletion.
        boolean syncEnabled = handler.isSelectiveSyncEnabled(openLogger);
        if (!syncEnabled) return;
        openLogger.addMarkerAnnotate("selective_sync_task_completion_enabled", true);
        openLogger.addMarkerAnnotate("selective_sync_tpq_attempt_id", openEvent.tpqAttemptId);
        long openTimestamp = ((PRELoggingEvent) openEvent).timestamp;
        openLogger.addMarkerPoint("selective_sync_task_completion_start", openTimestamp);

        Provider4 syncProvider = handler.selectiveSyncProvider.value;
        SelectiveSyncTracker tracker = (SelectiveSyncTracker) syncProvider.get();
        FbUserSession openUserSession = handler.userSession;
        tracker.recordEvent("selective_sync_task_completion_start", openInstanceKey);

        // The logger is looked up again after the tracker call, and a null result at this point
        // stops before the subscription.
        ThreadPRETltvLogger openLoggerCheck = TltvLoggerRegistry.getLogger(openInstanceKey);
        if (openLoggerCheck == null) return;
        PRELoggingEvent pe = (PRELoggingEvent) openEvent;
        MessageListRenderParams renderParams = pe.messageListParams;
        if (renderParams == null) return;
        // Without a subscription id nothing is subscribed and no pending entry is stored, so a
        // later pause or close cancels the marker at once.
        if (renderParams.subscriptionId == null) return;

        SelectiveSyncRemediator remediator = (SelectiveSyncRemediator) ServiceLocator5.getService(81976);
        AbstractMap pendingMap = handler.pendingTpqSubscriptions;
        Integer subInstanceKey = openInstanceKey;
        ThreadKey openThreadKey = openEvent.threadKey;
        long openTs = ((PRELoggingEvent) openEvent).timestamp;
        // Stores the thread key and open time for this instance. onEvent removes the entry on
        // pause or close, and for CHANNELS reads the key and time from it.
        pendingMap.put(subInstanceKey, new PendingTpq(openThreadKey, openTs));

        PerfComponent syncRemComp = openLoggerCheck.attachComponentIgnoringTimestamp("selective_sync_remediation", true);
        syncRemComp.start(((PRELoggingEvent) openEvent).timestamp);
        // Stored by name in the handler-wide map, where it replaces any component another instance
        // stored earlier.
        handler.perfComponents.put(syncRemComp.name, syncRemComp);

        String completionKey = "tpq_completion_subscribe";
        // This point uses the awake clock's current time, not the event timestamp used for the
        // component start.
        long awakeNow = AwakeTimeSinceBootClock.INSTANCE.now();
        openLoggerCheck.addMarkerPoint(completionKey, awakeNow);

        long subOpenTs = ((PRELoggingEvent) openEvent).timestamp;
        TpqCallback callback = new TpqCallback(handler, openEvent, openLoggerCheck, syncRemComp);
        long pri = openThreadKey.getCanonicalId();
        // The callback receives the handler, the event, the logger and the component. The
        // remediator is subscribed with the thread's canonical id and the open time.
        remediator.subscribe(openUserSession, callback, pri, subOpenTs);
        return;
      }
      case 1151444898:
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.MsysThreadViewQuerySubscriberPreloadStart")) break;
        throw new NullPointerException("getInstanceKey");
      case 1197015471:
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.qplevent.UiIdle")) break;
        // Ends every cached logger with action 12.
        endAllLoggers((short) 12);
        return;
      case 1228859152: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.AIBotNuxCreateViewEnd")) break;
        PRELoggingEvent nuxEndEvent = (PRELoggingEvent) event;
        ThreadPRETltvLogger nuxEndLogger = TltvLoggerRegistry.getLogger(nuxEndEvent.instanceKey);
        if (nuxEndLogger == null) return;
        handler.logEventOnly(nuxEndEvent);
        nuxEndLogger.addMarkerAnnotate("rendered_view", "NUX");
        ThreadView nuxEndTv = nuxEndLogger.threadView;
        if (nuxEndTv == null) return;
        PerfComponent nuxEndComp = (PerfComponent) nuxEndTv.perfComponentLazy.getValue();
        if (nuxEndComp == null) return;
        // The NUX view completing counts as the data render, marked as fresh at the event time.
        nuxEndComp.markDataRendered(nuxEndEvent.timestamp, true);
        return;
      }
      case 1287585575: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataEnd")) break;
        MailboxRequestDataEnd mailboxEnd = (MailboxRequestDataEnd) event;
        int mailboxInstanceKey = ((PRELoggingEvent) mailboxEnd).instanceKey;
        int groupSizeVal2 = mailboxEnd.groupSize;
        Map groupMap = GroupSizeCache.groupSizes;
        Integer groupSizeKey = mailboxInstanceKey;
        Integer groupSizeObj = groupSizeVal2;
        // The group size is cached before the logger check, so ShowThread and
        // MessageListOnFrameDrawn can read it even when no logger existed yet.
        groupMap.put(groupSizeKey, groupSizeObj);
        handler.logEventOnly(mailboxEnd);
        MarkerLogger8 mailboxLogger = TltvLoggerRegistry.getLogger(mailboxInstanceKey);
        if (mailboxLogger != null) {
          int numMsgsFromSource = mailboxEnd.numMessagesFromSource;
          mailboxLogger.addMarkerAnnotate("num_messages_from_source", Integer.valueOf(numMsgsFromSource));
          mailboxLogger.addMarkerAnnotate("group_size", groupSizeObj);
          LogAdapter agb2 = (LogAdapter) handler.logAdapterProvider.value.get();
          String resultSetKey;
          // Example: 0 messages reports empty_message_list_query_result_set; 150 records the size
          // and returns without a report; 350 reports large_message_list_query_result_set.
          // Negative counts also skip the report. A report is sent only when createReport returns
          // one and it is sampled.
          if (numMsgsFromSource == 0) {
            resultSetKey = "empty_message_list_query_result_set";
          } else {
            if (numMsgsFromSource <= 200) {
              handler.getRenderState().lastResultSetSize.set(mailboxEnd.numMessagesFromSource);
              return;
            }
            resultSetKey = "large_message_list_query_result_set";
          }
          EventLoggerProvider reporter2 = (EventLoggerProvider) agb2.reporterProvider.value.get();
          ErrorReporter2 resultSetReport = reporter2.createReport(resultSetKey, 794499697);
          if (resultSetReport != null && resultSetReport.isSampled()) {
            resultSetReport.setString("logview_group_by", resultSetKey);
            resultSetReport.report();
          }
        }
        // Reached on the reporting paths and when no logger exists, so the size is recorded on
        // every path.
        handler.getRenderState().lastResultSetSize.set(mailboxEnd.numMessagesFromSource);
        return;
      }
      case 1593363950: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.ChatHeadToggleThread")) break;
        ChatHeadToggleThread chatHeadEvent = (ChatHeadToggleThread) event;
        endAllLoggers((short) 615);
        int chatHeadInstanceKey = ((PRELoggingEvent) chatHeadEvent).instanceKey;
        ThreadPRETltvLogger chatHeadLogger = getThreadLogger(chatHeadInstanceKey);
        Preconditions2.checkNotNull(chatHeadLogger);
        ThreadLoggerType chatHeadType;
        // The event's flag chooses ARMADILLO_CHAT_HEAD, which later drives the cold or warm expand
        // logic in ThreadViewOnResumeEnd, or CHAT_HEAD.
        boolean isArmadilloChatHead = chatHeadEvent.isArmadilloChatHead;
        if (isArmadilloChatHead) {
          chatHeadType = ThreadLoggerType.ARMADILLO_CHAT_HEAD;
        } else {
          chatHeadType = ThreadLoggerType.CHAT_HEAD;
        }
        long chatHeadTimestamp = ((PRELoggingEvent) chatHeadEvent).timestamp;
        handler.startLogging(null, chatHeadType, chatHeadLogger, chatHeadTimestamp);

        chatHeadLogger.addMarkerAnnotate("mqtt_connection_state",
            ((MqttState) handler.mqttStateProvider.value.get()).getState().toString());
        chatHeadLogger.addMarkerAnnotate("chatd_connection_state",
            ((ChatdState) handler.chatdStateProvider.value.get()).getStateName());
        chatHeadLogger.addMarkerAnnotate("is_network_connected",
            ((DialSettingsWriter) handler.networkProvider.value.get()).isConnected());

        chatHeadLogger.addMarkerAnnotate("ms_since_head_shown", chatHeadEvent.msSinceHeadShown);
        chatHeadLogger.addMarkerAnnotate("ms_since_head_moved_to_front", chatHeadEvent.msSinceHeadMovedToFront);
        chatHeadLogger.addMarkerAnnotate("msys_class_preloading_state", chatHeadEvent.msysPreloadingState);
        chatHeadLogger.addMarkerAnnotate("chat_head_class_preloading_state", chatHeadEvent.chatHeadPreloadingState);
        if (isArmadilloChatHead) {
          chatHeadLogger.addMarkerAnnotate("mdcore_class_preloading_state", chatHeadEvent.mdcorePreloadingState);
        }

        IdleMarkerSchedulerState chatHeadScheduler = (IdleMarkerSchedulerState) handler.sessionTrackerProvider.value.get();
        FbUserSession chatHeadUserSession = handler.userSession;
        chatHeadScheduler.scheduleFor(chatHeadUserSession);

        MessageListRenderParams chatHeadParams = ((PRELoggingEvent) chatHeadEvent).messageListParams;
        String chatHeadNavSource = chatHeadParams != null ? chatHeadParams.navigationSource : null;
        String chatHeadThreadType = chatHeadParams != null ? chatHeadParams.threadType : null;
        String chatHeadFlowType = chatHeadEvent.flowType;
        Boolean chatHeadUseStax = chatHeadParams != null ? Boolean.valueOf(chatHeadParams.useStaxView) : null;

        MessagingPerformanceLogger chatHeadPerf = (MessagingPerformanceLogger) ServiceLocator7.resolve(handler.perfLoggerProvider);
        int chatHeadQplId = chatHeadLogger.getQplIdentifier();
        chatHeadPerf.logStart(chatHeadQplId, chatHeadInstanceKey);

        chatHeadLogger.addMarkerAnnotate("navigation_source", chatHeadNavSource);
        chatHeadLogger.addMarkerAnnotate("thread_type", chatHeadThreadType);
        chatHeadLogger.addMarkerAnnotate("flow_type", chatHeadFlowType);

        boolean chatHeadIsStax = MessagingUtils2.isTrueEquals(chatHeadUseStax);
        if (chatHeadIsStax) {
          chatHeadLogger.addMarkerAnnotate("THREAD_VIEW_IMPL", "STAX");
        }

        // Stores the flow type in RenderState; the reset in ShowThread does not clear this field.
        AtomicReference chatHeadFlowTypeRef = handler.getRenderState().flowType;
        chatHeadFlowTypeRef.set(chatHeadFlowType);
        return;
      }
      case 1828473310: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.IsCutOverThread")) break;
        IsCutOverThread cutOverEvent = (IsCutOverThread) event;
        int cutOverInstanceKey = cutOverEvent.instanceKey;
        MarkerLogger8 cutOverLogger = TltvLoggerRegistry.getLogger(cutOverInstanceKey);
        if (cutOverLogger != null) {
          // The annotation needs an existing logger, but the value is stored in cutOverByInstance
          // either way so that ThreadViewOnReopen can apply it later.
          cutOverLogger.addMarkerAnnotate("is_cut_over_thread", cutOverEvent.isCutOver);
        }
        RenderState renderStateForCutover = handler.getRenderState();
        boolean isCutOverVal = cutOverEvent.isCutOver;
        AbstractMap cutOverMapForCutover = renderStateForCutover.cutOverByInstance;
        int cutOverMapSize = cutOverMapForCutover.size();
        // Keeps the map at about ten entries: at ten or more, the first key its key set yields is
        // removed before the insert. The eviction happens even when this instance key is already
        // present, so overwriting an existing key at size ten leaves nine entries.
        if (cutOverMapSize >= 10) {
          java.util.Set cutOverKeys = cutOverMapForCutover.keySet();
          Preconditions2.checkNotNull(cutOverKeys);
          Object firstKey = ListUtils.firstElementOf(cutOverKeys);
          cutOverMapForCutover.remove(firstKey);
        }
        cutOverMapForCutover.put(cutOverInstanceKey, isCutOverVal);
        return;
      }
      case 2091442917: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListRenderProgress")) break;
        MessageListRenderProgress renderProgress = (MessageListRenderProgress) event;
        int renderInstanceKey = ((PRELoggingEvent) renderProgress).instanceKey;
        ThreadPRETltvLogger renderLogger = TltvLoggerRegistry.getLogger(renderInstanceKey);
        if (renderLogger == null) return;
        // Routed to recordRenderProgress only when a logger exists for the instance.
        recordRenderProgress(handler, renderLogger, renderProgress, renderInstanceKey);
        return;
      }
      case 2119743002: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.ChatHeadThreadViewFragmentBubbleContentViewOnContentShown")) break;
        PRELoggingEvent chatShownEvent = (PRELoggingEvent) event;
        ThreadPRETltvLogger chatShownLogger = TltvLoggerRegistry.getLogger(chatShownEvent.instanceKey);
        if (chatShownLogger == null) return;
        String chatShownName = "chat_head_on_content_shown";
        PerfComponent chatShownComp = chatShownLogger.getPerfComponent(chatShownName);
        if (chatShownComp == null) return;
        // Succeeds the component started by the before-content-shown case; if that case never ran,
        // nothing happens.
        chatShownLogger.onComponentSucceeded(chatShownComp, chatShownEvent.timestamp);
        return;
      }
      default:
        break;
    }
    // Reached only when no case matched the full name, including names whose hash matched a case.
    String msg = StringUtils2.concatStrings(
        "Internal error, event not handled by this handler: ", eventName);
    throw new IllegalArgumentException(msg);
  }

  /** Start logging for a new thread operation */
  private final void startLogging(
      ThreadKey threadKey, ThreadLoggerType type, ThreadPRETltvLogger logger, long timestamp) {
    // Clearing runs only when the logger is inactive, so starting over an active marker keeps its
    // counters.
    FbUserSession session = userSession;
    boolean isActive = logger.isLoggerActive(session);
    if (!isActive) {
      clearInstance(logger.instanceKey);
    }
    QplAdapter qplAdapter = null;
    if (threadKey != null) {
      // A QplAdapter is built only for advanced-crypto keys whose session feature flag and config
      // are both on, and only when a QuickPerformanceLogger instance exists. Every other case,
      // including a null key, passes null through IterationGuard.guard.
      boolean isCandidate = threadKey.isAdvancedCrypto();
      if (isCandidate) {
        FeatureFlags flags = (FeatureFlags) ServiceLocator4.getSessionService(session, 116103);
        boolean flagEnabled = flags.isEnabledFor(threadKey);
        if (flagEnabled) {
          boolean configEnabled = CoroutineUtils.isEnabled(ConfigLocator.getConfig(), 36321683729630204l);
          if (configEnabled) {
            QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
            if (qpl != null) {
              qplAdapter = new QplAdapter(qpl);
            }
          }
        }
      }
    }
    logger.startLogging(session, type, timestamp, IterationGuard.guard(qplAdapter));
  }

  /** Add channel-specific annotations to the logger */
  private final void addChannelAnnotations(ThreadViewParams params, ThreadPRETltvLogger logger) {
    ChannelType channelType = params.channelType;
    // Ordinal 0 writes a string table entry and ordinal 1 writes broadcast. A null channel type
    // (-1) or any other ordinal returns with no annotation, which also skips the preview check
    // below.
    int ordinal = channelType != null ? channelType.ordinal() : -1;
    if (ordinal != 0) {
      if (ordinal != 1) {
        return;
      }
      logger.addMarkerAnnotate("channel_type", "broadcast");
    } else {
      String channelStr = StringTable.lookupString(166);
      logger.addMarkerAnnotate("channel_type", channelStr);
    }
    if (params.channelType != null) {
      ThreadPreviewParams previewParams = params.threadPreviewParams;
      // A preview without a shown header is marked is_channel_preview; ShowThread separately
      // annotates showHeader as is_viewer_subscribed.
      if (previewParams != null && !previewParams.showHeader) {
        logger.addMarkerAnnotate("is_channel_preview", "1");
      }
    }
  }

  /** Log the event without performing any other actions */
  private final void logEventOnly(PRELoggingEvent event) {
    // Events for instances without a registered logger are dropped with no effect.
    ThreadPRETltvLogger logger = TltvLoggerRegistry.getLogger(event.instanceKey);
    if (logger == null) return;
    logger.logEvent(event);
  }

  /** End all active loggers with the given action */
  public static final void endAllLoggers(short action) {
    // Iterates over a list copy of the cached loggers, not the live values view, and ends each one
    // with -1 as its timestamp; the loggers stay in the cache.
    Collection values = LoggerRegistry2.cache.map.values();
    Preconditions2.checkNotNull(values);
    for (MarkerLogger8 logger : (List<MarkerLogger8>) ListUtils.copyToList(values)) {
      logger.loggingEndedWithAction(action, -1L);
    }
  }

  /** Check if selective sync is enabled for this logger */
  private final boolean isSelectiveSyncEnabled(ThreadPRETltvLogger logger) {
    // COMMUNITY_MESSAGING is always enabled, CHANNELS depends on a config flag read through the
    // mobile config provider, and every other type is disabled.
    ThreadLoggerType type = logger.threadLoggerType;
    boolean isCommunity = type == ThreadLoggerType.COMMUNITY_MESSAGING;
    if (isCommunity) return true;
    boolean isChannels = type == ThreadLoggerType.CHANNELS;
    if (!isChannels) return false;
    ServiceLocator7 mcProvider = mobileConfigProvider;
    Object mcVal = mcProvider.value.get();
    Object wrapped = ConfigHolder9.wrap((ConfigHolder9) mcVal);
    MobileConfigUnsafeContext mcWrapped = (MobileConfigUnsafeContext) wrapped;
    boolean enabled = mcWrapped.B1R(36315782442919742l);
    return enabled;
  }

  /** Check if the message list content counts as fresh; being offline counts as fresh */
  private final boolean isContentFresh(ThreadPRETltvLogger logger) {
    // When offline the method returns fresh right after annotating is_offline, so callers treat
    // offline renders as fresh.
    Object netObj = networkProvider.value.get();
    boolean connected = ((DialSettingsWriter) netObj).isConnected();
    if (!connected) {
      logger.addMarkerAnnotate("is_offline", true);
      return true;
    }
    FbUserSession session = userSession;
    // Online, freshness is the logger's own value ANDed with selective sync completion and with
    // cutover readiness. Example: a fresh logger with the sync component still pending gives
    // false, and the cutover test is skipped once the result is already false.
    boolean contentFresh = logger.getIsMessageListContentFresh(session);
    PerfComponent syncComp = (PerfComponent) perfComponents.get("selective_sync_remediation");
    if (syncComp != null && isSelectiveSyncEnabled(logger)) {
      contentFresh = contentFresh && syncComp.state == LazyMode.STATE_COMPLETED;
    }

    // Check cutover copy readiness
    PerfComponent cutoverComp = logger.getPerfComponent("cutover_message_copy");
    if (cutoverComp != null) {
      boolean readyResult = contentFresh;
      if (contentFresh) {
        boolean ready = isCutoverCopyReady(cutoverComp);
        readyResult = ready;
      }
      contentFresh = readyResult;
    }

    // ARMADILLO loggers also get is_act_content_fresh, which is the logger's own freshness before
    // the sync and cutover conditions; the returned value is the same either way.
    ThreadLoggerType type = logger.threadLoggerType;
    boolean isArmadillo = type == ThreadLoggerType.ARMADILLO;
    if (!isArmadillo) {
      return contentFresh;
    }
    // ARMADILLO-specific annotation
    logger.addMarkerAnnotate("is_act_content_fresh", logger.getIsMessageListContentFresh(session));
    return contentFresh;
  }

  /** Check if cutover copy data is ready */
  private final boolean isCutoverCopyReady(PerfComponent component) {
    // A completed component is always ready. Otherwise it is not ready when no types are stored,
    // when the count is 0, or when the count is exactly 2 and both ThreadHeaderMessage and
    // AdminMessage are present. Example: count 2 with those types is not ready, while count 3 with
    // the same types is ready.
    if (component.state != LazyMode.STATE_COMPLETED) {
      Map cutOverMessageTypes = (Map) getRenderState().cutOverMessageTypes.get();
      int cutOverMsgCount = getRenderState().cutoverMessageCount.get();
      if (cutOverMessageTypes == null || cutOverMsgCount == 0
          || cutOverMsgCount == 2
              && cutOverMessageTypes.containsKey("ThreadHeaderMessage")
              && cutOverMessageTypes.containsKey("AdminMessage")) {
        return false;
      }
    }
    return true;
  }

  @Override
  public String getHandlerName() {
    // The same string tags the log line written in onEvent when the TPQ row read throws.
    return "MessengerTltvEventHandler";
  }

  @Override
  public void onEvent(ComposerEvent3 event, String eventName) {
    Preconditions2.checkNotNullParam(event, 0);
    Preconditions2.checkNotNullParam(eventName, 1);
    // Each case either handles the event fully and returns, or records which grouped handling
    // applies and breaks to the checks after the switch. The groups are log-only, cold start,
    // ARMADILLO indexed, reactions load, and ending on pause or close. Hashes not listed go to
    // dispatchEvent.
    int hash = eventName.hashCode();

    // Expected event names for the grouped cases, checked after the switch
    String logOnlyName = null;
    String coldStartName = null;
    String armadilloIndexedName = null;
    String reactionsLoadName = null;

    // Set by the cases that end the marker on pause or close
    PRELoggingEvent endEvent = null;
    ThreadPRETltvLogger endLogger = null;
    String endReason = null;
    int endInstanceKey = 0;

    switch (hash) {
      case -2136722842:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewEnd";
        break;
      case -2093131535:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadOnDataLoadedEnd";
        break;
      case -1981380382:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutEnd";
        break;
      case -1973021420:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedStart";
        break;
      case -1913372805:
        coldStartName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateStart";
        break;
      case -1888710551:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutStart";
        break;
      case -1592389511:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedStart";
        break;
      case -1536690725: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnPause")) break;
        // A pause with no logger returns quietly; otherwise the end details are recorded for the
        // shared cancel path after the switch.
        PRELoggingEvent pauseEvent = (PRELoggingEvent) event;
        int pauseInstanceKey = pauseEvent.instanceKey;
        ThreadPRETltvLogger pauseLogger = TltvLoggerRegistry.getLogger(pauseInstanceKey);
        if (pauseLogger == null) return;
        endEvent = pauseEvent;
        endInstanceKey = pauseInstanceKey;
        endLogger = pauseLogger;
        endReason = "threadview_on_pause";
        break;
      }
      case -1443385874:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewMeasureEnd";
        break;
      case -1441601800:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadOnDataLoadedStart";
        break;
      case -1422926167:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerOnCreateLayoutStart";
        break;
      case -1415665606: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.RequestFetch")) break;
        PRELoggingEvent fetchEvent = (PRELoggingEvent) event;
        ThreadPRETltvLogger fetchLogger = TltvLoggerRegistry.getLogger(fetchEvent.instanceKey);
        if (fetchLogger == null) return;
        // Fetch requests are logged with an index, for any logger type.
        fetchLogger.logEventWithIndex(fetchEvent);
        return;
      }
      case -1395470664:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceNotify";
        break;
      case -1383008716:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateEnd";
        break;
      case -1343162400:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewLayoutEnd";
        break;
      case -1270560979:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadSubscribeEnd";
        break;
      case -1246153690:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarCreateViewEnd";
        break;
      case -1227642503: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderEnd")) break;
        PRELoggingEvent reactionsEvent = (PRELoggingEvent) event;
        int reactionsInstanceKey = reactionsEvent.instanceKey;
        ThreadPRETltvLogger reactionsLogger = TltvLoggerRegistry.getLogger(reactionsInstanceKey);
        if (reactionsLogger == null) return;
        // Uses the same get-then-putIfAbsent pattern as recordRenderProgress. The point is added
        // only when the count equals exactly 10, so the eleventh and later add nothing more, but
        // the event is logged every time.
        ConcurrentHashMap map = reactionCounts;
        Integer key = reactionsInstanceKey;
        AtomicInteger counter = (AtomicInteger) map.get(key);
        if (counter == null) {
          counter = new AtomicInteger();
          AtomicInteger prev = (AtomicInteger) map.putIfAbsent(key, counter);
          if (prev != null) {
            counter = prev;
          }
        }
        if (counter.incrementAndGet() == 10) {
          reactionsLogger.addMarkerPoint("message_list_reactions_rendered_10", reactionsEvent.timestamp);
        }
        reactionsLogger.logEvent(reactionsEvent);
        return;
      }
      case -1225279948:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadSubscribeStart";
        break;
      case -1224616385:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewEnd";
        break;
      case -1208364224:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewDataObserverRegistered";
        break;
      case -1198252084:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceEnd";
        break;
      case -1124407798:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewObserverResultDispatched";
        break;
      case -941190299:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnCreateViewEnd";
        break;
      case -919174066:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnFragmentVisibleEnd";
        break;
      case -835645467:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListCombineStart";
        break;
      case -709776627:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchEnd";
        break;
      case -630360330: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.CallScreenOpenThread")) break;
        CallScreenOpenThread callOpen = (CallScreenOpenThread) event;
        // The call screen always gets a logger, and an inactive one is started as ARMADILLO with
        // no thread key, so no QplAdapter is attached.
        ThreadPRETltvLogger callLogger = getThreadLogger(((PRELoggingEvent) callOpen).instanceKey);
        Preconditions2.checkNotNull(callLogger);
        FbUserSession session = userSession;
        if (!callLogger.isLoggerActive(session)) {
          startLogging(null, ThreadLoggerType.ARMADILLO, callLogger, ((PRELoggingEvent) callOpen).timestamp);
          ((IdleMarkerSchedulerState) sessionTrackerProvider.value.get()).scheduleFor(session);
        }
        callLogger.logEvent(callOpen);
        callLogger.addMarkerAnnotate("navigation_source", NavigationSource.RTC_CALL.toString());
        callLogger.addMarkerAnnotate("message_list_parallel_fetch_enabled", false);
        callLogger.addMarkerAnnotate("rtc_incall_state", Integer.valueOf(callOpen.rtcIncallState));
        callLogger.addMarkerAnnotate("rtc_call_state", Integer.valueOf(callOpen.rtcCallState));
        callLogger.addMarkerAnnotate("is_end_call_survey_redirect", callOpen.isEndCallSurveyRedirect);
        return;
      }
      case -612883997:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerLayoutCreateEnd";
        break;
      case -557892758:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerLayoutCreateStart";
        break;
      case -554751781:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAdaptEnd";
        break;
      case -455908589:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.CombinedSourceStart";
        break;
      case -383174867:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.composer.ComposerCreateViewStart";
        break;
      case -324018593:
        coldStartName = "com.facebook.messaging.analytics.perf.events.events.MessageRowGenerationStart";
        break;
      case -268244153:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickEnd";
        break;
      case -71484466: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.ThreadItemOnClickStart")) break;
        ThreadItemOnClickStart clickStart = (ThreadItemOnClickStart) event;
        PRELoggingEvent clickEvent = clickStart;
        ThreadKey threadKey = clickStart.threadKey;
        // Only advanced-crypto threads with the config flag start a marker on click, and every
        // other click returns without logging. A logger started here is already active when
        // ShowThread arrives, so ShowThread keeps it.
        if (threadKey.isAdvancedCrypto()) {
          FbUserSession session = userSession;
          if (((MobileConfigUnsafeContext) ConfigLocator.getConfig()).B1R(36315799618922347l)) {
            ThreadLoggerType type = ThreadLoggerType.ARMADILLO;
            ThreadPRETltvLogger clickLogger = getThreadLogger(clickEvent.instanceKey);
            Preconditions2.checkNotNull(clickLogger);
            if (!clickLogger.isLoggerActive(session)) {
              startLogging(threadKey, type, clickLogger, clickEvent.timestamp);
              ((IdleMarkerSchedulerState) ServiceLocator7.resolve(sessionTrackerProvider)).scheduleFor(session);
            }
            clickLogger.logEvent(clickEvent);
          }
        }
        return;
      }
      case -51514161:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchEnd";
        break;
      case -22198074:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnCreateViewStart";
        break;
      case 41279112:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerCreateViewEnd";
        break;
      case 43917457: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnThreadClosed")) break;
        PRELoggingEvent closedEvent = (PRELoggingEvent) event;
        int closedInstanceKey = closedEvent.instanceKey;
        // Unlike pause, close clears the per-instance counters before the lookup, so they are
        // cleared even when no logger exists.
        clearInstance(closedInstanceKey);
        ThreadPRETltvLogger closedLogger = TltvLoggerRegistry.getLogger(closedInstanceKey);
        if (closedLogger == null) return;
        endEvent = closedEvent;
        endInstanceKey = closedInstanceKey;
        endLogger = closedLogger;
        endReason = "threadview_on_thread_closed";
        break;
      }
      case 145459609:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MDCoreE2eeMessageListDataLoaded";
        break;
      case 193720501:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewMeasureStart";
        break;
      case 223129690:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnResumeStart";
        break;
      case 280680734: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListCombineEnd")) break;
        PRELoggingEvent combineEvent = (PRELoggingEvent) event;
        int combineInstanceKey = combineEvent.instanceKey;
        ThreadPRETltvLogger combineLogger = TltvLoggerRegistry.getLogger(combineInstanceKey);
        if (combineLogger == null) return;
        // Stored per instance so that recordRenderProgress can measure later render callbacks from
        // this time.
        combineEndTimes.put(combineInstanceKey, combineEvent.timestamp);
        combineLogger.logEvent(combineEvent);
        return;
      }
      case 325527309:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewObserverResultEnqueued";
        break;
      case 333603930: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MediaMessageOnRendered")) break;
        MediaMessageOnRendered mediaRendered = (MediaMessageOnRendered) event;
        ThreadPRETltvLogger mediaLogger = TltvLoggerRegistry.getLogger(mediaRendered.instanceKey);
        if (mediaLogger != null) {
          RenderState renderState = getRenderState();
          String mediaId = mediaRendered.mediaId;
          Preconditions2.checkNotNullParam(mediaId, 0);
          // Only media whose id has a recorded image render index end a component, the one named
          // image_render_ plus that index. ShowThread clears the index map.
          Number imageIndex = (Number) renderState.imageRenderIndexes.get(mediaId);
          if (imageIndex != null) {
            PerfComponent imageComp = mediaLogger.getPerfComponent(
                StringUtils2.concatStringInt("image_render_", imageIndex.intValue()));
            if (imageComp != null) {
              imageComp.end(-1L);
            }
          }
        }
        return;
      }
      case 339634061:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsQueryStart";
        break;
      case 421545796:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.ThreadViewOnSetupEnd";
        break;
      case 432265134:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.MailboxRequestDataStart";
        break;
      case 464453144:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessageRowGenerationEnd";
        break;
      case 698042890:
        armadilloIndexedName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadViewDataCallbackResult";
        break;
      case 698439014:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadTranslationEnd";
        break;
      case 755288301:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarCreateViewStart";
        break;
      case 776594743: {
        if (!eventName.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListAuthoritativeResultDisplayed")) break;
        MessageListAuthoritativeResultDisplayed displayed = (MessageListAuthoritativeResultDisplayed) event;
        ThreadPRETltvLogger displayedLogger = TltvLoggerRegistry.getLogger(((PRELoggingEvent) displayed).instanceKey);
        if (displayedLogger != null) {
          PerfComponent authComp = displayedLogger.getPerfComponent("authoritative_message_list_result");
          // Acts only on an authoritative component that is still pending. The thread view
          // component gets markAuthoritativeDisplayed unless the CHANNELS re-open path applies
          // (first non-deferred render with the flag on), and the authoritative component is ended
          // in both cases.
          if (authComp != null && authComp.state == LazyMode.STATE_PENDING) {
            int renderIndex = displayed.renderIndex;
            boolean isDeferred = displayed.isDeferred;
            if (renderIndex != 0 || isDeferred || displayedLogger.threadLoggerType != ThreadLoggerType.CHANNELS
                || !((MobileConfigUnsafeContext) ConfigLocator.getConfig()).B1R(36316284954159513l)) {
              ThreadView threadView = displayedLogger.threadView;
              if (threadView != null) {
                PerfComponent viewComp = (PerfComponent) threadView.perfComponentLazy.getValue();
                if (viewComp != null) {
                  viewComp.markAuthoritativeDisplayed(((PRELoggingEvent) displayed).timestamp);
                }
              }
            }
            authComp.end(((PRELoggingEvent) displayed).timestamp);
            return;
          }
        }
        return;
      }
      case 800864145:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadSubscribeEnd";
        break;
      case 817570324:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchStart";
        break;
      case 844406168:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadSubscribeStart";
        break;
      case 865887131: {
        if (!eventName.equals("com.facebook.messaging.analytics.perf.events.events.CallScreenPictureInPictureEnter")) break;
        CallScreenPictureInPictureEnter pipEnter = (CallScreenPictureInPictureEnter) event;
        ThreadPRETltvLogger pipLogger = getThreadLogger(((PRELoggingEvent) pipEnter).instanceKey);
        Preconditions2.checkNotNull(pipLogger);
        // Creates the logger if needed and records the picture-in-picture state without starting
        // logging.
        pipLogger.addMarkerAnnotate("is_in_rtc_pip", pipEnter.isInRtcPip);
        return;
      }
      case 1000896977:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadSourceDataProcessingStart";
        break;
      case 1027629775:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessagesContainerCreateViewStart";
        break;
      case 1135191754:
        reactionsLoadName = "com.facebook.messaging.analytics.perf.events.events.ReactionsLoadStart";
        break;
      case 1160030882:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.titlebar.TitleBarOnCreateLayoutEnd";
        break;
      case 1198103085:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.primarydataload.PrimaryDataLoadTranslationStart";
        break;
      case 1364669824:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.reactions.ReactionsRenderStart";
        break;
      case 1391692939:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.ThreadViewOnSetupStart";
        break;
      case 1450094357:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnFragmentVisibleStart";
        break;
      case 1556473155:
        reactionsLoadName = "com.facebook.messaging.analytics.perf.events.events.ReactionsLoadEnd";
        break;
      case 1767330924:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecyclelistener.ThreadViewLifecycleListenerOnCreateViewStart";
        break;
      case 1846147782:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.AIBotSuggestedPromptsQueryEnd";
        break;
      case 1922813450:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.mailboxthreadsource.ThreadSourceDataProcessingEnd";
        break;
      case 1937595917:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnDataLoadedEnd";
        break;
      case 2018438834:
        logOnlyName = "com.facebook.xapp.messaging.threadpre.events.events.common.secondarydataload.SecondaryDataLoadOnRecentDataLoadedEnd";
        break;
      case 2019198503:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessageListRecyclerViewLayoutStart";
        break;
      case 2031241555:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.MessagesRenderComplete";
        break;
      case 2047607638:
        logOnlyName = "com.facebook.messaging.analytics.perf.events.events.ThreadViewParallelFetchStart";
        break;
      default:
        // Delegate all other events to the dispatch method
        dispatchEvent(this, event, eventName, hash);
        return;
    }

    // Pause or close: cancel the marker, first waiting for the TPQ row on channels threads
    if (endReason != null) {
      // The end reason is annotated first, and the pending TPQ entry is then removed whether or
      // not the delayed path uses it.
      endLogger.addMarkerAnnotate("end_reason", endReason);
      long ts = endEvent.timestamp;
      PendingTpq pending = (PendingTpq) pendingTpqSubscriptions.remove(Integer.valueOf(endInstanceKey));
      // Only CHANNELS markers with a pending subscription and the cached config flag take the
      // delayed path; all others are cancelled at once at the event timestamp.
      if (pending != null && endLogger.threadLoggerType == ThreadLoggerType.CHANNELS
          && CoroutineUtils.isEnabled(ConfigLocator.getCachedResult(), 72343059039662839l)) {
        // The disposed flag is shared between the runnable posted to the main handler, which runs
        // after 2000 ms, and the cancel callback. The row fetch below starts at once with the
        // pending thread's canonical id and open time.
        AtomicBoolean disposed = CoroutineUtils.newAtomicBoolean(false);
        DelayedCancel notifyServiceCancel = new DelayedCancel(0, ts, disposed, endLogger);
        CollectionFactory.getMainHandler()
            .postDelayed(new DelayedCancelRunnable(endLogger, disposed, notifyServiceCancel), 2000L);
        try {
          ServiceLocator5.getService(81976);
          ThreadKey threadKey = pending.threadKey;
          long timestamp = pending.timestamp;
          FbUserSession session = userSession;
          CancelCallback cancelCallback = new CancelCallback(notifyServiceCancel, endLogger, 0);
          long primaryId = threadKey.getCanonicalId();
          ChatTemplatesRepo repo = (ChatTemplatesRepo) ServiceLocator4.getSessionService(session, 65567);
          repo.fetch(new FetchCallback2(cancelCallback, timestamp, 0), primaryId);
          return;
        } catch (RuntimeException e) {
          // When the fetch throws, the cancel action runs right away instead of waiting for the
          // fetch or the delayed runnable.
          Logger4.logWithException(
              "MessengerTltvEventHandler",
              e,
              "TPQ row read threw; cancelling the marker without the annotation");
          notifyServiceCancel.invoke();
          return;
        }
      }
      endLogger.loggingCancelled(ts);
      return;
    }

    // Log-only events are forwarded to the registered logger, if there is one, and have no other
    // effect.
    if (eventName.equals(logOnlyName)) {
      // Forward event only to logger
      logEventOnly((PRELoggingEvent) event);
      return;
    }

    // These events are logged and mark RenderState as a cold start; ThreadViewOnResumeEnd reads
    // the flag and then clears it.
    if (eventName.equals(coldStartName)) {
      logEventOnly((PRELoggingEvent) event);
      getRenderState().isColdStart.set(true);
      return;
    }

    // Indexed logging applies only to ARMADILLO loggers; other logger types ignore these mailbox
    // source events.
    if (eventName.equals(armadilloIndexedName)) {
      PRELoggingEvent indexedEvent = (PRELoggingEvent) event;
      ThreadPRETltvLogger indexedLogger = TltvLoggerRegistry.getLogger(indexedEvent.instanceKey);
      if (indexedLogger == null) {
        return;
      }
      if (indexedLogger.threadLoggerType != ThreadLoggerType.ARMADILLO) {
        return;
      }
      indexedLogger.logEventWithIndex(indexedEvent);
      return;
    }

    if (eventName.equals(reactionsLoadName)) {
      Preconditions2.checkNotNullParam(null, 0);
      throw ThrowHelper.createAndThrow();
    }

    // A name whose hash matched a grouped case but whose text differs ends up here.
    String msg = StringUtils2.concatStrings(
        "Internal error, event not handled by this handler: ", eventName);
    throw new IllegalArgumentException(msg);
  }
}
