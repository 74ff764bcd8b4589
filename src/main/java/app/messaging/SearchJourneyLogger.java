/*
 * Records analytics for a search session: typed queries, result impressions, result selections,
 * abandonment, and the actions that follow a search, such as sending a message, calling or adding
 * a friend. Loggers for search, session, null state and feedback are resolved lazily from
 * locators, while SearchFlowState is built in the constructor and shares the session callbacks and
 * both latency loggers. Most entry points do nothing unless SearchFlowState.pendingId or the
 * search logger's sessionId is set. A selection goes to the search logger, then the session
 * logger, then the null-state logger, which either records it or flushes its pending state as
 * deferred. A later send or call sets messageSent, so flushSession skips re-initialising the
 * session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.search.perf.events.universalsearchjourney.SearchJourneyDownstreamAction;
import com.facebook.messaging.analytics.search.universal.qpllatency.QPLSearchLatencyLoggingJni;
import com.facebook.messaging.analytics.search.universal.qplnullstatelatency.QPLSearchNullStateLatencyLoggingJni;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.modifier.EmptyMap;
import kotlin.collections.MapsKt;

public final class SearchJourneyLogger {
   /**
    * Action types that always reach the recipient and null-state update at the end of
    * logSearchAction, whatever the experiment flag says.
    */
   public static final Set aiActionTypes = SetFactory2.setOf(new SearchActionType[]{
      SearchActionType.AI_PAPER_PLANE_SEND, SearchActionType.ASK_META_AI_BUTTON, SearchActionType.META_AI_RING, SearchActionType.META_AI_VOICE
   });
   /**
    * Non-AI action types for which logSearchAction stops after its analytics event, so no
    * recipient or null-state session id is updated.
    */
   public static final Set secondaryActionTypes = SetFactory2.setOf(new SearchActionType[]{
      SearchActionType.AI_KEYBOARD_SEND,
      SearchActionType.CLEAR_SEARCH,
      SearchActionType.COPY,
      SearchActionType.FORWARD,
      SearchActionType.SEARCH,
      SearchActionType.SEE_MORE_WITH_SNIPPET,
      SearchActionType.THUMB_UP,
      SearchActionType.THUMB_DOWN,
      SearchActionType.THREE_DOT_MENU,
      SearchActionType.ERROR_STATE_TRY_AGAIN,
      SearchActionType.SUMMARY_PILL,
      SearchActionType.FILTER,
      SearchActionType.ERROR_STATE_CLEAR_FILTER
   });
   /**
    * Resolved in the constructor before the config boolean is read into isNewLoggingEnabled.
    */
   public final ServiceLocator7 configLazy;
   public final ServiceLocator7 feedbackLoggerLazy;
   public boolean isAbandoned;
   /**
    * Read once at construction, so it stays fixed for the life of this logger.
    */
   public final boolean isNewLoggingEnabled;
   /**
    * Only written by onQueryChanged, and only while a search flow is pending.
    */
   public String lastQueryString;
   /**
    * -1 means no result click has been recorded. onSearchResultClick sets it, and onResultSelected
    * reuses it for SEE_MORE positions.
    */
   public int lastResultPosition;
   public final FbUserSession userSession;
   public final SearchFlowState searchFlowState;
   public final ListRegistry flowTracker;
   public final EventCallbacks eventListener;
   public final SessionCallbacks sessionListener;
   public boolean hasClickedResult;
   /**
    * Set by onCall and onSendMessage. flushSession reads it to decide whether to call initSession,
    * then resets it.
    */
   public boolean messageSent;
   public final ServiceLocator7 runtimeLazy;
   /**
    * One-shot value: publishDownstreamAction clears it before dispatching, so each id is published
    * at most once.
    */
   public String pendingDownstreamSessionId;
   public final ServiceLocator7 searchLoggerLazy;
   /**
    * Set by setPendingSelectedId. It is consumed and cleared by onResultSelected, and also cleared
    * on click, abandon, reset and close.
    */
   public Long pendingSelectedId;
   public final ServiceLocator7 sessionLoggerLazy;
   public final ServiceLocator7 nullStateLoggerLazy;
   public boolean shouldLogQuery;
   /**
    * Checked for null before each use, as is nullStateLatencyLogger.
    */
   public QPLSearchLatencyLoggingJni latencyLogger;
   public QPLSearchNullStateLatencyLoggingJni nullStateLatencyLogger;
   public boolean suppressFlush;
   public final ServiceLocator7 userSessionProviderLazy;
   /**
    * Session-scoped provider whose ParticipantResolver builds participant id lists in
    * onResultSelected.
    */
   public final Provider4 summaryBuilderLazy;

   /**
    * Both latency loggers must exist before SearchFlowState is created, because it receives the
    * same instances and shares them with this class. lastResultPosition starts at -1 so that a
    * SEE_MORE selection before any click falls back to the passed position.
    */
   public SearchJourneyLogger(FbUserSession session) {
      super();
      Preconditions2.checkNotNull(session, 0);
      this.sessionListener = new SessionCallbacks(this);
      this.eventListener = new EventCallbacks(this);
      this.flowTracker = new ListRegistry();
      this.configLazy = ServiceLocator8.get(82291);
      this.feedbackLoggerLazy = ServiceLocator8.get(148161);
      this.searchLoggerLazy = ServiceLocator8.get(116321);
      this.sessionLoggerLazy = ServiceLocator8.get(115019);
      this.nullStateLoggerLazy = ServiceLocator8.get(116320);
      this.userSessionProviderLazy = ProviderFactory2.get(114693);
      this.runtimeLazy = ProviderFactory2.get(81977);
      this.lastResultPosition = -1;
      ServiceLocator5.prefetch(114970);
      this.summaryBuilderLazy = ServiceLocator.get(session, 147548);
      this.latencyLogger = new QPLSearchLatencyLoggingJni();
      QPLSearchNullStateLatencyLoggingJni nullStateJni = this.nullStateLatencyLogger = new QPLSearchNullStateLatencyLoggingJni();
      this.userSession = session;
      QPLSearchLatencyLoggingJni latencyJni = this.latencyLogger;
      this.searchFlowState = new SearchFlowState(session, this.sessionListener, latencyJni, nullStateJni);
      // The config provider is resolved before the boolean is read.
      this.configLazy.provider.get();
      this.isNewLoggingEnabled = ((MobileConfigUnsafeContext)MobileConfigProvider.getConfig()).getBoolean(36315593461016082L);
   }

   /**
    * Each getter resolves through its lazy provider on every call and does not cache the result in
    * a field.
    */
   @NeverInline
   public static final NullStateLogger getNullStateLogger(SearchJourneyLogger logger) {
      return (NullStateLogger)logger.nullStateLoggerLazy.provider.get();
   }

   @NeverInline
   public static final SearchLogger getSearchLogger(SearchJourneyLogger logger) {
      return (SearchLogger)logger.searchLoggerLazy.provider.get();
   }

   public static final SessionLogger getSessionLogger(SearchJourneyLogger logger) {
      return (SessionLogger)logger.sessionLoggerLazy.provider.get();
   }

   /**
    * Attaches the list returned by getBalanceDetectionTypes and the logged-in user id, stored
    * under "carrier_id", to an analytics event.
    */
   public static void addSessionParams(AnalyticsEvent2 event, FbUserSession session) {
      ImmutableList types = ThreadMappingUtil.getBalanceDetectionTypes(session);
      event.putList(StringTable.lookupString(312), types);
      event.putString("carrier_id", ThreadMappingUtil.getLoggedInUserId(session));
   }

   /**
    * Does nothing without a pending session id. Clearing the id before dispatch means a failed
    * dispatch is logged but never retried. The exception is not rethrown, so callers carry on with
    * their session-logger work.
    */
   public static final void publishDownstreamAction(InteractionType2 action, SearchJourneyLogger logger) {
      String sessionId = logger.pendingDownstreamSessionId;
      if (sessionId != null) {
         logger.pendingDownstreamSessionId = null;

         try {
            logger.runtimeLazy.provider.get();
            ActionDispatcher.dispatch(logger.userSession,
                    new SearchJourneyDownstreamAction(action, sessionId));
         } catch (Exception e) {
            Logger4.logError("UniversalSearchSessionManager",
                    StringUtils.concat("Failed to publish downstream action: ", action), e);
         }
      }
   }

   /**
    * Runs in two stages. The first logs a sampled analytics event when a search session id exists.
    * The second, subject to the type sets and an experiment flag, resets the search logger's
    * result type and recipients and passes the session user id on to the null-state logger.
    */
   public static final void logSearchAction(SearchJourneyLogger logger, SearchActionType actionType, long queryLength) {
      SearchLogger searchLogger = getSearchLogger(logger);
      FbUserSession session = logger.userSession;
      Preconditions2.checkNotNull(session);
      String sessionId = searchLogger.sessionId;
      if (sessionId != null) {
         AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
               .newEvent(StringTable11.getString(2816));
         // Fields are only filled and logged for sampled events, which avoids building unsampled
         // payloads.
         if (event.isSampled()) {
            event.putString("session_id", sessionId);
            SearchActionEventType eventType;
            // mapped by the action's ordinal
            switch (actionType.ordinal()) {
               // Any ordinal not listed falls through to META_AI_RING. Reordering SearchActionType
               // therefore changes which event type gets logged.
               case 12:
                  eventType = SearchActionEventType.SEARCH;
                  break;
               case 15:
                  eventType = SearchActionEventType.DELETE_RECENT_SEARCH;
                  break;
               case 16:
                  eventType = SearchActionEventType.DELETE_RECENT_SEARCH_ALL;
                  break;
               case 18:
                  eventType = SearchActionEventType.FILTER;
                  break;
               case 19:
                  eventType = SearchActionEventType.ERROR_STATE_CLEAR_FILTER;
                  break;
               default:
                  eventType = SearchActionEventType.META_AI_RING;
                  break;
            }

            event.putValue(eventType, StringTable8.getConstant(155));
            event.putLong("query_length", queryLength);
            addSessionParams(event, session);
            event.putValue(
               ThreadMappingUtil.mapUiSection(ItemKind.SEARCH_RESULT),
               "ui_section");
            // These referral, bot and prompt fields are always written as null from this path.
            event.putString("referred_session_id", null);
            event.putString("bot_response_id", null);
            event.putValue(null, "suggested_prompt_type");
            event.log();
         }
      }

      // Worked cases: CLEAR_SEARCH is in the secondary set, so the method returns here.
      // ASK_META_AI_BUTTON is in the AI set, so it never returns here. Any other type returns only
      // when the experiment flag is enabled.
      if (!aiActionTypes.contains(actionType)
         && (
            secondaryActionTypes.contains(actionType)
               || CoroutineUtils.isEnabled(
                  ServiceLocator7.getInstance(logger.userSessionProviderLazy), 72343819248809918L
               )
         )) {
         return;
      }
      SearchLogger resultLogger = getSearchLogger(logger);
      Provider4 sessionIdProvider = logger.userSessionProviderLazy.provider;
      Long sessionUserId = ((SessionIdSource)sessionIdProvider.get()).getSessionId(session);
      // The result type is reset to DEFAULT every time, but recipientIds is only replaced when a
      // session user id exists.
      resultLogger.resultType = OmnipickerRowType.DEFAULT;
      if (sessionUserId != null) {
         resultLogger.recipientIds = ImmutableList.of(ProviderFactory.toStringValue(sessionUserId));
      }
      // The session id is fetched again and may be null when it is passed to updateSessionId.
      getNullStateLogger(logger).updateSessionId(((SessionIdSource)sessionIdProvider.get()).getSessionId(session));
   }

   /**
    * When no message was sent since the last flush, the session is re-initialised first. Resetting
    * messageSent afterwards makes the next cycle start as unsent.
    */
   @NeverInline
   public final void flushSession() {
      if (!this.messageSent) {
         getSessionLogger(this).initSession(this.userSession);
      }

      getSessionLogger(this).flush();
      this.messageSent = false;
   }

   /**
    * Unlike onAddFriend, this publishes no downstream action, and it logs only while the session
    * logger has an active flow.
    */
   public final void onAcceptFriendRequest() {
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session);
         StateUtils.publishAction(InteractionType2.ACCEPT_FRIEND_REQUEST, session,
                 sessionLogger, this);
      }
   }

   /**
    * The downstream action is published even without an active session flow. Session logging
    * happens only when a flow exists.
    */
   public final void onAddFriend() {
      InteractionType2 action = InteractionType2.ADD_FRIEND;
      publishDownstreamAction(action, this);
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session);
         StateUtils.publishAction(action, session, sessionLogger, this);
      }
   }

   /**
    * Logs through logAction with an empty map instead of StateUtils.publishAction. It also marks
    * the null-state logger as sent and sets messageSent, so the next flushSession skips
    * initSession.
    */
   public final void onCall() {
      InteractionType2 action = InteractionType2.CALL;
      publishDownstreamAction(action, this);
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session, 0);

         SessionLogger.logAction(action, session, sessionLogger, null, MapsKt.emptyMap());
         getNullStateLogger(this).markSent();
         this.messageSent = true;
      }
   }

   /**
    * Publishes no downstream action, and logs only while a session flow is active.
    */
   public final void onJoinChannel() {
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session);
         StateUtils.publishAction(
                 InteractionType2.JOIN_CHANNEL,
                 session,
                 sessionLogger,
                 this
         );
      }
   }

   /**
    * Same gating as onJoinChannel: no downstream publish, and only with an active session flow.
    */
   public final void onJoinCommunity() {
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session);
         StateUtils.publishAction(
                 InteractionType2.JOIN_COMMUNITY,
                 session,
                 sessionLogger,
                 this
         );
      }
   }

   /**
    * Publishes the downstream action first, then logs to the session only when a flow is active.
    */
   public final void onViewProfile() {
      InteractionType2 action = InteractionType2.VIEW_PROFILE;
      publishDownstreamAction(action, this);
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session);
         StateUtils.publishAction(action, session, sessionLogger, this);
      }
   }

   /**
    * Flushes pending null-state data with deferred set to false. onResultSelected flushes the same
    * state with deferred set to true.
    */
   public final void resetNullState() {
      NullStateLogger nullStateLogger = getNullStateLogger(this);
      if (nullStateLogger.pendingState != null) {
         nullStateLogger.deferred = false;
         NullStateLogger.flushDeferred(nullStateLogger);
      }
   }

   /**
    * Clears the same state as onSessionClosed but does not flush the session.
    */
   public final void resetPendingState() {
      this.hasClickedResult = false;
      this.pendingSelectedId = null;
      getNullStateLogger(this).clear();
   }

   /**
    * The id is stored only when the experiment is enabled. Otherwise onResultSelected finds null
    * and matchesSelectedId stays false.
    */
   public final void setPendingSelectedId(long selectedId) {
      ServiceLocator7.ensureOpen(this.userSessionProviderLazy);
      if (CoroutineUtils.isEnabled(ProviderFactory.getExperimentConfig(this.userSession), 72344420544363936L)) {
         this.pendingSelectedId = selectedId;
      }
   }

   /**
    * errorType must be non-null. queryString may be null and is logged as given, and nothing is
    * logged without a search session id.
    */
   public final void logQueryEvent(SearchErrorType errorType, String queryString) {
      Preconditions2.checkNotNullParameter(errorType);
      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      Preconditions2.checkNotNull(session);
      String sessionId = searchLogger.sessionId;
      if (sessionId != null) {
         AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
               .newEvent(StringTable11.getString(2817));
         if (event.isSampled()) {
            event.putString("session_id", sessionId);
            event.putString("query_string", queryString);
            event.putValue(errorType, StringTable4.getString(58));
            event.putString("referred_session_id", null);
            addSessionParams(event, session);
            event.log();
         }
      }
   }

   /**
    * Ignored when no flow is pending. A SEE_ALL action skips the result-selected, session and
    * null-state logging, but still marks the flow as selected and sets seeAll.
    */
   public final void onSearchResultClick(
         ResultClickType clickType, RankingLoggingItem rankingItem,
         DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType rowType,
         SearchSurface surface, RowCallbackTarget callbackTarget, ResultAction resultAction,
         ImmutableList resultIds, String queryString, String resultId, int resultIndex,
         int rankSectionIndex, int position) {
      SearchFlowState searchFlowState = this.searchFlowState;
      if (searchFlowState.pendingId == null) {
         return;
      }
      this.hasClickedResult = true;
      this.pendingSelectedId = null;
      // Saved so that a later SEE_MORE selection in onResultSelected reports this position.
      this.lastResultPosition = position;
      QPLSearchLatencyLoggingJni latencyLogger = this.latencyLogger;
      if (latencyLogger != null) {
         // Only the main latency flow is ended here. onResultSelected ends the null-state latency
         // flow as well.
         latencyLogger.endCurrentFlow("onClick");
      }

      ResultAction seeAll = ResultAction.SEE_ALL;
      if (resultAction != seeAll) {
         SearchLogger searchLogger = getSearchLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session, 13);
         // Uses a fixed key type string and passes zero sub-position and false flags, since a
         // click carries no thread key.
         searchLogger.logResultSelected(clickType, session, rankingItem, dataSourceIdentifier, rowType, surface, callbackTarget,
                 null, null, resultIds, LazyMode.DEFAULT, null,
                 resultId, queryString, "null_key_on_message_select", null, null,
                 resultIndex, rankSectionIndex, position, 0, false, false);
         UiSection uiSection = ThreadMappingUtil.mapUiSection(ItemKind.fromCallbackTarget(callbackTarget));
         SessionLogger sessionLogger = getSessionLogger(this);
         Long sessionId = searchFlowState.pendingId;
         // The pending flow id is logged as the session id string, or as null.
         String sessionIdStr = sessionId != null ? ProviderFactory.toStringValue(sessionId) : null;
         sessionLogger.logEvent(clickType, uiSection, sessionIdStr, resultId, rankSectionIndex);
         getNullStateLogger(this).recordResults(rowType, resultIds, null, false);
      }
      searchFlowState.resultSelected = true;
      if (resultAction == seeAll) {
         searchFlowState.seeAll = true;
      }
   }

   /**
    * Computes shouldLogQuery and the effective position, then returns if no flow is pending.
    * Otherwise it resolves the row type, key type, crypto mode, participant ids, result id and
    * context line type, and passes them to the search logger and session logger. The null-state
    * logger then either records the selection or flushes its pending state as deferred.
    */
   public final void onResultSelected(
         RankingLoggingItem rankingItem, ThreadKey threadKey, ThreadSummary threadSummary,
         DataSourceIdentifier dataSourceIdentifier,
         OmnipickerRowType rowType, SearchSurface surface, RowCallbackTarget callbackTarget,
         ResultPosition resultPosition, FriendshipStatus friendshipStatus, ImmutableList users,
         Long communityGroupId, String otherUserId, String queryString, String searchContext,
         List contextLines, int resultIndex, int rankSectionIndex,
         int position, int subPosition,
         boolean fromSuggestion, boolean withContextLine, boolean deferRecording) {
      OmnipickerRowType resolvedRowType = rowType;
      Preconditions2.checkNotNull(rowType, 4);
      Preconditions2.checkNotNull(dataSourceIdentifier, 7);
      boolean logQuery;
      // True only for queries of two or more characters whose row type is outside the listed
      // people, bot and self types. For example, "ab" on a THREAD row gives true, while "a" or any
      // FRIEND row gives false.
      if (queryString != null && queryString.length() >= 2
         && rowType != OmnipickerRowType.FRIEND
         && rowType != OmnipickerRowType.GROUP
         && rowType != OmnipickerRowType.PEOPLE
         && rowType != OmnipickerRowType.BOT
         && rowType != OmnipickerRowType.DEFAULT
         && rowType != OmnipickerRowType.SELF) {
         logQuery = true;
      } else {
         logQuery = false;
      }

      // Updated before the pendingId check, so it changes even when the method returns early.
      this.shouldLogQuery = logQuery;
      int effectivePosition;
      // a "see more" result keeps the position of the result that opened it
      if (resultPosition != ResultPosition.SEE_MORE || (effectivePosition = this.lastResultPosition) == -1) {
         effectivePosition = position;
      }

      SearchFlowState searchFlowState = this.searchFlowState;
      if (searchFlowState.pendingId == null) {
         return;
      }

      // A generic THREAD row is refined from the thread key's own type.
      if (rowType == OmnipickerRowType.THREAD && threadKey != null) {
         resolvedRowType = OmnipickerRowType.fromThreadKey(threadKey);
      }
      String keyType;
      // A missing key, or a key whose type is null, both fall back to the same placeholder string.
      if (threadKey == null) {
         keyType = "null_key_on_result_select";
      } else {
         ThreadType5 type = threadKey.type;
         keyType = type != null ? type.toString() : null;
         if (keyType == null) {
            keyType = "null_key_on_result_select";
         }
      }

      // GROUP mode is used for advanced-crypto or Occamadillo threads, and DEFAULT otherwise,
      // including when no key is given.
      Integer mode = threadKey != null && (threadKey.isAdvancedCrypto() || threadKey.isOccamadilloThread())
            ? LazyMode.GROUP : LazyMode.DEFAULT;

      String resultId = otherUserId;
      ImmutableList participantIds;
      // Precedence: a thread summary wins. Next come the users' ids, skipping null ids and the
      // current user. Then a one-element list of otherUserId, and otherwise an empty list.
      if (threadSummary != null) {
         participantIds = ParticipantResolver.resolve(
               (ParticipantResolver) this.summaryBuilderLazy.get(), threadSummary, false);
      } else if (users != null && !users.isEmpty()) {
         ParticipantResolver resolver = (ParticipantResolver) this.summaryBuilderLazy.get();
         ImmutableList.Builder builder = ImmutableList.builder();
         Iterator iterator = users.iterator();
         while (iterator.hasNext()) {
            String id = ((User)iterator.next()).id;
            if (id != null && !id.equals(resolver.currentUser.id)) {
               builder.add(id);
            }
         }
         participantIds = ListBuilders.build(builder);
      } else if (otherUserId == null) {
         participantIds = ImmutableList.of();
      } else {
         participantIds = ImmutableList.of(otherUserId);
      }

      // For advanced-crypto one-to-one threads, the first participant id replaces otherUserId. For
      // advanced-crypto groups, the thread key's id string is used instead.
      if (threadKey != null) {
         if (threadKey.isAdvancedCryptoOneToOneType() && !participantIds.isEmpty()) {
            resultId = CoroutineUtils.getItem(participantIds, 0);
         } else if (threadKey.isAdvancedCryptoGroupType()) {
            resultId = RuntimeHelpers.keyString(threadKey);
         }
      }

      // Consumed exactly once. With a stored id of 42, it matches when "42" equals otherUserId or
      // resultId, or when participantIds is exactly ["42"].
      Long selectedId = this.pendingSelectedId;
      this.pendingSelectedId = null;
      boolean matchesSelectedId;
      if (selectedId != null) {
         String selectedIdStr = ProviderFactory.toStringValue(selectedId);
         if (selectedIdStr.equals(otherUserId) || selectedIdStr.equals(resultId)
                 || participantIds.size() == 1 && participantIds.contains(selectedIdStr)) {
            matchesSelectedId = true;
         } else {
            matchesSelectedId = false;
         }
      } else {
         matchesSelectedId = false;
      }

      ContextLineType contextLineType;
      // A context line type is only derived for a single user. That user's own type wins, and a
      // username matching the query gives USERNAME.
      if (users != null) {
         if (users.size() == 1 && ((User)users.get(0)).contextLineType != null) {
            contextLineType = ((User)users.get(0)).contextLineType;
         } else if (users.size() == 1 && ((User)users.get(0)).username != null
               && UsernameMatcher.matches(
                     (SessionIdSource) ServiceLocator7.get(this.userSessionProviderLazy), queryString,
                     ((User)users.get(0)).username
               )) {
            contextLineType = ContextLineType.USERNAME;
         } else {
            contextLineType = null;
         }
      } else {
         contextLineType = null;
      }

      // Both latency flows end here with the same "onClick" reason.
      QPLSearchLatencyLoggingJni latencyLogger = this.latencyLogger;
      if (latencyLogger != null) {
         latencyLogger.endCurrentFlow("onClick");
      }

      QPLSearchNullStateLatencyLoggingJni nullStateLatencyLogger = this.nullStateLatencyLogger;
      if (nullStateLatencyLogger != null) {
         nullStateLatencyLogger.endCurrentFlow("onClick");
      }

      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      searchLogger.logResultSelected(
            null, session, rankingItem, dataSourceIdentifier, resolvedRowType, surface, callbackTarget,
            contextLineType, friendshipStatus, participantIds, mode, communityGroupId, resultId,
            queryString, keyType, searchContext, contextLines, resultIndex, rankSectionIndex, effectivePosition,
            subPosition, fromSuggestion, withContextLine
      );

      UiSection uiSection = ThreadMappingUtil.mapUiSection(ItemKind.fromCallbackTarget(callbackTarget));
      SessionLogger sessionLogger = getSessionLogger(this);
      Long sessionId = searchFlowState.pendingId;
      String sessionIdStr = sessionId != null ? ProviderFactory.toStringValue(sessionId) : null;

      sessionLogger.logEvent(
            ThreadMappingUtil.mapThreadType(resolvedRowType, keyType), uiSection,
            sessionIdStr, resultId, rankSectionIndex
      );
      // Reel selections log a REEL action and flush the session immediately, so they do not wait
      // for flushSession.
      if (resolvedRowType == OmnipickerRowType.REEL) {
         SessionLogger reelLogger = getSessionLogger(this);
         SessionLogger.logAction(InteractionType2.REEL, session, reelLogger, null, MapsKt.emptyMap());
         reelLogger.flush();
      }

      // The selection is recorded only when it is not from a suggestion, not deferred, and the
      // friendship status is not CAN_REQUEST. Otherwise any pending null-state data is flushed as
      // deferred.
      if (!fromSuggestion && !deferRecording && friendshipStatus != FriendshipStatus.CAN_REQUEST) {
         getNullStateLogger(this).recordResults(resolvedRowType, participantIds,
               contextLines != null ? ContextsKt.copyOf(contextLines) : null, matchesSelectedId);
      } else {
         NullStateLogger nullStateLogger = getNullStateLogger(this);
         if (nullStateLogger.pendingState != null) {
            nullStateLogger.deferred = true;
            NullStateLogger.flushDeferred(nullStateLogger);
         }
      }
   }

   /**
    * Delegates with no thread summary, friendship, community, search context or context lines, a
    * sub-position of 0 and all flags false.
    */
   public final void onResultSelectedSimple(RankingLoggingItem rankingItem, ThreadKey threadKey,
         DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType rowType, SearchSurface surface,
         RowCallbackTarget callbackTarget, ResultPosition resultPosition, ImmutableList users,
         String otherUserId, String queryString, int resultIndex, int rankSectionIndex, int position) {
      onResultSelected(
            rankingItem, threadKey, null, dataSourceIdentifier, rowType, surface, callbackTarget, resultPosition, null, users,
            null, otherUserId, queryString, null, null, resultIndex, rankSectionIndex, position, 0, false, false, false
      );
   }

   /**
    * Only one row-type ordinal ends the search with DWELL. The check depends on the declaration
    * order of OmnipickerRowType.
    */
   public final void onDwell(OmnipickerRowType rowType) {
      Preconditions2.checkNotNull(rowType);
      if (getSearchLogger(this).sessionId != null && rowType.ordinal() == 37) {
         SearchLogger searchLogger = getSearchLogger(this);
         FbUserSession session = this.userSession;
         searchLogger.endSearch(SearchEndReason.DWELL, session);
      }
   }

   /**
    * The listed ordinals end the search with JOIN, and all others are ignored. Reordering
    * OmnipickerRowType changes which rows count.
    */
   public final void onItemJoined(OmnipickerRowType rowType) {
      Preconditions2.checkNotNull(rowType);
      if (getSearchLogger(this).sessionId != null) {
         switch (rowType.ordinal()) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 14:
            case 15:
            case 16:
            case 19:
            case 20:
            case 21:
            case 22:
            case 26: {
               SearchLogger searchLogger = getSearchLogger(this);
               FbUserSession session = this.userSession;
               searchLogger.endSearch(SearchEndReason.JOIN, session);
               return;
            }
            default:
               break;
         }
      }
   }

   /**
    * Reuses onResultSelected with the session user id as otherUserId, CLIENT_DEFAULT and FIRST.
    * Because FIRST is not SEE_MORE, the position of -1 is logged as is.
    */
   public final void onSessionResultsShown(OmnipickerRowType rowType, SearchSurface surface, RowCallbackTarget callbackTarget,
         String queryString, String searchContext, int rankSectionIndex, int resultIndex, int subPosition) {
      Long sessionUserId = ((SessionIdSource)ServiceLocator7.get(this.userSessionProviderLazy)).getSessionId(this.userSession);
      String sessionUserIdStr = sessionUserId != null ? ProviderFactory.toStringValue(sessionUserId) : null;
      onResultSelected(
            null, null, null, ClientDataSourceIdentifier.CLIENT_DEFAULT, rowType, surface, callbackTarget,
            ResultPosition.FIRST, null, null, null, sessionUserIdStr, queryString, searchContext,
            null, resultIndex, rankSectionIndex, -1, subPosition, false, false, false
      );
   }

   /**
    * Makes two passes over the items once a flow is pending. The first logs a separate event for
    * each PYMK item that has a friendship status and a parseable id. The second logs an impression
    * for each item with a numeric id.
    */
   public final void logPymkResults(SearchSurface surface, RowCallbackTarget callbackTarget, ImmutableList items,
         ImmutableList selectedIds, String queryString, String searchContext) {
      if (this.searchFlowState.pendingId == null) {
         return;
      }
      Iterator iterator = items.iterator();
      Preconditions2.checkNotNullValue(iterator);
      while (iterator.hasNext()) {
         SearchResultLogItem logItem = (SearchResultLogItem) iterator.next();
         if (logItem.rankSection == SectionType.PYMK && logItem.friendshipStatus != null) {
            FbUserSession session = this.userSession;
            // Ids that do not parse give null, and those items are skipped without an event.
            Long pymkId = LongParser.parseOrNull(logItem.resultFbid);
            if (pymkId != null) {
               long pymkPosition = logItem.rankSectionIndex;
               Preconditions2.checkNotNull(session);
               AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
                     .newEvent(StringTable11.getString(824));
               if (event.isSampled()) {
                  event.putLong("pymk_id", pymkId);
                  String source = StringTable4.getString(174);
                  event.putString(StringTable13.getStringByIndex(1580), source);
                  event.putString(StringTable13.getStringByIndex(1581), null);
                  event.putLong("pymk_position", pymkPosition);
                  event.log();
               }
            }
         }
      }

      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      Preconditions2.checkNotNull(session, 6);
      // Surface and session are only seeded when unset, so the first call's values persist.
      if (searchLogger.surface == null) {
         searchLogger.surface = surface;
      }
      if (searchLogger.session == null) {
         searchLogger.session = session;
      }

      Iterator resultIterator = items.iterator();
      Preconditions2.checkNotNullValue(resultIterator);
      while (resultIterator.hasNext()) {
         SearchResultLogItem logItem = (SearchResultLogItem) resultIterator.next();

         try {
            String resultFbid = logItem.resultFbid;
            // Skips empty ids, ids starting with ":", and the literal "null". For example, "123"
            // is logged, while ":abc" and "null" are skipped.
            if (resultFbid.length() != 0) {
               boolean isSelected = false;
               if (!StringUtils.startsWith(resultFbid, ":", false) && !"null".equals(resultFbid)) {
                  // only numeric ids are logged
                  Long.parseLong(resultFbid);
                  // An item is flagged as selected only when its id appears in selectedIds. A null
                  // selectedIds flags nothing.
                  if (selectedIds != null && selectedIds.contains(resultFbid)) {
                     isSelected = true;
                  }

                  Long communityGroupId = logItem.communityGroupId;
                  OmnipickerRowType resultType = logItem.resultType;
                  String threadType = logItem.threadType;
                  int resultIndex = logItem.resultIndex;
                  DataSourceIdentifier dataSource = logItem.dataSource;
                  RowCallbackTarget rankSection = logItem.rankSection;
                  int rankSectionIndex = logItem.rankSectionIndex;
                  RankingLoggingItem rankingItem = logItem.rankingItem;
                  boolean withContextLine = logItem.withContextLine;
                  SearchLogger.logSearchImpression(session, searchLogger, rankingItem, dataSource, resultType, surface,
                        callbackTarget, rankSection, logItem.recipientIds, logItem.friendshipStatus, logItem.contextLineTypeId,
                        communityGroupId, queryString, searchContext, resultFbid, threadType, logItem.snippetText,
                        logItem.matchType, resultIndex, rankSectionIndex, isSelected, withContextLine);
               }
            }
         } catch (NumberFormatException e) {
         }
      }
   }

   /**
    * Uses SectionType.RESULTS as the callback target and passes no search context.
    */
   public final void logResults(SearchSurface surface, ImmutableList items, ImmutableList selectedIds, String queryString) {
      if (this.searchFlowState.pendingId != null) {
         this.logPymkResults(surface, SectionType.RESULTS, items, selectedIds, queryString, null);
      }
   }

   /**
    * Order matters: the pending selection is dropped, the ABANDON end is logged if a search
    * session exists, both latency flows end with "abandon", and then the flow state is reset.
    */
   public final void onSearchAbandoned(SearchSurface surface, List results) {
      this.pendingSelectedId = null;
      if (getSearchLogger(this).sessionId != null) {
         SearchLogger searchLogger = getSearchLogger(this);
         FbUserSession session = this.userSession;
         SearchEndReason reason = SearchEndReason.ABANDON;
         Preconditions2.checkNotNull(session);
         SearchLogger.logSearchEnd(reason, session, searchLogger, surface, null, results);
      }

      QPLSearchLatencyLoggingJni latencyLogger = this.latencyLogger;
      if (latencyLogger != null) {
         latencyLogger.endCurrentFlow("abandon");
      }

      QPLSearchNullStateLatencyLoggingJni nullStateLatencyLogger = this.nullStateLatencyLogger;
      if (nullStateLatencyLogger != null) {
         nullStateLatencyLogger.endCurrentFlow("abandon");
      }

      SearchFlowState searchFlowState = this.searchFlowState;
      if (searchFlowState.pendingId != null) {
         searchFlowState.pendingId = null;
         searchFlowState.resultSelected = false;
         searchFlowState.seeAll = false;
         LockHolder lock = searchFlowState.lock;
         // pendingItem is cleared under the shared lock so that other holders of the lock see a
         // consistent value.
         synchronized (lock) {
            lock.pendingItem = null;
         }
      }

      this.isAbandoned = false;
   }

   /**
    * Logs even when the category is null. logSubfilterChanged skips that case.
    */
   public final void logSubfilterSelected(Integer subfilter) {
      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      Preconditions2.checkNotNull(session);
      String sessionId = searchLogger.sessionId;
      if (sessionId != null) {
         AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
               .newEvent(StringTable11.getString(2822));
         SuggestionCategory category = SearchLogger.toSuggestionCategory(subfilter);
         if (event.isSampled()) {
            event.putString("session_id", sessionId);
            event.putValue(category, "subfilter_name");
            event.log();
         }
      }
   }

   /**
    * Unlike logSubfilterSelected, nothing is logged when the subfilter maps to no category.
    */
   public final void logSubfilterChanged(Integer subfilter) {
      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      Preconditions2.checkNotNull(session);
      String sessionId = searchLogger.sessionId;
      if (sessionId != null) {
         AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
               .newEvent(StringTable11.getString(2823));
         SuggestionCategory category = SearchLogger.toSuggestionCategory(subfilter);
         if (event.isSampled() && category != null) {
            event.putString("session_id", sessionId);
            event.putValue(category, "subfilter_name");
            event.log();
         }
      }
   }

   /**
    * Only ThreadId items are recorded, and any other object is ignored. No search session is
    * required here.
    */
   public final void logFeedbackEvent(Object item) {
      if (item instanceof ThreadId) {
         ResultPersister persister = (ResultPersister) ServiceLocator7.get(this.feedbackLoggerLazy);
         FbUserSession session = this.userSession;
         String source = StringTable5.lookupString(684);

         persister.record(session, (ThreadId)item, source);
      }
   }

   /**
    * Mutates the offset of the caller's ThreadId before recording it, and only while a search
    * session id exists.
    */
   public final void setFeedbackPosition(Object item, int offset) {
      if (item instanceof ThreadId && getSearchLogger(this).sessionId != null) {
         ThreadId threadId = (ThreadId)item;
         threadId.offset = offset;
         ((ResultPersister)ServiceLocator7.get(this.feedbackLoggerLazy)).record(this.userSession, threadId, StringTable5.lookupString(683));
      }
   }

   /**
    * Counts the recipient once in the map. A null recipient gives an empty map. Like onCall, it
    * marks the null-state logger sent and sets messageSent.
    */
   public final void onSendMessage(String recipientId) {
      InteractionType2 action = InteractionType2.SEND;

      publishDownstreamAction(action, this);
      if (getSessionLogger(this).activeFlow != null) {
         SessionLogger sessionLogger = getSessionLogger(this);
         FbUserSession session = this.userSession;
         Preconditions2.checkNotNull(session, 0);

         AbstractMap<Object, Object> counts = new HashMap<>();
         Long one = 1L;
         if (recipientId != null) {
            counts.put(recipientId, one);
         }

         SessionLogger.logAction(action, session, sessionLogger, null, counts);
         getNullStateLogger(this).markSent();
         this.messageSent = true;
      }
   }

   /**
    * Without a pending flow nothing changes. The search logger's queryText is only updated when a
    * session id exists, and a null query is logged with length 0.
    */
   public final void onQueryChanged(String queryString) {
      if (this.searchFlowState.pendingId == null) {
         return;
      }
      this.lastQueryString = queryString;
      SearchLogger searchLogger = getSearchLogger(this);
      FbUserSession session = this.userSession;
      Preconditions2.checkNotNull(session);
      String sessionId = searchLogger.sessionId;
      if (sessionId != null) {
         searchLogger.queryText = queryString;
         AnalyticsEvent2 event = AnalyticsLoggerProvider.getMessengerConfig(session)
               .newEvent(StringTable11.getString(2820));
         if (event.isSampled()) {
            event.putString("session_id", sessionId);
            ProviderFactory.putInt(event, StringTable4.getString(77), 1);
            addSessionParams(event, session);
            event.putString("query_string", queryString);
            long queryLength;
            if (queryString == null) {
               queryLength = 0L;
            } else {
               queryLength = queryString.length();
            }

            event.putLong("query_length", queryLength);
            event.log();
         }
      }
   }

   /**
    * Passing false forces the reset and flush even when no flow is pending.
    */
   public final void onSessionClosed(boolean onlyIfActive) {
      if (this.searchFlowState.pendingId == null && onlyIfActive) {
         return;
      }
      this.hasClickedResult = false;
      this.pendingSelectedId = null;
      getNullStateLogger(this).clear();
      this.flushSession();
   }

   /**
    * Reports the session logger's flow. hasActiveFlow instead reports the search flow's pending
    * id, and the two can differ.
    */
   public final boolean isSessionActive() {
      return getSessionLogger(this).activeFlow != null;
   }

   public final boolean hasActiveFlow() {
      return this.searchFlowState.pendingId != null;
   }
}
