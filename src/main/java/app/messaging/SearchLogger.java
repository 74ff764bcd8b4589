/*
 * Builds and logs three analytics events for one search session: an impression per shown result,
 * the selected result, and the search end. A SearchLogger instance carries the session's state
 * between calls. A null sessionId makes all three log methods return at once. logResultSelected
 * copies the chosen result's details into fields, and logSearchEnd reads them back to fill the end
 * event. logSearchEnd then resets them, sessionId included, whether or not the event was sampled,
 * so later calls do nothing until sessionId is assigned again. Static helpers turn enums, ordinals
 * and ints into the codes written to events.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Logger for universal search events: result impressions, result selection and the end of a
 * search session.
 */
public final class SearchLogger {
    /**
     * The only statuses for which logSearchImpression writes friending_status; any other status
     * mapped from the impression's int is skipped.
     */
    public static final ImmutableList friendRequestStates = ImmutableList.of(FriendshipStatus.CAN_REQUEST, FriendshipStatus.OUTGOING_REQUEST);
    /**
     * -1 means unset. logResultSelected sets it only when its event is sampled, and logSearchEnd
     * logs it only for DWELL or JOIN before restoring -1.
     */
    public int uiSectionRankIndex;
    public FbUserSession session;
    public DataSourceIdentifier dataSourceIdentifier;
    public OmnipickerRowType resultType;
    public SearchSurface folder;
    public ImmutableList recipientIds;
    /**
     * Null until a selection stores a value; logged as with_story_ring in the end event only when
     * session is set, the config flag is on and the result is not a bot.
     */
    public Boolean withStoryRing = null;
    public Integer transportType;
    /**
     * Set together with resultFbid, and only when a selection carries a group id; the end event
     * logs both for community row types when both are non-null.
     */
    public Long cmGroupId = null;
    /**
     * When non-null it becomes the single selected recipient in the end event, ahead of
     * recipientIds and any fallback list.
     */
    public String resultFbid = null;
    public String suggestedPromptId = null;
    /**
     * Null disables every log method; logSearchEnd sets it back to null after each end event.
     */
    public String sessionId;
    /**
     * Integer code for the prompt kind: 1 image, 2 text, 5 summary activities, 6 summary profile;
     * 0 and every other value log as null.
     */
    public int suggestedPromptType = 0;
    public boolean hasDisplayedSearchHint = false;
    public RowCallbackTarget searchSource;
    /**
     * Set by logSearchImpression for a MESSENGER_DEFAULT row on the INBOX surface; logSearchEnd
     * reads it but does not reset it.
     */
    public boolean isSpecialResult = false;
    /**
     * Resolved once when the logger is created. When non-null it starts the disclosure fetch
     * below, and its id is appended to recipient_ids in every end event.
     */
    public final UserKey userKey = (UserKey) ProviderFactory.getUserKeyById(16710);
    public final ServiceLocator7 loggerProvider = ServiceLocator8.getLazy(114966);
    /**
     * A non-empty value suppresses suggested_prompt_id on selection; its length goes to
     * search_query_length at the end, with 0 for null.
     */
    public String queryText = "";
    /**
     * Integer.MIN_VALUE means unset. A selection stores 1 or 2 from the friendship ordinal, and a
     * stored 1 turns the end event's end_action into ADD_FRIEND.
     */
    public int friendingStatus = Integer.MIN_VALUE;

    public SearchLogger() {
        // Starts at -1, the same unset value that logSearchEnd restores.
        this.uiSectionRankIndex = -1;
        // The fetch runs only when a user key was found; the callback receives this logger and 0.
        if (this.userKey != null) {
            DisclosureManager disclosureManager = StateUtils.getDisclosureManager();
            FbUserSession currentSession = AppContext2.getSession();
            disclosureManager.fetchDisclosure(AppContextProvider.get(), currentSession, this.userKey).addCallback(new SearchUserCallback(this, 0));
        }
    }

    /**
     * Writes the caller's key and value, which may be null, followed by the data sources and
     * search-session id taken from the user session. All three event builders call it last among
     * their fixed fields.
     */
    public static void addCommonFields(AnalyticsEvent2 analyticsEvent2, FbUserSession fbUserSession, String key, String value) {
        analyticsEvent2.putString(key, value);
        analyticsEvent2.putList(StringTable.lookupString(312), SearchEventHelper.getDataSources(fbUserSession));
        analyticsEvent2.putString(StringTable11.getString(564), SearchEventHelper.getSearchSessionId(fbUserSession));
    }

    /**
     * Maps the surface ordinal to a folder code, for example ordinal 3 gives 1 and ordinal 12
     * gives 10. A null surface, ordinals 0, 1, 2 and 4, and anything above 12 give
     * Integer.MIN_VALUE, which callers log as a null folder_name.
     */
    public static final int getFolderId(SearchSurface searchSurface) {
        if (searchSurface != null) {
            ClassInitHelper holder = ClassInitHelper.$redex_init_class;
            switch (searchSurface.ordinal()) {
                case 3:
                    return 1;
                case 5:
                    return 2;
                case 6:
                    return 9;
                case 7:
                    return 4;
                case 8:
                    return 8;
                case 9:
                    return 5;
                case 10:
                    return 7;
                case 11:
                    return 3;
                case 12:
                    return 10;
            }
        }
        return Integer.MIN_VALUE;
    }

    /**
     * 0 gives CITY, 1 gives EDUCATION, 2 gives FRIENDS and any other value gives null; a null
     * argument fails on unboxing.
     */
    public static final SuggestionCategory toSuggestionCategory(Integer category) {
        ClassInitHelper holder = ClassInitHelper.$redex_init_class;
        int intValue = category.intValue();
        if (intValue == 0) {
            return SuggestionCategory.CITY;
        }
        if (intValue == 1) {
            return SuggestionCategory.EDUCATION;
        }
        if (intValue != 2) {
            return null;
        }
        return SuggestionCategory.FRIENDS;
    }

    /**
     * Null passes through as null. Codes 0, 1 and 2 map to a transport, and any other code throws,
     * so callers must pass only these values.
     */
    public static final TransportType toTransportType(Integer transport) {
        if (transport == null) {
            return null;
        }
        int intValue = transport.intValue();
        if (intValue == 0) {
            return TransportType.OPEN_THREAD;
        }
        if (intValue == 1) {
            return TransportType.TINCAN;
        }
        if (intValue == 2) {
            return TransportType.ARMADILLO;
        }
        throw CoroutineUtils.unknownValueError();
    }

    /**
     * Ends the session with the stored folder and with no fallback recipients and no subfilter
     * names.
     */
    public final void endSearch(SearchAction searchAction, FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        logSearchEnd(searchAction, fbUserSession, this, this.folder, null, null);
    }

    /**
     * Stores the selection in fields before the sampling check, so logSearchEnd can report it even
     * when this event is not sampled. Nothing is stored when there is no session id.
     */
    public final void logResultSelected(SearchResultType searchResultType, FbUserSession fbUserSession, RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType omnipickerRowType, SearchSurface searchSurface, RowCallbackTarget rowCallbackTarget, ContextLineSource contextLineSource, FriendshipStatus friendshipStatus, ImmutableList recipients, Integer transport, Long groupId, String resultId, String query, String resultTypeFallback, String promptId, List subfilterNames, int resultIndex, int sectionIndex, int sectionRankIndex, int promptType, boolean hasStoryRing, boolean hasContextLine) {
        Preconditions2.checkState(fbUserSession, 23);
        String currentSessionId = this.sessionId;
        if (currentSessionId == null) {
            return;
        }
        this.recipientIds = recipients;
        this.resultType = omnipickerRowType;
        this.transportType = transport;
        this.withStoryRing = Boolean.valueOf(hasStoryRing);
        this.folder = searchSurface;
        this.dataSourceIdentifier = dataSourceIdentifier;
        this.session = fbUserSession;
        this.searchSource = rowCallbackTarget;
        this.suggestedPromptId = promptId;
        this.suggestedPromptType = promptType;
        // Without a group id the previous resultFbid and cmGroupId stay as they were until
        // logSearchEnd clears them.
        if (groupId != null) {
            this.resultFbid = resultId;
            this.cmGroupId = groupId;
        }
        // The UI section comes from the row type and target together, or from the target alone
        // when the row type is null.
        SearchUiSection uiSection = SearchEventHelper.toUiSection(omnipickerRowType != null ? ItemKind.of(omnipickerRowType, rowCallbackTarget) : ItemKind.ofTarget(rowCallbackTarget));
        AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent("universal_search_result_selected");
        if (createEvent.isSampled()) {
            boolean isBot = omnipickerRowType == OmnipickerRowType.BOT;
            BaseLogParams searchResultLogParams = new SearchResultLogParams(0);
            // An explicit result type wins; otherwise it is derived from the row type, with the
            // caller's fallback string.
            searchResultLogParams.putObject(searchResultType == null ? SearchEventHelper.toResultType(omnipickerRowType, resultTypeFallback) : searchResultType, "result_type");
            searchResultLogParams.putString("query_string", query);
            searchResultLogParams.putValue("result_fbid", SearchEventHelper.toResultFbid(resultId));
            // result_index is left out when the section is UNSPECIFIED or the index is -1.
            if (uiSection != SearchUiSection.UNSPECIFIED && resultIndex != -1) {
                searchResultLogParams.putValue("result_index", CoroutineUtils.intToLong(resultIndex));
            }
            DataSourceKind dataSourceKind = toDataSourceKind(dataSourceIdentifier);
            // No kind gives an empty list. The A0Y identifier logs its kind followed by
            // LOCAL_ROOM_FUZZY, and every other identifier logs one kind.
            List dataSources = dataSourceKind == null ? EmptyLists.EMPTY : dataSourceIdentifier == ClientDataSourceIdentifier.A0Y ? Arrays.asList(dataSourceKind, DataSourceKind.LOCAL_ROOM_FUZZY) : Collections.singletonList(dataSourceKind);
            createEvent.putPayload(searchResultLogParams, "search_result");
            createEvent.putObject(uiSection, "ui_section");
            MessagingUtils.putSessionId(createEvent, currentSessionId);
            createEvent.putList("data_sources", dataSources);
            createEvent.putLong("ui_section_index", CoroutineUtils.intToLong(sectionIndex));
            // Bot rows log null for both transport_type and with_context_line.
            createEvent.putObject(isBot ? null : toTransportType(transport), "transport_type");
            ProviderFactory.putInt(createEvent, "search_mode", 1);
            createEvent.putBoolean("with_context_line", isBot ? null : Boolean.valueOf(hasContextLine));
            // this.folder was just assigned from searchSurface, so this is the caller's surface.
            int folderId = getFolderId(this.folder);
            if (folderId != Integer.MIN_VALUE) {
                ProviderFactory.putInt(createEvent, "folder_name", folderId);
            } else {
                createEvent.putString("folder_name", null);
            }
            // Same code mapping as the end event: 1 IMAGE, 2 TEXT, 5 SUMMARY_ACTIVITIES, 6
            // SUMMARY_PROFILE, and any other code null.
            SuggestedPromptType suggestedPromptType = null;
            if (promptType != 0) {
                if (promptType == 1) {
                    suggestedPromptType = SuggestedPromptType.IMAGE;
                } else if (promptType == 2) {
                    suggestedPromptType = SuggestedPromptType.TEXT;
                } else if (promptType != 5) {
                    if (promptType == 6) {
                        suggestedPromptType = SuggestedPromptType.SUMMARY_PROFILE;
                    }
                } else {
                    suggestedPromptType = SuggestedPromptType.SUMMARY_ACTIVITIES;
                }
            }
            createEvent.putObject(suggestedPromptType, "suggested_prompt_type");
            // The stored queryText is tested here, not the query argument. The prompt id is logged
            // only when queryText is null or empty, so a queryText of "ab" logs null.
            String currentQuery = this.queryText;
            String loggedPromptId = promptId;
            if (currentQuery != null) {
                loggedPromptId = promptId;
                if (currentQuery.length() != 0) {
                    loggedPromptId = null;
                }
            }
            addCommonFields(createEvent, fbUserSession, "suggested_prompt_id", loggedPromptId);
            createEvent.putString("bot_response_id", null);
            createEvent.putList("context_line_types", null);
            createEvent.putList("subfilter_name_list", subfilterNames);
            MiscUtils.logRankingItem(createEvent, rankingLoggingItem);
            // Stored even when it is -1, so the end event sees this selection's rank or none.
            this.uiSectionRankIndex = sectionRankIndex;
            if (sectionRankIndex != -1) {
                createEvent.putLong("ui_section_rank_index", CoroutineUtils.intToLong(sectionRankIndex));
            }
            ServiceLocator5.getService(82291);
            if (CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getMobileConfig(), 36315593460688400L)) {
                createEvent.putBoolean("with_story_ring", this.withStoryRing);
            }
            ((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).B1R(36315593461016082L);
            // Joinable group, group invite and joinable community rows log a null thread id and
            // null recipient_ids.
            if (omnipickerRowType == OmnipickerRowType.JOINABLE_GROUP || omnipickerRowType == OmnipickerRowType.GROUP_INVITE) {
                MessagingUtils.putThreadId(createEvent, null);
                createEvent.putList("recipient_ids", null);
            }
            if (omnipickerRowType == OmnipickerRowType.JOINABLE_COMMUNITY_CHAT || omnipickerRowType == OmnipickerRowType.JOINABLE_COMMUNITY_CHANNEL) {
                MessagingUtils.putThreadId(createEvent, null);
                createEvent.putList("recipient_ids", null);
            }
            // Ordinal 4 gives 2, ordinal 5 gives 1, and other ordinals give MIN_VALUE, which is
            // logged as null. The value is stored so the end event can repeat it and choose
            // ADD_FRIEND when it is 1.
            if (friendshipStatus != null) {
                int ordinal = friendshipStatus.ordinal();
                int status = Integer.MIN_VALUE;
                if (ordinal != 4) {
                    if (ordinal == 5) {
                        status = 1;
                    }
                } else {
                    status = 2;
                }
                this.friendingStatus = status;
                if (status != Integer.MIN_VALUE) {
                    ProviderFactory.putInt(createEvent, "friending_status", status);
                } else {
                    createEvent.putString("friending_status", null);
                }
            }
            // toContextLineType throws for any ordinal above 10.
            if (contextLineSource != null) {
                createEvent.putObject(toContextLineType(contextLineSource), "context_line_type");
            }
            createEvent.log();
        }
    }

    /**
     * Static, with the logger passed in. A non-null searchSurface overrides the stored folder.
     * fallbackRecipients are used only when no fbid or recipient list was stored.
     */
    public static final void logSearchEnd(SearchAction searchAction, FbUserSession fbUserSession, SearchLogger searchLogger, SearchSurface searchSurface, ImmutableList fallbackRecipients, List subfilterNames) {
        String currentSessionId = searchLogger.sessionId;
        if (currentSessionId == null) {
            return;
        }
        AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent("universal_search_end");
        if (createEvent.isSampled()) {
            boolean isBot = searchLogger.resultType != null && searchLogger.resultType == OmnipickerRowType.BOT;
            SearchHintHelper hintHelper = (SearchHintHelper) ServiceLocator5.getService(115020);
            if (searchLogger.isSpecialResult && searchLogger.hasDisplayedSearchHint) {
                PrefsHolder prefsHolder = hintHelper.deps.prefsHolder;
                FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(prefsHolder);
                PrefKey countKey = MessagingPrefKeys.SEARCH_HINT_SHOWN_COUNT;
                int count = CoroutineUtils.getInt(preferences, countKey);
                if (count <= 5) {
                    ProviderFactory.putIntPref(PrefsHelper.edit(prefsHolder), countKey, count);
                }
            }
            String selectedFbid = searchLogger.resultFbid;
            ImmutableList selectedRecipients = searchLogger.recipientIds;
            // Recipients, in priority order: the stored fbid alone, else the stored recipientIds,
            // else the fallback list, and the user key's id is added last. For example fbid "123"
            // with a user key gives [123, that id].
            AbstractCollection recipients = CollectionFactory.newCollection();
            if (selectedFbid != null) {
                recipients.add(selectedFbid);
            } else if (selectedRecipients != null) {
                recipients.addAll(selectedRecipients);
            } else if (fallbackRecipients != null) {
                recipients.addAll(fallbackRecipients);
            }
            // Unlike selection and impression, the end event logs at most one source and never
            // adds LOCAL_ROOM_FUZZY.
            DataSourceKind dataSourceKind = toDataSourceKind(searchLogger.dataSourceIdentifier);
            ArrayList dataSources = CollectionFactory.newArrayList();
            if (dataSourceKind != null) {
                dataSources.add(dataSourceKind);
            }
            UserKey userKey = searchLogger.userKey;
            if (userKey != null) {
                recipients.add(MessagingUtils.getId(userKey));
            }
            MessagingUtils.putSessionId(createEvent, currentSessionId);
            // A stored friending status of 1 replaces the caller's action with ADD_FRIEND.
            createEvent.putObject(searchLogger.friendingStatus == 1 ? SearchAction.ADD_FRIEND : searchAction, "end_action");
            createEvent.putList("data_sources", dataSources);
            OmnipickerRowType omnipickerRowType = searchLogger.resultType;
            // With no stored row type, result_type is logged as null.
            createEvent.putObject(omnipickerRowType == null ? null : SearchEventHelper.toResultType(omnipickerRowType, "search_end:undefined"), "result_type");
            createEvent.putObject(isBot ? null : toTransportType(searchLogger.transportType), "transport_type");
            createEvent.putList("recipient_ids", SearchEventHelper.toRecipientIds(ImmutableList.copyOf(recipients)));
            createEvent.putList("subfilter_name_list", subfilterNames);
            String currentQuery = searchLogger.queryText;
            createEvent.putLong("search_query_length", currentQuery == null ? 0L : currentQuery.length());
            // An explicit surface wins over the one stored by the last selection.
            int folderId = getFolderId(searchSurface != null ? searchSurface : searchLogger.folder);
            if (folderId != Integer.MIN_VALUE) {
                ProviderFactory.putInt(createEvent, "folder_name", folderId);
            } else {
                createEvent.putString("folder_name", null);
            }
            ProviderFactory.putInt(createEvent, "search_mode", 1);
            addCommonFields(createEvent, fbUserSession, "suggested_prompt_id", searchLogger.suggestedPromptId);
            int rankIndex = searchLogger.uiSectionRankIndex;
            // The rank index is logged only for DWELL or JOIN and only when a selection set it.
            if (rankIndex != -1 && (searchAction == SearchAction.DWELL || searchAction == SearchAction.JOIN)) {
                createEvent.putLong("ui_section_rank_index", CoroutineUtils.intToLong(rankIndex));
            }
            OmnipickerRowType selectedRowType = searchLogger.resultType;
            // Only community row types log the group id and the fbid parsed as a long; both are
            // present only after a selection that had a group id.
            if (selectedRowType == OmnipickerRowType.COMMUNITY || selectedRowType == OmnipickerRowType.COMMUNITY_THREAD || selectedRowType == OmnipickerRowType.JOINABLE_COMMUNITY_CHAT || selectedRowType == OmnipickerRowType.JOINABLE_COMMUNITY_CHANNEL || selectedRowType == OmnipickerRowType.COMMUNITY_CHAT || selectedRowType == OmnipickerRowType.COMMUNITY_CHANNEL) {
                Long groupId = searchLogger.cmGroupId;
                if (groupId != null && selectedFbid != null) {
                    createEvent.putLong("cm_group_id", groupId);
                    createEvent.putLong(StringTable11.getString(1514), ProviderFactory.parseLong(selectedFbid));
                }
            }
            ServiceLocator5.getService(82291);
            // Requires a session stored by a selection, the config flag, and a non-bot result.
            if (searchLogger.session != null && CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getMobileConfig(), 36315593460688400L) && !isBot) {
                createEvent.putBoolean("with_story_ring", searchLogger.withStoryRing);
            }
            // Unlike the selection event, an unset status is left out here instead of logged as
            // null.
            int status = searchLogger.friendingStatus;
            if (status != Integer.MIN_VALUE) {
                ProviderFactory.putInt(createEvent, "friending_status", status);
            }
            // ABANDON ends leave out bot_response_id and suggested_prompt_type.
            if (searchAction != SearchAction.ABANDON) {
                createEvent.putString("bot_response_id", null);
                int promptType = searchLogger.suggestedPromptType;
                createEvent.putObject(promptType != 0 ? promptType != 1 ? promptType != 2 ? promptType != 5 ? promptType != 6 ? null : SuggestedPromptType.SUMMARY_PROFILE : SuggestedPromptType.SUMMARY_ACTIVITIES : SuggestedPromptType.TEXT : SuggestedPromptType.IMAGE : null, "suggested_prompt_type");
            }
            createEvent.log();
        }
        // Runs whether or not the event was sampled. Clearing sessionId makes every log call a
        // no-op until it is set again. folder, session, searchSource, queryText and the two hint
        // flags keep their values.
        searchLogger.sessionId = null;
        searchLogger.recipientIds = null;
        searchLogger.resultType = null;
        searchLogger.transportType = null;
        searchLogger.resultFbid = null;
        searchLogger.cmGroupId = null;
        searchLogger.uiSectionRankIndex = -1;
        searchLogger.withStoryRing = null;
        searchLogger.dataSourceIdentifier = null;
        searchLogger.suggestedPromptType = 0;
        searchLogger.suggestedPromptId = null;
        searchLogger.friendingStatus = Integer.MIN_VALUE;
    }

    /**
     * Static. It changes no logger state except isSpecialResult, and uses the logger only for
     * sessionId, session and that flag.
     */
    public static final void logSearchImpression(FbUserSession fbUserSession, SearchLogger searchLogger, RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType omnipickerRowType, SearchSurface searchSurface, RowCallbackTarget selectedTarget, RowCallbackTarget rowTarget, ImmutableList recipients, Integer friendshipState, Integer contextLineValue, Long groupId, String query, String selectedResultId, String resultId, String transportName, String contextLineTypesCsv, List subfilterNames, int resultIndex, int sectionIndex, boolean hasStoryRing, boolean hasContextLine) {
        String currentSessionId = searchLogger.sessionId;
        if (currentSessionId == null) {
            return;
        }
        AnalyticsEvent2 createEvent = AnalyticsLoggerProvider.getLogger(fbUserSession).createEvent("universal_search_impression");
        if (createEvent.isSampled()) {
            boolean isEqualTo = CollectionFactory.isEqualTo(omnipickerRowType, OmnipickerRowType.BOT);
            SearchUiSection uiSection = SearchEventHelper.toUiSection(ItemKind.of(omnipickerRowType, rowTarget));
            TransportType transportType;
            // The name becomes a code: "armadillo" gives 2, the string from the table gives 1, and
            // any other name gives 0. The hash test only rules out strings before equals, and
            // since every path gives 0, 1 or 2, toTransportType cannot throw here.
            if (transportName == null) {
                transportType = null;
            } else {
                // string switch compiled to hash code comparisons
                int hashCode = transportName.hashCode();
                Integer transportIndex;
                if (hashCode != -1586240027) {
                    if (hashCode == -873640809 && transportName.equals(StringTable.lookupString(170))) {
                        transportIndex = IntConstants.ONE;
                    } else {
                        transportIndex = IntConstants.ZERO;
                    }
                } else if (transportName.equals("armadillo")) {
                    transportIndex = IntConstants.TWO;
                } else {
                    transportIndex = IntConstants.ZERO;
                }
                transportType = toTransportType(transportIndex);
            }
            // Marks the session so that logSearchEnd applies its hint handling.
            if (omnipickerRowType == OmnipickerRowType.MESSENGER_DEFAULT && searchSurface == SearchSurface.INBOX) {
                searchLogger.isSpecialResult = true;
            }
            BaseLogParams searchLogParams = new SearchLogParams(0);
            searchLogParams.putObject(SearchEventHelper.toResultType(omnipickerRowType, "impression:undefined"), "result_type");
            // result_fbid is null for armadillo transport and for phone contacts.
            searchLogParams.putValue("result_fbid", transportType != null && transportType.equals(TransportType.ARMADILLO) || omnipickerRowType == OmnipickerRowType.PHONE_CONTACT ? null : SearchEventHelper.toResultFbid(resultId));
            searchLogParams.putString("query_string", query);
            if (uiSection != SearchUiSection.UNSPECIFIED && resultIndex != -1) {
                searchLogParams.putValue("result_index", CoroutineUtils.intToLong(resultIndex));
            }
            DataSourceKind dataSourceKind = toDataSourceKind(dataSourceIdentifier);
            List dataSources = dataSourceKind == null ? EmptyLists.EMPTY : dataSourceIdentifier == ClientDataSourceIdentifier.A0Y ? Arrays.asList(dataSourceKind, DataSourceKind.LOCAL_ROOM_FUZZY) : Collections.singletonList(dataSourceKind);
            createEvent.putPayload(searchLogParams, "search_result");
            createEvent.putObject(uiSection, "ui_section");
            MessagingUtils.putSessionId(createEvent, currentSessionId);
            createEvent.putList("data_sources", dataSources);
            // Selected when the result ids are equal and the target is the same instance, since
            // targets are compared by reference.
            createEvent.putBoolean("impression_selected", Preconditions2.areEqual(selectedResultId, resultId) && selectedTarget == rowTarget);
            createEvent.putBoolean("is_clickable", true);
            createEvent.putLong("ui_section_index", CoroutineUtils.intToLong(sectionIndex));
            createEvent.putObject(isEqualTo ? null : transportType, "transport_type");
            ProviderFactory.putInt(createEvent, "search_mode", 1);
            createEvent.putBoolean("with_context_line", isEqualTo ? null : Boolean.valueOf(hasContextLine));
            int folderId = getFolderId(searchSurface);
            if (folderId != Integer.MIN_VALUE) {
                ProviderFactory.putInt(createEvent, "folder_name", folderId);
            } else {
                createEvent.putString("folder_name", null);
            }
            // Impressions carry no prompt fields and log a null referred_session_id.
            createEvent.putObject(null, "suggested_prompt_type");
            createEvent.putString("suggested_prompt_id", null);
            createEvent.putString("bot_response_id", null);
            addCommonFields(createEvent, fbUserSession, "referred_session_id", null);
            ArrayList contextLineTypes;
            // Parses a comma list into longs. "1,abc,3" gives [1, 3] with a warning for "abc". An
            // interior empty entry such as in "1,,3" also warns, because Long.parseLong rejects
            // the empty string.
            if (contextLineTypesCsv != null && contextLineTypesCsv.length() != 0) {
                contextLineTypes = CollectionFactory.newArrayList();
                List parts = new TextRegex(",").split(contextLineTypesCsv, 0);
                // drop trailing empty entries
                List trimmedParts = EmptyLists.EMPTY;
                if (!parts.isEmpty()) {
                    ListIterator iterator = ProviderFactory.listIteratorAtEnd(parts);
                    while (iterator.hasPrevious()) {
                        if (StringHelpers.previousLength(iterator) != 0) {
                            trimmedParts = ListUtils.takeUntil(parts, iterator);
                            break;
                        }
                    }
                }
                for (String part : CollectionFactory.toStringArray(trimmedParts, 0)) {
                    try {
                        contextLineTypes.add(Long.parseLong(part));
                    } catch (NumberFormatException e) {
                        Logger5.warn(StringTable.lookupString(638), "Failed to parse long value", new Object[]{e});
                    }
                }
                // A list with nothing parsed is logged as null, the same as a missing or empty
                // string.
                if (contextLineTypes.isEmpty()) {
                    contextLineTypes = null;
                }
            } else {
                contextLineTypes = null;
            }
            createEvent.putList("context_line_types", contextLineTypes);
            createEvent.putList("subfilter_name_list", subfilterNames);
            MiscUtils.logRankingItem(createEvent, rankingLoggingItem);
            if (recipients != null) {
                createEvent.putList("recipient_ids", SearchEventHelper.toRecipientIds(ImmutableList.copyOf(recipients)));
            }
            if (groupId != null) {
                createEvent.putLong("cm_group_id", groupId);
            }
            ServiceLocator5.getService(82291);
            if (searchLogger.session != null && CoroutineUtils.isMobileConfigEnabled(MobileConfigProvider.getMobileConfig(), 36315593460688400L)) {
                createEvent.putBoolean("with_story_ring", hasStoryRing);
            }
            // Friending status applies only to non-contact server rows, matched by the section
            // constant or by the target's identifier string. Ints 0 to 4 map to statuses and
            // others to UNKNOWN, and only the two request states in friendRequestStates are
            // logged. Unlike selection, nothing is stored in the logger.
            if (friendshipState != null && rowTarget != null) {
                if (rowTarget == SectionType.NON_CONTACT_SERVER_RESULTS || StringUtils.stringsEqual(rowTarget.BoO(), "sdk_server_entities_named_dsq1_non_contact")) {
                    AbstractCollection requestStates = friendRequestStates;
                    int intValue = friendshipState.intValue();
                    FriendshipStatus friendshipStatus = FriendshipStatus.UNKNOWN;
                    if (intValue == 0) {
                        friendshipStatus = FriendshipStatus.CANNOT_REQUEST;
                    } else if (intValue == 1) {
                        friendshipStatus = FriendshipStatus.ARE_FRIENDS;
                    } else if (intValue == 2) {
                        friendshipStatus = FriendshipStatus.INCOMING_REQUEST;
                    } else if (intValue == 3) {
                        friendshipStatus = FriendshipStatus.OUTGOING_REQUEST;
                    } else if (intValue == 4) {
                        friendshipStatus = FriendshipStatus.CAN_REQUEST;
                    }
                    if (requestStates.contains(friendshipStatus)) {
                        int ordinal = friendshipStatus.ordinal();
                        int status = Integer.MIN_VALUE;
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                status = 1;
                            }
                        } else {
                            status = 2;
                        }
                        if (status != Integer.MIN_VALUE) {
                            ProviderFactory.putInt(createEvent, "friending_status", status);
                        } else {
                            createEvent.putString("friending_status", null);
                        }
                    }
                }
            }
            // Values that fromValue does not recognize return null and are skipped.
            if (contextLineValue != null) {
                ContextLineSource fromValue = ContextLineSource.fromValue(contextLineValue);
                if (fromValue != null) {
                    createEvent.putObject(toContextLineType(fromValue), "context_line_type");
                }
            }
            createEvent.log();
        }
    }

    /**
     * The "dsq1" and "dsq2" strings are checked before the type test, so a client identifier with
     * either value maps to a server kind. Other client identifiers give LOCAL_BLENDED, and
     * everything else, null included, gives null.
     */
    public static final DataSourceKind toDataSourceKind(DataSourceIdentifier dataSourceIdentifier) {
        if (dataSourceIdentifier != null) {
            String identifierValue = dataSourceIdentifier.BoO();
            DataSourceKind dataSourceKind = DataSourceKind.SERVER_ENTITIES_NAMED_DSQ1;
            if (StringUtils.stringsEqual(identifierValue, "dsq1")) {
                return dataSourceKind;
            }
            DataSourceKind secondKind = DataSourceKind.SERVER_ENTITIES_NAMED_DSQ2;
            if (StringUtils.stringsEqual(identifierValue, "dsq2")) {
                return secondKind;
            }
            if (dataSourceIdentifier instanceof ClientDataSourceIdentifier) {
                return DataSourceKind.LOCAL_BLENDED;
            }
            return null;
        }
        return null;
    }

    /**
     * Ordinals 0 to 10 map one to one, any other ordinal throws, and a null argument fails on
     * ordinal().
     */
    public static final ContextLineType toContextLineType(ContextLineSource contextLineSource) {
        switch (contextLineSource.ordinal()) {
            case 0:
                return ContextLineType.UNKNOWN;
            case 1:
                return ContextLineType.BIRTHDAY;
            case 2:
                return ContextLineType.WORK;
            case 3:
                return ContextLineType.EDUCATION;
            case 4:
                return ContextLineType.CURRENT_CITY;
            case 5:
                return ContextLineType.MUTUAL_COMMUNITIES;
            case 6:
                return ContextLineType.MUTUAL_CONTACTS;
            case 7:
                return ContextLineType.MUTUAL_FRIENDS;
            case 8:
                return ContextLineType.MUTUAL_GROUP_THREADS;
            case 9:
                return ContextLineType.MUTUAL_GROUPS;
            case 10:
                return ContextLineType.FB_USERNAME;
            default:
                throw CoroutineUtils.unknownValueError();
        }
    }
}
