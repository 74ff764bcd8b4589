/*
 * Turns one mailbox query result into a ThreadModel for the message list. It renders each row of
 * the thread's result set into a message row and may append a thread-settings header row whose
 * actions are chosen from Capabilities, thread type and config flags; it then post-processes the
 * rows and builds the model. apply is the single entry point: it loads the viewer and two member
 * lists from a lazily created MessageStateProvider, builds Capabilities through the resolved
 * CapabilityFactory, then runs each row through the RendererSet's formatters, binder and metadata
 * providers. Rows rendered on one call are kept in mutable fields, together with the font metadata
 * and paging anchor, and the next call reuses those at low indexes when they still match. When
 * there is no thread data, an empty thread or no row list, apply returns an empty model and clears
 * that cache.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.feature.communitymessaging.role.participantmetadata.CommunityRoleParticipantMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

/**
 * Works as a two-argument function whose second argument is never read. The cache lives in plain
 * mutable fields with no locking, so overlapping apply calls on one instance would read and write
 * the same four fields.
 */
public final class MailboxMessagesAdapter implements ThreadSettingsFunction {
    /**
     * Set to IntConstants.DEFAULT_INT after a successful main pass and to null on the empty paths.
     * The reuse test requires it to differ from IntConstants.UNSET_INT.
     */
    public Integer lastState;
    /**
     * Font metadata map gathered by the last successful pass. A new pass reuses cached rows only
     * when its own freshly gathered metadata equals this map.
     */
    public Map cachedMap;
    /**
     * Holds threadData.latestAnchor from the last successful pass. The next pass compares it with
     * its own threadData.anchor; a null value here skips that comparison instead of blocking
     * reuse.
     */
    public Number lastOffset;
    /**
     * Supplies everything the header needs: the suggestion and profile-action switches, the
     * session, lazily created presence, friending, safety, group and actions configs, and the
     * title and suggestion builders.
     */
    public final ThreadStateBundle config;
    /**
     * Holds a ResultSetResolver. It hands out the per-index row source that the formatters read
     * whenever a row has to be rendered anew rather than taken from the cache.
     */
    public final ResultSetResolver userSession;
    /**
     * Holds the user session that is passed to ServiceLocator.resolve and to the binder for every
     * freshly rendered row.
     */
    public final FbUserSession capabilityProvider;
    /**
     * Ordered formatters, a lazily obtained binder and metadata providers that turn one result-set
     * row into a message model. It is built from the constructor's context and its two lists.
     */
    public final RendererSet renderers;
    /**
     * Rows from the last successful pass, one entry per row index, filled from the highest index
     * down and including null where marshalling failed. Position p therefore held index size-1-p.
     */
    public List cachedRows;
    /**
     * Runs over the finished row list, the message rows plus any header row, before the model is
     * built.
     */
    public final MessageCollapser postProcessor;
    /**
     * Its provider yields the CapabilityFactory that computes thread Capabilities from the thread
     * info and the member list, once per main pass.
     */
    public final ServiceLocator7 rowFactory;
    /**
     * Lazily created MessageStateProvider. Each access calls getValue and null-checks the result;
     * it supplies the viewer and both member lists.
     */
    public final LazyValue4 dataSource;
    /**
     * Passed unchanged into every model built by the main path. The empty-thread path passes an
     * empty list instead, and the no-thread-data path does not use it.
     */
    public final List extras;

    /**
     * Only stores collaborators and sets up lazy lookups. No row work happens until apply is
     * called.
     */
    public MailboxMessagesAdapter(Context context, FbUserSession fbUserSession, ResultSetResolver resultSetResolver, ThreadStateBundle threadStateBundle, MessageCollapser messageCollapser, ImmutableList immutableList, List list, List list2) {
        super();
        this.config = threadStateBundle;
        this.extras = list2;
        this.userSession = resultSetResolver;
        this.capabilityProvider = fbUserSession;
        new LazyServiceProvider(82213).get();
        this.renderers = new RendererSet(context, immutableList, list);
        this.postProcessor = messageCollapser;
        this.rowFactory = ServiceLocator8.resolve(82212);
        this.dataSource = LazyFactory2.create(new ThreadViewFactory(context, 121));
    }

    @Override
    public Object apply(Object object, Object object2) {
        // The first argument must be a non-null AdapterInput, checked just below. Its sticker
        // field carries the MailboxResult, and that result's theme holds the thread data.
        AdapterInput input = (AdapterInput) object;
        CapabilityInfo defaultAction = null;
        Number cachedOffset = null;
        List cachedList = null;
        Preconditions2.checkNotNullAt(input, 0);
        MailboxResult result = input.sticker;
        MailboxThreadData threadData = (MailboxThreadData) result.theme;
        ThreadModel threadModel;
        // No thread data at all: the model is built directly from params with an empty item list
        // and DefaultCapabilities, keeping the result's threadKey and messages. The cache is then
        // cleared at the end of the method.
        if (threadData == null) {
            ImmutableList emptyList = ThreadModelBuilder.emptyList;
            ThreadModelParams params = new ThreadModelParams();
            params.items = emptyList;
            params.setCapabilities(DefaultCapabilities.INSTANCE);
            params.threadKey = result.threadKey;
            params.messages = result.messages;
            threadModel = new ThreadModel(params);
        } else {
            QueryParams queryParams = threadData.queryParams;
            IndexedItemList rows;
            // A missing queryParams leaves rows null, which sends control to the empty-model path
            // further down.
            if (queryParams != null) {
                rows = queryParams.rows;
            } else {
                rows = null;
            }
            ThreadInfo2 threadInfo = threadData.threadInfo;
            // Adapting needs a non-empty thread and a non-null row list. Otherwise an empty model
            // with Capabilities.EMPTY is returned.
            if (threadInfo.getCount() > 0 && rows != null) {
                int threadType;
                ThreadSource threadSource;
                if (threadInfo.getCount() > 0) {
                    threadType = threadInfo.getThreadType();
                    // Thread types 16, 15, 7 and 8 are tagged ThreadSource.E2EE for the cache
                    // write; every other type is tagged OT.
                    if (16 == threadType || 15 == threadType || 7 == threadType || 8 == threadType) {
                        threadSource = ThreadSource.E2EE;
                    } else {
                        threadSource = ThreadSource.OT;
                    }
                } else {
                    threadType = 0;
                    threadSource = ThreadSource.OT;
                }
                // The cache write runs asynchronously on the shared executor, using the same rows
                // object that this pass keeps reading.
                TaskExecutor.executor.execute(new CmcdCacheWriteTask(threadSource, rows));
                Extras threadExtras = new Extras(threadInfo);
                // The trace section opened here is closed with one id on success and with another
                // when the final stage throws.
                TraceSection.beginSection("MailboxMessageListAdapter.adapt", -1298567573);
                LazyValue4 lazyState = dataSource;
                // The lazy provider is read three times in this stretch, and each read is
                // null-checked and cast the same way.
                Object value = lazyState.getValue();
                Preconditions2.checkNotNull(value);
                MessageStateProvider stateProvider = (MessageStateProvider) value;
                FbUserSession session = capabilityProvider;
                ParticipantCollection participants = threadData.stringList;
                // viewer comes from the participant collection for this thread type. members is
                // the list from which both the Capabilities and the final model are built.
                CtaMessage viewer = stateProvider.getMessage(participants, threadType);
                Object value1 = lazyState.getValue();
                Preconditions2.checkNotNull(value1);
                ImmutableList members = ((MessageStateProvider) value1).getMessages(participants, threadType, false);
                // Map capacity is sized from the member count, or from 10 when the list is not a
                // collection, with a floor of 16 so small threads still get a default-sized table.
                int capacity = MapFactory.capacityFor(ListUtils2.collectionSizeOrDefault(members, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // A LinkedHashMap keeps member order. A repeated id replaces the earlier value but
                // keeps its original position in the map.
                AbstractMap membersById = new LinkedHashMap<>(initialCapacity);
                Iterator iterator = members.iterator();
                while (iterator.hasNext()) {
                    Object member = iterator.next();
                    membersById.put(((CtaMessage) member).id, member);
                }
                Object value2 = lazyState.getValue();
                Preconditions2.checkNotNull(value2);
                RowConfig rowConfig = threadData.rowConfig;
                // The second member list is derived from the row config rather than from the
                // participant collection, and it is keyed by id the same way.
                ImmutableList previousMembers = ((MessageStateProvider) value2).getMessagesWithConfig(rowConfig, threadType);
                int previousCapacity = MapFactory.capacityFor(ListUtils2.collectionSizeOrDefault(previousMembers, 10));
                int previousInitialCapacity = previousCapacity < 16 ? 16 : previousCapacity;
                AbstractMap configMembersById = new LinkedHashMap<>(previousInitialCapacity);
                Iterator previousIterator = previousMembers.iterator();
                while (previousIterator.hasNext()) {
                    Object member = previousIterator.next();
                    configMembersById.put(((CtaMessage) member).id, member);
                }
                // These Capabilities gate the metadata providers and most header actions below
                // through has(id).
                Capabilities capabilities = ((CapabilityFactory) rowFactory.provider.get()).create(threadInfo, members);
                ArrayList renderedRows = new ArrayList<>();
                boolean hasMore = threadData.hasMore;
                ThreadParticipantContext participantContext = new ThreadParticipantContext(capabilities, viewer, membersById, configMembersById, hasMore);
                ImmutableList emptyList = ThreadModelBuilder.emptyList;
                // The holder starts at 0 and is filled by addChatFontMetadata for the first
                // message, then the previousById values, then the currentById values.
                ObjectHolder fontMetadataHolder = new ObjectHolder(0);
                CtaMessage firstMessage = participantContext.firstMessage;
                if (firstMessage != null) {
                    ThreadModelBuilder.addChatFontMetadata(firstMessage, fontMetadataHolder);
                }
                for (CtaMessage member : (Collection<CtaMessage>) participantContext.previousById.values()) {
                    ThreadModelBuilder.addChatFontMetadata(member, fontMetadataHolder);
                }
                for (CtaMessage member : (Collection<CtaMessage>) participantContext.currentById.values()) {
                    ThreadModelBuilder.addChatFontMetadata(member, fontMetadataHolder);
                }
                // If no call stored a map, the empty map is used, so the equality test against
                // cachedMap always compares with a non-null value from this side.
                Map fontMetadata = (Map) fontMetadataHolder.value;
                if (fontMetadata == null) {
                    fontMetadata = EmptyMaps.EMPTY;
                }
                rows.getCount();
                // Snapshots of the cache fields, taken before any of them are overwritten at the
                // end of this pass.
                List previousRows = cachedRows;
                Number previousAnchor = lastOffset;
                Integer previousState = lastState;
                Number offset;
                int reuseCache;
                // Rows rendered last time can be reused while the metadata and paging anchor are unchanged
                if (Preconditions2.areEqual(cachedMap, fontMetadata) && previousState != IntConstants.UNSET_INT && (offset = threadData.offset) != null
                        && (previousAnchor == null || previousAnchor.equals(threadData.anchor)) && previousRows != null) {
                    // Example: equal metadata, lastState DEFAULT_INT, offset 40, lastOffset null
                    // and non-null cachedRows turn reuse on with cachedOffset 40.
                    cachedList = previousRows;
                    cachedOffset = offset;
                    reuseCache = 1;
                } else {
                    reuseCache = 0;
                }
                // builder collects the output rows, meaning successful messages and then any
                // header, while renderedRows collects the cache for the next pass.
                ImmutableList.Builder builder = new ImmutableList.Builder();
                // Rows are walked from the last index down to 0, so both builder and renderedRows
                // hold them in descending index order.
                int index = rows.getCount() - 1;
                boolean hasKeyedMessage = false;
                for (; -1 < index; index--) {
                    MessageThreadInfo row;
                    marshal: {
                        int cachedIndex;
                        // A cached row is taken only for an index below cachedOffset, at position
                        // size-1-index, and only when it is non-null and lacks MessageFlag.key.
                        // Example: with 50 cached rows and offset 40, index 45 is re-rendered,
                        // while index 10 reads position 39, which held index 10 last pass.
                        if (reuseCache == 0 || cachedList == null || cachedOffset == null || cachedOffset.intValue() < 0
                                || index >= cachedOffset.intValue() || (cachedIndex = cachedList.size() - 1 - index) < 0
                                || cachedIndex >= cachedList.size()
                                || (row = (MessageThreadInfo) cachedList.get(cachedIndex)) == null || row.containsKey(MessageFlag.key)) {
                            CqlRowSource rowSource = (CqlRowSource) userSession.getRow(rows, index);
                            RendererSet rendererSet = renderers;
                            Iterator formatterIterator = rendererSet.formatters.items.iterator();
                            while (true) {
                                // The first formatter that returns a non-null builder decides the
                                // row. Later formatters are not tried, even when that builder's
                                // build() returns null.
                                if (formatterIterator.hasNext()) {
                                    StickerBaseModel rowBuilder = ((MessageFormatter2) formatterIterator.next()).format(rowSource, rows, participants, capabilities, participantContext, threadExtras, index, threadType);
                                    if (rowBuilder == null) {
                                        continue;
                                    }
                                    ServiceLocator.resolve(session, 82211);
                                    Object binder = rendererSet.binder.getValue();
                                    Preconditions2.checkNotNull(binder);
                                    ((MessageBinder) binder).bind(session, rows, rowConfig, participants, participantContext, rowBuilder, index, threadType);
                                    MessageRowContext rowContext = new MessageRowContext(rows, index);
                                    for (MessageMetadataProvider provider : (List<MessageMetadataProvider>) rendererSet.metadataProviders) {
                                        // A provider whose required capability the thread lacks is
                                        // skipped; a null requirement means the provider has no
                                        // gate.
                                        Number requiredCapability = provider.getRequiredCapability();
                                        if (requiredCapability != null && !capabilities.has(requiredCapability.intValue())) {
                                            continue;
                                        }
                                        HeterogeneousMapValue metadata = provider.provide(rowSource, rows, rowConfig, participants, rowContext, participantContext, threadExtras, index);
                                        // Null metadata adds no extra under that provider's key.
                                        if (metadata != null) {
                                            rowBuilder.putExtra(provider.getKey(), metadata);
                                        }
                                    }
                                    row = rowBuilder.build();
                                    if (row != null) {
                                        break;
                                    }
                                } else {
                                    row = null;
                                }
                                // Reached when no formatter produced a builder or the chosen
                                // builder built null. break marshal skips builder.add, so the
                                // failed row is left out of the output but recorded as null in
                                // renderedRows.
                                DebugLogger.logError("MailboxMessagesAdapter", "Unable to marshall message with id %s",
                                        rows.getMessageId(index));
                                break marshal;
                            }
                        }
                        builder.add(row);
                        // hasKeyedMessage turns true at the first added row that holds
                        // MessageKey.KEY and then stays true for the rest of the loop.
                        if (!hasKeyedMessage) {
                            hasKeyedMessage = false;
                            if (row.findByKey(MessageKey.KEY) != null) {
                                hasKeyedMessage = true;
                            }
                        }
                    }
                    // Each index adds exactly one entry here, null on failure, which keeps the
                    // cache positional for the next pass.
                    renderedRows.add(row);
                }
                header: {
                    // A header row is built only for pageType 4 pages with headerEnabled. The
                    // labelled break header leaves this block with no header added.
                    if (threadData.headerEnabled && queryParams != null && queryParams.pageType == 4) {
                        ThreadStateBundle bundle = config;
                        boolean showSuggestions = bundle.showSuggestions;
                        boolean flagsEnabled = true;
                        List topParticipants;
                        if (showSuggestions) {
                            // Five fixed participant id and name pairs from Extras become the seed
                            // list for suggestions.
                            ParticipantSummary[] summaries = new ParticipantSummary[5];
                            summaries[0] = ThreadStateBundle.createParticipant(threadExtras.participantId1, threadExtras.participantName1);
                            summaries[1] = ThreadStateBundle.createParticipant(threadExtras.participantId2, threadExtras.participantName2);
                            summaries[2] = ThreadStateBundle.createParticipant(threadExtras.participantId3, threadExtras.participantName3);
                            summaries[3] = ThreadStateBundle.createParticipant(threadExtras.participantId4, threadExtras.participantName4);
                            summaries[4] = ThreadStateBundle.createParticipant(threadExtras.participantId5, threadExtras.participantName5);
                            topParticipants = CollectionUtils.listOf(summaries);
                        } else {
                            topParticipants = EmptyList.INSTANCE;
                        }
                        LazyInstance presenceLazy = bundle.presenceConfig.lazy;
                        PresenceFormatter presenceFormatter = (PresenceFormatter) presenceLazy.get();
                        FbUserSession viewerSession = bundle.session;
                        Long lastActiveTime = threadExtras.lastActiveTimeMs;
                        boolean showActiveStatus;
                        // Active status is shown only when the presence formatter judges
                        // lastActiveTime active, with 0 used when it is absent, and the config
                        // flag is on.
                        if (presenceFormatter.isActive(lastActiveTime != null ? lastActiveTime.longValue() : 0L)) {
                            boolean activeStatusEnabled = ((MobileConfigUnsafeContext) bundle.mobileConfig).getBoolean(72340761231760119L);
                            showActiveStatus = true;
                            if (!activeStatusEnabled) {
                                showActiveStatus = false;
                            }
                        } else {
                            showActiveStatus = false;
                        }
                        String statusText = PresenceFormatter.formatPresence((PresenceFormatter) presenceLazy.get(), lastActiveTime, threadExtras.statusPrimary, threadExtras.statusSecondary, showActiveStatus);
                        String threadName = threadExtras.threadName;
                        // A missing name ends header building for every type except 207. Type 207
                        // falls back to the first member's name, or to an empty string.
                        if (threadName == null || threadName.length() == 0) {
                            if (threadType != 207) {
                                break header;
                            }
                            Object nameState = bundle.lazyProvider.getValue();
                            Preconditions2.checkNotNull(nameState);
                            CtaMessage firstMember = (CtaMessage) CollectionHelpers.firstOrNull(((MessageStateProvider) nameState).getMessages(participants, 207, false));
                            if (firstMember != null) {
                                threadName = firstMember.name;
                                if (threadName == null || threadName.length() == 0) {
                                    threadName = "";
                                }
                            } else {
                                threadName = "";
                            }
                        }
                        // Type 205 never gets a header row.
                        if (threadType != 205) {
                            FbUserSessionImpl sessionImpl = (FbUserSessionImpl) viewerSession;
                            int viewerIndex;
                            // Anonymous sessions get viewerIndex -1, which later counts as the
                            // viewer not being a member.
                            if (!sessionImpl.isAnonymous) {
                                Object viewerState = bundle.lazyProvider.getValue();
                                Preconditions2.checkNotNull(viewerState);
                                viewerIndex = ((MessageStateProvider) viewerState).getViewerIndex(participants, sessionImpl.userId);
                            } else {
                                viewerIndex = -1;
                            }
                            AbstractCqlRow participantRows = (AbstractCqlRow) participants;
                            LazyValue4 stateLazy;
                            ImmutableList headerMembers;
                            // Exactly one participant row in type 1 or 15, or in type 2 or 16 with
                            // the viewer at index 0, yields a single-member header list. Otherwise
                            // all members for the type are used.
                            if (participantRows.resultSet.getCount() == 1 && (threadType == 1 || threadType == 15 || (threadType == 2 || threadType == 16) && viewerIndex == 0)) {
                                stateLazy = bundle.lazyProvider;
                                Object membersState = stateLazy.getValue();
                                Preconditions2.checkNotNull(membersState);
                                headerMembers = ImmutableList.of(((MessageStateProvider) membersState).getMessageAt(participants, 0, threadType));
                            } else {
                                stateLazy = bundle.lazyProvider;
                                Object membersState = stateLazy.getValue();
                                Preconditions2.checkNotNull(membersState);
                                headerMembers = ((MessageStateProvider) membersState).getMessages(participants, threadType, false);
                            }
                            // Suggestions are computed only when showSuggestions is on, from the
                            // same five-pair list.
                            List suggestions = !showSuggestions ? EmptyList.INSTANCE : bundle.config.getSuggestions(bundle.appContext, participants, threadExtras, topParticipants);
                            boolean viewerFlag;
                            // viewerFlag needs a known viewer index and column 15 of that
                            // participant row reading TRUE. A null value reads as false.
                            if (viewerIndex != -1) {
                                Boolean nullableBoolean = participantRows.resultSet.getNullableBoolean(viewerIndex, 15);
                                boolean equals = Boolean.valueOf(true).equals(nullableBoolean);
                                viewerFlag = true;
                                if (!equals) {
                                    viewerFlag = false;
                                }
                            } else {
                                viewerFlag = false;
                            }
                            boolean adminType = ViewTypes.isAdminType(threadType);
                            int viewerNotMember;
                            // viewerNotMember is 1 only for admin-type threads where the viewer
                            // has no index. It later suppresses ADD_MEMBER and CHANGE_NAME.
                            if (adminType) {
                                viewerNotMember = 1;
                                if (viewerIndex != -1) {
                                    viewerNotMember = 0;
                                }
                            } else {
                                viewerNotMember = 0;
                            }
                            Object roleState = stateLazy.getValue();
                            Preconditions2.checkNotNull(roleState);
                            // The viewer's role comes from CommunityRoleParticipantMetadata in the
                            // custom properties of the participant at viewerIndex. If that
                            // metadata is absent, viewerRole is null.
                            CommunityRoleParticipantMetadata roleMetadata = (CommunityRoleParticipantMetadata) ((MessageStateProvider) roleState)
                                    .getMessageAt(participants, viewerIndex, threadType).getCustomProperties().lookup(CommunityRoleParticipantMetadata.KEY);
                            Integer viewerRole;
                            if (roleMetadata != null) {
                                viewerRole = roleMetadata.role;
                            } else {
                                viewerRole = null;
                            }
                            Number roleA = threadExtras.roleA;
                            Number roleB = threadExtras.roleB;
                            boolean memberType = ViewTypes.isMemberType(threadType);
                            int canInvite;
                            // Only member-type threads can invite. roleA 1 or 3 forbids it;
                            // otherwise roleB 2 forbids it. Example: roleA null with roleB 2 gives
                            // 0, while roleA 2 with roleB null gives 1.
                            inviteCheck: {
                                if (memberType) {
                                    if (roleA != null) {
                                        int roleValue = roleA.intValue();
                                        if (roleValue == 1 || roleValue == 3) {
                                            canInvite = 0;
                                            break inviteCheck;
                                        }
                                    }
                                    if (roleB == null || roleB.intValue() != 2) {
                                        canInvite = 1;
                                    } else {
                                        canInvite = 0;
                                    }
                                } else {
                                    canInvite = 0;
                                }
                            }
                            int canEditChannel;
                            // canEditChannel needs type 152 or invite rights, capabilities 81 and
                            // 60, and a viewerRole of IntConstants.DEFAULT_INT.
                            if ((threadType == 152 || canInvite != 0) && capabilities.has(81) && capabilities.has(60)) {
                                Integer adminRole = IntConstants.DEFAULT_INT;
                                canEditChannel = 1;
                                if (viewerRole != adminRole) {
                                    canEditChannel = 0;
                                }
                            } else {
                                canEditChannel = 0;
                            }
                            // broadcastChannel removes VIEW_PROFILE further down and enables the
                            // join and chat-entity actions.
                            boolean broadcastChannel = capabilities.has(136);
                            boolean profileActionsEnabled = bundle.profileActionsEnabled;
                            int canSendFriendRequest;
                            // A friend request is offered only when profile actions are on, there
                            // is one header member, canAddFriend is true, the sessionless flag is
                            // on, and that member's status (FriendshipStatusInfo.DEFAULT when
                            // absent) is in ADDABLE_FRIEND_STATUSES.
                            if (profileActionsEnabled && headerMembers.size() == 1) {
                                Object onlyMember = CollectionHelpers.last(headerMembers);
                                Preconditions2.checkNotNull(onlyMember);
                                CtaMessage member = (CtaMessage) onlyMember;
                                LazyInstance friendingLazy = bundle.friendingConfig.lazy;
                                friendingLazy.get();
                                if (FriendshipStatusUtil.canAddFriend(member.getFriendshipStatus(), false)) {
                                    friendingLazy.get();
                                    SessionlessMobileConfig sessionlessConfig = MobileConfigProvider.getSessionlessConfig();
                                    MobileConfigOptions options = MobileConfigOptions.STANDARD;
                                    if (((MobileConfigUnsafeContext) sessionlessConfig).getBooleanWithOptions(options, 36318123196101425L)) {
                                        List addableStatuses = ThreadStateBundle.ADDABLE_FRIEND_STATUSES;
                                        HeterogeneousMap properties = ((CtaMessage) headerMembers.get(0)).getCustomProperties();
                                        HeterogeneousMapKey statusKey = FriendshipStatusInfo.KEY;
                                        FriendshipStatusInfo defaultStatus = FriendshipStatusInfo.DEFAULT;
                                        Object statusValue = properties.get(statusKey);
                                        boolean contains = addableStatuses.contains(((FriendshipStatusInfo) (statusValue == null ? defaultStatus : statusValue)).status);
                                        canSendFriendRequest = 1;
                                        if (!contains) {
                                            canSendFriendRequest = 0;
                                        }
                                    } else {
                                        canSendFriendRequest = 0;
                                    }
                                } else {
                                    canSendFriendRequest = 0;
                                }
                            } else {
                                canSendFriendRequest = 0;
                            }
                            int showProfile;
                            // With this flag on, showProfile mirrors the friend-request result.
                            // With it off, every type except 201 shows the profile.
                            if (((MobileConfigUnsafeContext) ((ActionsConfig) bundle.actionsConfig.lazy.get()).mobileConfig).getBoolean(72341104829472431L)) {
                                showProfile = canSendFriendRequest;
                            } else {
                                showProfile = 0;
                                if (threadType != 201) {
                                    showProfile = 1;
                                }
                            }
                            String protocolName = threadExtras.protocolName;
                            int interopGroup;
                            // interopGroup requires the protocol string to map to INTEROP and
                            // interop to be enabled in Extras.
                            if (protocolName != null && MessagingProtocol.fromString(protocolName) == MessagingProtocol.INTEROP) {
                                boolean interopEnabled = threadExtras.interopEnabled;
                                interopGroup = 1;
                                if (!interopEnabled) {
                                    interopGroup = 0;
                                }
                            } else {
                                interopGroup = 0;
                            }
                            String recipientId = threadExtras.recipientIdText;
                            int specialRecipient;
                            if (recipientId != null) {
                                // Non-numeric recipient text makes Long.parseLong throw
                                // NumberFormatException out of apply, before the try block. A
                                // parsed id is compared with one fixed value.
                                long parsedRecipientId = Long.parseLong(recipientId);
                                specialRecipient = 1;
                                if (parsedRecipientId != 156025504001094L) {
                                    specialRecipient = 0;
                                }
                            } else {
                                specialRecipient = 0;
                            }
                            ReactionEntry metadataEntry = threadExtras.metadata;
                            Long profileEntityId;
                            if (metadataEntry != null) {
                                // A missing optional child at any level gives a null
                                // profileEntityId, while a missing required child fails its null
                                // check. The id is also dropped when capability 338 is absent.
                                ElementNode root = metadataEntry.tree.getOptionalChild(-1104702842);
                                if (root != null) {
                                    ElementNode node = root.getRequiredChild(-2092665867);
                                    Preconditions2.checkNotNullAt(node, 0);
                                    ElementNode profileNode = node.getOptionalChild(-30660483);
                                    if (profileNode != null) {
                                        FieldNode profileFields = profileNode.getRequiredChild(423600725);
                                        Preconditions2.checkNotNullAt(profileFields, 0);
                                        profileEntityId = profileFields.getLongValue(1707578757);
                                        if (!capabilities.has(338)) {
                                            profileEntityId = null;
                                        }
                                    } else {
                                        profileEntityId = null;
                                    }
                                } else {
                                    profileEntityId = null;
                                }
                            } else {
                                profileEntityId = null;
                            }
                            CtaMessage singleMember = (CtaMessage) ListUtils.singleOrNull(headerMembers);
                            String profileUserId;
                            // profileUserId is the single header member's non-empty id, and it is
                            // kept only with capability 339.
                            if (singleMember == null || (profileUserId = singleMember.id) == null || profileUserId.length() <= 0 || !capabilities.has(339)) {
                                profileUserId = null;
                            }
                            ThreadSettingsBuilder settingsBuilder;
                            CapabilityInfo lastAction;
                            // Without either profile id, the full settings builder runs. With one,
                            // a short builder carries the ids and ends on VIEW_PROFILE.
                            if (profileEntityId == null && profileUserId == null) {
                                int configuredRecipient;
                                recipientCheck: {
                                    int primaryMatch;
                                    // For type 201, primaryMatch stays 1 only when the configured
                                    // id is non-empty, equals recipientId and the match flag is
                                    // on. Non-201 types leave this block with configuredRecipient
                                    // 0.
                                    primaryCheck: {
                                        if (threadType == 201) {
                                            MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) bundle.mobileConfig;
                                            String configuredId = mobileConfig.getString(72904398382694812L);
                                            Preconditions2.checkNotNullResult(configuredId);
                                            if (configuredId.length() > 0 && configuredId.equals(recipientId)) {
                                                boolean matchEnabled = mobileConfig.getBoolean(72341448429347330L);
                                                primaryMatch = 1;
                                                if (matchEnabled) {
                                                    break primaryCheck;
                                                }
                                            }
                                        }
                                        primaryMatch = 0;
                                        if (threadType != 201) {
                                            configuredRecipient = 0;
                                            break recipientCheck;
                                        }
                                    }
                                    // Type 201 also matches when the secondary configured id is
                                    // non-empty and equals recipientId. Either match sets
                                    // configuredRecipient to 1.
                                    String secondaryId = ((MobileConfigUnsafeContext) bundle.mobileConfig).getString(72907422036919049L);
                                    Preconditions2.checkNotNullResult(secondaryId);
                                    int secondaryMatch;
                                    if (secondaryId.length() > 0) {
                                        boolean equals = secondaryId.equals(recipientId);
                                        secondaryMatch = 1;
                                        if (!equals) {
                                            secondaryMatch = 0;
                                        }
                                    } else {
                                        secondaryMatch = 0;
                                    }
                                    if (primaryMatch != 0 || secondaryMatch != 0) {
                                        configuredRecipient = 1;
                                    } else {
                                        configuredRecipient = 0;
                                    }
                                }
                                settingsBuilder = new ThreadSettingsBuilder();
                                String title = bundle.config.getTitle(bundle.appContext, capabilities, threadExtras, threadName);
                                // The title comes from the config's builder and must be non-null;
                                // the suggestion list is checked the same way.
                                Preconditions2.checkNotNullAt(title, 0);
                                settingsBuilder.title = title;
                                settingsBuilder.threadKey = threadInfo.getThreadKey();
                                Preconditions2.checkNotNullAt(suggestions, 0);
                                settingsBuilder.suggestions = suggestions;
                                settingsBuilder.participants = headerMembers;
                                settingsBuilder.capabilities = capabilities;
                                settingsBuilder.viewerFlag = viewerFlag;
                                boolean ctaEnabled;
                                // ctaEnabled walks the metadata tree down to the CTA node. Any
                                // missing optional node along the way gives false.
                                if (metadataEntry != null) {
                                    ElementNode tree = metadataEntry.tree;
                                    ElementNode root = tree.getOptionalChild(-1104702842);
                                    if (root != null) {
                                        ElementNode node = root.getRequiredChild(-2092665867);
                                        Preconditions2.checkNotNullAt(node, 0);
                                        ElementNode ctaNode = node.getOptionalChild(-901019118);
                                        if (ctaNode != null) {
                                            FieldNode ctaFields = ctaNode.getRequiredChild(-722477074);
                                            Preconditions2.checkNotNullAt(ctaFields, 0);
                                            ElementNode rootAgain = tree.getOptionalChild(-1104702842);
                                            boolean fallbackEnabled;
                                            if (rootAgain != null) {
                                                FieldNode rootFields = rootAgain.getRequiredChild(-2092665867);
                                                Preconditions2.checkNotNullAt(rootFields, 0);
                                                // fallbackEnabled comes from a boolean on the same
                                                // root path and is passed to the evaluator along
                                                // with three lambdas bound to the bundle.
                                                boolean fallbackFlag = rootFields.getBooleanValue(267697790);
                                                fallbackEnabled = true;
                                                if (!fallbackFlag) {
                                                    fallbackEnabled = false;
                                                }
                                            } else {
                                                fallbackEnabled = false;
                                            }
                                            // Evaluation runs only when the CTA's own flag is set.
                                            // The enum defaults to
                                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the field is
                                            // absent.
                                            if (ctaFields.getBooleanValue(1565553213)) {
                                                boolean evaluated = ThreadStateEvaluator.evaluate((StateKind) ctaFields.getEnumValue(-395337915,
                                                        StateKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE), new SwitchLambda6(bundle, 96),
                                                        new SwitchLambda6(bundle, 97), new SwitchLambda6(bundle, 98), fallbackEnabled);
                                                ctaEnabled = true;
                                                if (!evaluated) {
                                                    ctaEnabled = false;
                                                }
                                            } else {
                                                ctaEnabled = false;
                                            }
                                        } else {
                                            ctaEnabled = false;
                                        }
                                    } else {
                                        ctaEnabled = false;
                                    }
                                } else {
                                    ctaEnabled = false;
                                }
                                settingsBuilder.ctaEnabled = ctaEnabled;
                                // Actions are added in a fixed order, and each call gets its
                                // CapabilityInfo or null when its conditions fail. For type 152
                                // with a share URL, a viewer with role DEFAULT_INT gets
                                // DIRECT_SHARE and others get SHARE, followed by LINK.
                                String shareUrl = threadExtras.tncUrl;
                                settingsBuilder.addAction(shareUrl != null && threadType == 152 ? viewerRole == IntConstants.DEFAULT_INT ? CapabilityInfo.DIRECT_SHARE : CapabilityInfo.SHARE
                                        : null);
                                CapabilityInfo linkAction = CapabilityInfo.LINK;
                                settingsBuilder.addAction(shareUrl == null || threadType != 152 ? null : linkAction);
                                CapabilityInfo viewProfile = CapabilityInfo.VIEW_PROFILE;
                                // VIEW_PROFILE is dropped for broadcast channels, when profile
                                // actions are off, unless there is exactly one member, or when
                                // that member is blocked or of an excluded participant type.
                                // Otherwise it needs showProfile or capability 8.
                                settingsBuilder.addAction(broadcastChannel || !profileActionsEnabled || headerMembers.size() != 1
                                        || ((CtaMessage) headerMembers.get(0)).getBlockState() != BlockState.NOT_BLOCKED
                                        || ((CtaMessage) headerMembers.get(0)).participantType == ParticipantType.DEACTIVATED_ALLOWED_ON_MESSENGER
                                        || ((CtaMessage) CollectionHelpers.last(headerMembers)).participantType == ParticipantType.MESSENGER_ONLY_NOT_ALLOWED_ON_FB
                                        || ((CtaMessage) CollectionHelpers.last(headerMembers)).participantType == ParticipantType.MESSENGER_SPECTRA
                                        || showProfile == 0 && !capabilities.has(8) ? null : viewProfile);
                                CapabilityInfo safetyTips = CapabilityInfo.SAFETY_TIPS;
                                // Safety tips and block share one gate: one member, not type 201,
                                // capability 317 and the safety flag on. Block also needs the
                                // member to be unblocked and capability 21 to be absent.
                                if (headerMembers.size() == 1 && threadType != 201 && capabilities.has(317)) {
                                    bundle.safetyConfig.lazy.get();
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72343587320247828L)) {
                                        safetyTips = null;
                                    }
                                } else {
                                    safetyTips = null;
                                }
                                settingsBuilder.addAction(safetyTips);
                                CapabilityInfo block = CapabilityInfo.BLOCK;
                                if (headerMembers.size() == 1 && ((CtaMessage) headerMembers.get(0)).getBlockState() == BlockState.NOT_BLOCKED && threadType != 201
                                        && capabilities.has(317) && !capabilities.has(21)) {
                                    bundle.safetyConfig.lazy.get();
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72343587320247828L)) {
                                        block = null;
                                    }
                                } else {
                                    block = null;
                                }
                                settingsBuilder.addAction(block);
                                CapabilityInfo friendRequest = CapabilityInfo.FRIEND_REQUEST;
                                settingsBuilder.addAction(canSendFriendRequest == 0 ? null : friendRequest);
                                CapabilityInfo addMember = CapabilityInfo.ADD_MEMBER;
                                // ADD_MEMBER needs capability 27, a non-interop admin-type thread
                                // and a viewer who is a member.
                                settingsBuilder.addAction(!capabilities.has(27) || interopGroup != 0 || !adminType || viewerNotMember != 0 ? null : addMember);
                                CapabilityInfo changeName = CapabilityInfo.CHANGE_NAME;
                                // CHANGE_NAME is withheld without capability 60, when channel
                                // editing applies, for member types, for special or configured
                                // recipients, or when the viewer is not a member of an admin-type
                                // thread.
                                settingsBuilder.addAction(!capabilities.has(60) || canEditChannel != 0 || memberType || specialRecipient != 0 || configuredRecipient != 0 || viewerNotMember != 0 ? null
                                        : changeName);
                                CapabilityInfo seeGroupMembers = CapabilityInfo.SEE_GROUP_MEMBERS;
                                // One group flag decides three actions for type 2. When the flag
                                // is on, SEE_GROUP_MEMBERS is removed, while SHARE and LINK are
                                // kept given capability 27 and non-zero flags.
                                if (capabilities.has(26) && threadType != 152 && !memberType) {
                                    if (threadType == 2) {
                                        bundle.groupConfig.lazy.get();
                                        if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72342719737048671L)) {
                                            seeGroupMembers = null;
                                        }
                                    }
                                } else {
                                    seeGroupMembers = null;
                                }
                                settingsBuilder.addAction(seeGroupMembers);
                                CapabilityInfo share = CapabilityInfo.SHARE;
                                if (threadType == 2 && capabilities.has(27) && threadExtras.flags != 0) {
                                    bundle.groupConfig.lazy.get();
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72342719737048671L)) {
                                        share = null;
                                    }
                                } else {
                                    share = null;
                                }
                                settingsBuilder.addAction(share);
                                // linkAction is reused here. The earlier LINK needed type 152 and
                                // this one needs type 2, so LINK is added at most once.
                                if (threadType == 2 && capabilities.has(27) && threadExtras.flags != 0) {
                                    bundle.groupConfig.lazy.get();
                                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getBoolean(72342719737048671L)) {
                                        linkAction = null;
                                    }
                                } else {
                                    linkAction = null;
                                }
                                settingsBuilder.addAction(linkAction);
                                CapabilityInfo seeOptimisticMembers = CapabilityInfo.SEE_OPTIMISTIC_GROUP_MEMBERS;
                                // Optimistic members show for type 2 without a server key when the
                                // decimal text of the optimistic count equals recipientId.
                                // Example: a count of 42 with recipient text "42" keeps the
                                // action.
                                if (threadType == 2 && threadExtras.serverThreadKey == null) {
                                    Number optimisticCount = threadExtras.optimisticCount;
                                    if (!Preconditions2.areEqual(optimisticCount != null ? String.valueOf(optimisticCount.longValue()) : null, recipientId)) {
                                        seeOptimisticMembers = null;
                                    }
                                } else {
                                    seeOptimisticMembers = null;
                                }
                                settingsBuilder.addAction(seeOptimisticMembers);
                                CapabilityInfo inviteSheet = CapabilityInfo.COMMUNITY_THREAD_DIRECT_INVITE_SHEET;
                                settingsBuilder.addAction(!capabilities.has(120) || canInvite == 0 ? null : inviteSheet);
                                CapabilityInfo joinBroadcastChannel = CapabilityInfo.CHAT_ENTITY_JOIN_MESSENGER_BROADCAST_CHANNEL;
                                settingsBuilder.addAction(!broadcastChannel ? null : joinBroadcastChannel);
                                CapabilityInfo chatEntityThreadInfo = CapabilityInfo.CHAT_ENTITY_THREAD_INFO;
                                settingsBuilder.addAction(!broadcastChannel || !capabilities.has(23) ? null : chatEntityThreadInfo);
                                CapabilityInfo threadDetails = CapabilityInfo.THREAD_DETAILS;
                                settingsBuilder.addAction(!capabilities.has(23) ? null : threadDetails);
                                CapabilityInfo creatorInfo = CapabilityInfo.CREATOR_INFO;
                                CtaMessage creatorMember;
                                HeterogeneousMap creatorProperties;
                                // CREATOR_INFO and UGC_ASSOC_GROUP both need type 201 and a
                                // ThreadInfo property on the first header member. The group action
                                // also needs an associated group and its flag, and creator info
                                // needs configuredRecipient 0.
                                if (threadType != 201 || !capabilities.has(239) || (creatorMember = (CtaMessage) CollectionHelpers.firstOrNull(headerMembers)) == null
                                        || (creatorProperties = creatorMember.getCustomProperties()) == null || creatorProperties.get(ThreadInfo.KEY) == null || configuredRecipient != 0) {
                                    creatorInfo = null;
                                }
                                settingsBuilder.addAction(creatorInfo);
                                CapabilityInfo associatedGroup = CapabilityInfo.UGC_ASSOC_GROUP;
                                CtaMessage groupMember;
                                HeterogeneousMap groupProperties;
                                ThreadInfo groupThreadInfo;
                                if (threadType != 201 || !capabilities.has(244) || (groupMember = (CtaMessage) CollectionHelpers.firstOrNull(headerMembers)) == null
                                        || (groupProperties = groupMember.getCustomProperties()) == null || (groupThreadInfo = (ThreadInfo) groupProperties.get(ThreadInfo.KEY)) == null
                                        || groupThreadInfo.associatedGroup == null
                                        || !((MobileConfigUnsafeContext) bundle.mobileConfig).getBoolean(72339502810859840L)) {
                                    associatedGroup = null;
                                }
                                settingsBuilder.addAction(associatedGroup);
                                CapabilityInfo shareAiContact = CapabilityInfo.SHARE_AI_CONTACT;
                                // SHARE_AI_CONTACT needs type 201, capability 84 and no
                                // configured-recipient match.
                                settingsBuilder.addAction(threadType != 201 || !capabilities.has(84) || configuredRecipient != 0 ? null : shareAiContact);
                                CapabilityInfo editChannel = CapabilityInfo.EDIT_CHANNEL;
                                settingsBuilder.addAction(canEditChannel == 0 ? null : editChannel);
                                CapabilityInfo changeTheme = CapabilityInfo.CHANGE_THEME;
                                // The resolved checker is cast to ThemeAvailabilityChecker to read
                                // its config. Changing the theme needs capability 6, availability
                                // and the flag.
                                AvailabilityChecker themeChecker = (AvailabilityChecker) ServiceLocator3.resolve(82185);
                                settingsBuilder.addAction(!capabilities.has(6) || !themeChecker.isAvailable()
                                        || !((MobileConfigUnsafeContext) ThemeAvailabilityChecker.getMobileConfig((ThemeAvailabilityChecker) themeChecker)).getBoolean(36318140377543528L)
                                        ? null : changeTheme);
                                CapabilityInfo pinThread = CapabilityInfo.PIN_THREAD;
                                // Pin and remove-pin are exclusive by isPinned and apply only to
                                // types 206 and 229, which also end on SEE_CHAT_HISTORY. Other
                                // types pass defaultAction, which is null.
                                settingsBuilder.addAction(threadType != 206 && threadType != 229 || threadInfo.isPinned() ? null : pinThread);
                                CapabilityInfo removePin = CapabilityInfo.REMOVE_PIN_FROM_THREAD;
                                settingsBuilder.addAction(threadType != 206 && threadType != 229 || !threadInfo.isPinned() ? null : removePin);
                                CapabilityInfo seeChatHistory = CapabilityInfo.SEE_CHAT_HISTORY;
                                lastAction = threadType == 206 || threadType == 229 ? seeChatHistory : defaultAction;
                            } else {
                                settingsBuilder = new ThreadSettingsBuilder();
                                String title = bundle.config.getTitle(bundle.appContext, capabilities, threadExtras, threadName);
                                Preconditions2.checkNotNullAt(title, 0);
                                settingsBuilder.title = title;
                                settingsBuilder.threadKey = threadInfo.getThreadKey();
                                settingsBuilder.participants = headerMembers;
                                settingsBuilder.capabilities = capabilities;
                                settingsBuilder.profileEntityId = profileEntityId;
                                settingsBuilder.profileUserId = profileUserId;
                                settingsBuilder.viewerFlag = viewerFlag;
                                lastAction = CapabilityInfo.VIEW_PROFILE;
                            }
                            // This tail is shared by both builders.
                            settingsBuilder.addAction(lastAction);
                            settingsBuilder.statusText = statusText;
                            settingsBuilder.shareUrl = threadExtras.tncUrl;
                            // flagsEnabled is always true here, so hasFlags simply reflects
                            // whether the flags are non-zero.
                            settingsBuilder.hasFlags = threadExtras.flags == 0 ? false : flagsEnabled;
                            settingsBuilder.subtitle = threadExtras.subtitle;
                            settingsBuilder.avatar = threadExtras.avatar;
                            // Member-type threads get a TimeRangeExtra built from the start time
                            // and subscriber id.
                            if (memberType) {
                                ExtraKey timeRangeKey = ExtraKey.KEY;
                                Long startTime = threadExtras.startTime;
                                Long subscriberId = threadExtras.subscriberId;
                                settingsBuilder.putExtra(timeRangeKey, new TimeRangeExtra(startTime, subscriberId));
                            }
                            String headerTag = threadInfo.getHeaderTag();
                            if (headerTag != null) {
                                settingsBuilder.putExtra(DisplayKey.KEY, new HeaderTagExtra(headerTag));
                            }
                            if (metadataEntry != null) {
                                FieldNode metadataFields = metadataEntry.tree;
                                if (metadataFields.hasFieldValue(1617678938)) {
                                    ExtraKeyLong longKey = ExtraKeyLong.KEY;
                                    long longValue = metadataFields.getLongValue(1617678938);
                                    settingsBuilder.putExtra(longKey, new ExtraValueLong(longValue));
                                }
                            }
                            ((StickerBaseModel) settingsBuilder).userId = "header";
                            builder.add(new ThreadSettingsBuilderWrapper(settingsBuilder));
                        }
                    }
                }
                ImmutableList builtRows = builder.build();
                Preconditions2.checkNotNull(builtRows);
                // Types 206 and 229 swap the first two rows when the first has a last-read time
                // and an updated time no later than the second. Example: updated times 100 and 120
                // swap, 120 and 120 swap, and 130 and 120 stay.
                if ((threadType == 206 || threadType == 229) && builtRows.size() >= 2) {
                    MessageThreadInfo firstRow = (MessageThreadInfo) builtRows.get(0);
                    if (firstRow.getLastReadTime() != null) {
                        MessageThreadInfo secondRow = (MessageThreadInfo) builtRows.get(1);
                        if (firstRow.getUpdatedTime() <= secondRow.getUpdatedTime()) {
                            AbstractList reordered = new ArrayList<>(builtRows);
                            reordered.set(0, secondRow);
                            reordered.set(1, firstRow);
                            builtRows = ImmutableList.copyOf(reordered);
                        }
                    }
                }
                ThreadModel model;
                try {
                    // The cache fields are written only after process succeeds but before
                    // createThreadModel, so a throw from createThreadModel still leaves them
                    // updated.
                    ImmutableList processedRows = postProcessor.process(builtRows);
                    cachedRows = renderedRows;
                    cachedMap = fontMetadata;
                    lastState = IntConstants.DEFAULT_INT;
                    // The latestAnchor stored here is compared with the next call's anchor.
                    lastOffset = threadData.latestAnchor;
                    model = ThreadModelBuilder.createThreadModel(result, capabilities, viewer, processedRows, members, previousMembers, extras, hasKeyedMessage);
                } catch (Throwable e) {
                    TraceSection.endSection(-501788050);
                    throw e;
                }
                TraceSection.endSection(897845531);
                return model;
            }
            // Empty thread or missing rows: the model carries Capabilities.EMPTY, no viewer and
            // empty lists.
            ImmutableList emptyList = ThreadModelBuilder.emptyList;
            ImmutableList noRows = ImmutableList.of();
            threadModel = ThreadModelBuilder.createThreadModel(result, Capabilities.EMPTY, null, noRows, ImmutableList.of(), ImmutableList.of(),
                    ImmutableList.of(), false);
        }
        // Both empty paths clear all four cache fields, so the next main pass re-renders every
        // row.
        this.cachedRows = null;
        this.lastOffset = null;
        this.lastState = null;
        this.cachedMap = null;
        return threadModel;
    }
}
