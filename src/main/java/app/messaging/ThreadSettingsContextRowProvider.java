/*
 * Builds the context row at the top of the thread settings screen. `apply` turns a
 * `ThreadSettingsInput` into a `SettingsListItem` keyed "ContextRow", or returns null when there
 * is no summary state or no participant to describe. The row's title and member list come from the
 * summary helper, a connection status comes from the name provider, and note and montage data come
 * from the input's data provider. Two plugin specs are then built on every call from the same
 * inputs: a subheading registry and an action-button set, with each plugin traced in its own
 * section. Last, optional extras drawn from attributes, capabilities and config flags are gathered
 * into a heterogeneous map on the row.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.plugins.threadsettingsentrypoint.UgcCreationThreadSettingsActionButtonHeaderImplementation;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aipagelabel.AiPageThreadSettingSubheading;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingFbGroupType;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.editcommunitybutton.CommunityMessagingEditCommunityButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.privacylevelsubheading.CommunityInfoPrivacyLevelSubheading;
import com.facebook.messaging.communitymessaging.plugins.requesttojoin.requesttojoinchatthreadsettingscontextsubheading.CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading;
import com.facebook.messaging.communitymessaging.plugins.threadsettings.actionbuttonheader.CommunityMessagingActionButtonHeaderImplementation;
import com.facebook.messaging.cutover.plugins.threadsettingse2eeactionbutton.E2EEPrivacyDisclosureThreadSettingsButtonImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.publicchats.plugins.threaddetails.attributionsubheading.PublicChatsAttributionSubheadingImplementation;
import com.facebook.messaging.singleowneradditionalprofile.plugins.core.threadsettingscontextsubheading.IdentityReinforcementThreadSettingsContextSubheading;
import com.facebook.messaging.threadsettings.plugins.core.contextsubheading.activestatus.ActiveStatusThreadSettingsContextSubheading;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Apart from the providers fixed at construction, no state lives on this instance, so it can be
 * applied many times; every plugin spec and list it uses is created fresh inside `apply`.
 */
public final class ThreadSettingsContextRowProvider implements ThreadSettingsFunction {
    public final Context context;
    /**
     * Only handed on to the action-button plugin spec; the constructor does not null-check it.
     */
    public final ThreadSettingsHost listener;
    /**
     * Resolved as `ThreadKeyProvider3` to get the `ConnectionStatus2` stored as the montage bucket
     * owner.
     */
    public final ServiceLocator7 nameProvider;
    /**
     * Opened with `ensureOpen` before the status lookups in `apply`.
     */
    public final ServiceLocator7 stateProvider;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;
    /**
     * Resolved as `ThreadSummaryHelper` to turn the input summary into the row label and member
     * list.
     */
    public final ServiceLocator7 summaryProvider;
    /**
     * Checked through `ActiveStatusUtils.isDisabled` before the capability-gated feature flag
     * extra is added.
     */
    public final ServiceLocator7 featureGate;

    /**
     * Providers are looked up once here by numeric id rather than on each `apply` call; three are
     * scoped to the user session and one is created without it.
     */
    public ThreadSettingsContextRowProvider(Context context, ThreadSettingsHost host, FbUserSession fbUserSession, ThreadKey threadKey) {
        // Only context, session and thread key are checked, so a null host is accepted and reaches
        // the action-button plugins as-is.
        RuntimeHelpers.checkNotNull3(context, fbUserSession, threadKey);
        this.context = context;
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.listener = host;
        this.summaryProvider = ServiceLocator4.getProvider(fbUserSession, 65728);
        this.nameProvider = ServiceLocator4.getProvider(fbUserSession, 65626);
        this.stateProvider = ServiceLocator4.getProvider(fbUserSession, 82076);
        this.featureGate = ProviderFactory2.createProvider(114783);
    }

    @Override
    public Object apply(Object rawInput, Object secondArgument) {
        // A non-`ThreadSettingsInput` argument fails this cast with `ClassCastException`; a null
        // passes the cast and is rejected by the index-0 check that follows.
        ThreadSettingsInput input = (ThreadSettingsInput) rawInput;
        Preconditions2.requireNonNullAt(input, 0);
        // `input.summary` may itself be null here; whatever the helper returns decides whether a
        // row is built at all.
        ThreadSettingsSummary summaryState = ((ThreadSummaryHelper) ServiceLocator7.get(summaryProvider)).getSummaryState(input.summary);
        // A null summary state ends the call before any plugin is created. Otherwise the row title
        // is a fixed string resource for keys in the non-canonical AI family, and the summary's
        // label for all other keys.
        if (summaryState == null) {
            return null;
        }

        // Summary details
        String label = threadKey.isMetaAiNonCanonicalFamily() ? this.context.getString(2132028971) : summaryState.label;
        ServiceLocator7.ensureOpen(stateProvider);
        // The status stays null only if no branch below assigns it; every path that continues sets
        // it from either the summary or the user.
        ConnectionStatus2 status = null;
        ThreadSummary summary = input.summary;
        if (summary != null) {
            // With a summary, the summary-based lookup is used unless the thread is an AI agent
            // and a user is known; in that case the user-based lookup wins instead.
            boolean isAiAgent = threadKey.isAiAgent();
            User user = input.user;
            if (!isAiAgent || user == null) {
                // True for threads with fewer than three participants, e.g. 2 participants gives
                // true and 3 gives false; the flag is passed to the summary-based lookup.
                boolean z = MessagingUtils.getParticipantCount(summary) < 3;
                status = ((ThreadKeyProvider3) ServiceLocator7.get(nameProvider)).getStatusForSummary(summary, z);
            } else {
                status = ((ThreadKeyProvider3) ServiceLocator7.get(nameProvider)).getStatusForUser(user);
            }
        } else {
            User user2 = input.user;
            // Without a summary a user is required; with neither, no row is produced.
            if (user2 == null) {
                return null;
            }
            status = ((ThreadKeyProvider3) ServiceLocator7.get(nameProvider)).getStatusForUser(user2);
        }

        DataProvider4 dataProvider = input.dataProvider;
        // Attributes fetched by string key come wrapped in `AttributeValue`; an absent key leaves
        // the note or bucket info null, and the montage bucket stores that null unchanged.
        Object noteAttribute = dataProvider.getAttribute("note", null);
        NoteWithUserInfo note = noteAttribute != null ? (NoteWithUserInfo) ((AttributeValue) noteAttribute).value : null;

        Object montageAttribute = dataProvider.getAttribute("montage", null);
        MontageBucketInfo montageBucketInfo = montageAttribute != null ? (MontageBucketInfo) ((AttributeValue) montageAttribute).value : null;

        // Becomes the row's kind, carrying the title and the member entries from the summary
        // state.
        NamedList2 namedList = new NamedList2();
        namedList.name = label;
        namedList.entries = summaryState.members;

        // Becomes the row's style; the title is null when the input has no summary.
        MontageBucket2 montageBucket = new MontageBucket2();
        montageBucket.owner = status;
        montageBucket.noteInfo = note;
        montageBucket.bucketInfo = montageBucketInfo;
        montageBucket.name = summary != null ? summary.name : null;

        // Subheading computation
        ContextSubheadingSpec contextSubheadingSpec = (ContextSubheadingSpec) GateState.createSpec(
                "com_facebook_messaging_threadsettings_plugins_interfaces_contextsubheading_ThreadSettingsContextSubheadingInterfaceSpec",
                "All",
                new Object[]{context, threadKey, summary, input.user, input.capabilities, dataProvider, userSession});
        // The registry is built from context, key, summary, user, capabilities, data provider and
        // session; each plugin below reads its own copy of those values, not this method's locals.
        ThreadSettingsSubheadingRegistry plugins = contextSubheadingSpec.registry;
        AtomicInteger atomicInteger = CoroutineUtils.createCounter();
        TraceSession3 traceSession = plugins.loadTracer;
        // This trace is ended in the outer `finally`, so it closes even when a plugin throws.
        traceSession.startTrace("messaging.threadsettings.contextsubheading.ThreadSettingsContextSubheadingInterfaceSpec", "getSubheading");
        ArrayList subheadings;
        try {
            // Capacity comes from the same count used by the padding loop, so the list normally
            // needs no growth.
            subheadings = CollectionFactory.newArrayListWithCapacity(ThreadSettingsSubheadingRegistry.countSubheadings(plugins));

            // Each block runs only when its loader reports the plugin present, adds at most one
            // entry, and ends its trace section in `finally`. The order of the blocks fixes the
            // order of the visible subheadings.
            if (ThreadSettingsSubheadingRegistry.loadAiPageSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.aibot.core.threadsettings.aipagelabel.AiPageThreadSettingSubheading", "getSubheading");
                try {
                    AiPageThreadSettingSubheading aiPageThreadSettingSubheading = plugins.aiPageSubheading;
                    User aiPageUser = aiPageThreadSettingSubheading.user;
                    // Only AI-page users get this string; any other user, or none, adds null,
                    // which the filter later drops.
                    subheadings.add((aiPageUser == null || !aiPageUser.isAiPage) ? null : aiPageThreadSettingSubheading.context.getString(2132038477));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadIdentityReinforcementSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.singleowneradditionalprofile.core.threadsettingscontextsubheading.IdentityReinforcementThreadSettingsContextSubheading", "getSubheading");
                try {
                    IdentityReinforcementThreadSettingsContextSubheading identityReinforcementThreadSettingsContextSubheading = plugins.identityReinforcementSubheading;
                    NameFormatter2 nameFormatter2 = (NameFormatter2) ServiceLocator7.get(identityReinforcementThreadSettingsContextSubheading.serviceProvider);
                    FbUserSession identitySession = identityReinforcementThreadSettingsContextSubheading.session;
                    User identityUser = identityReinforcementThreadSettingsContextSubheading.user;
                    // A registered identity plugin must carry a user; without one the whole
                    // `apply` call fails with `IllegalStateException`.
                    if (identityUser == null) {
                        throw CollectionFactory.newIllegalStateException();
                    }
                    subheadings.add(nameFormatter2.format(identitySession, identityUser, true, true));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadPageCategorySubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.business.bmcconsiderationgrowth.sellerprofile.categorysubheading.PageCategoryThreadSettingsSubheading", "getSubheading");
                try {
                    DataProvider4 dataProvider2 = plugins.pageCategorySubheading.provider;
                    String category = null;
                    // The category stays null when the provider is empty or holds no bio info, and
                    // that null is filtered out later.
                    if (!PageCategoryUtils.isEmptyProvider(dataProvider2)) {
                        ThreadSettingsBioInfo bioInfo = (ThreadSettingsBioInfo) dataProvider2.getAttribute(null, ThreadSettingsBioInfo.class);
                        if (bioInfo != null) {
                            category = bioInfo.category;
                        }
                    }
                    subheadings.add(category);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadActiveStatusSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.threadsettings.core.contextsubheading.activestatus.ActiveStatusThreadSettingsContextSubheading", "getSubheading");
                try {
                    ActiveStatusThreadSettingsContextSubheading activeStatusThreadSettingsContextSubheading = plugins.activeStatusSubheading;
                    ActiveStatusServiceHolder activeStatusServiceHolder = (ActiveStatusServiceHolder) ServiceLocator7.get(activeStatusThreadSettingsContextSubheading.summaryService);
                    Context statusContext = activeStatusThreadSettingsContextSubheading.context;
                    ThreadSummary threadSummary = activeStatusThreadSettingsContextSubheading.summary;
                    User statusUser = activeStatusThreadSettingsContextSubheading.user;
                    ItemListPage itemListPage = (ItemListPage) activeStatusThreadSettingsContextSubheading.provider.getAttribute(null, ItemListPage.class);
                    // A title from an `ItemListPage` attribute takes precedence; the fallbacks
                    // below run only when it is null.
                    String statusText = itemListPage != null ? itemListPage.title : null;
                    Capabilities statusCapabilities = activeStatusThreadSettingsContextSubheading.capabilities;
                    // AI-page users never get an active-status line, even when a page title was
                    // found.
                    if (statusUser != null && statusUser.isAiPage) {
                        statusText = null;
                    } else if (statusText == null) {
                        // Group threads get no text here; a group result with no summary throws
                        // `IllegalStateException`.
                        if (ThreadKey.isGroupKey(threadSummary != null ? threadSummary.threadKey : null)) {
                            if (threadSummary == null) {
                                throw CollectionFactory.newIllegalStateException();
                            }
                        } else if (statusUser != null) {
                            ServiceLocator7.ensureOpen(activeStatusServiceHolder.service);
                            // Without capability 50 the text stays null, so one-to-one threads
                            // show nothing from this plugin.
                            if (statusCapabilities.has(50)) {
                                String preferredName = statusUser.preferredName;
                                String displayName = statusUser.name.displayName;
                                // Reference equality is checked first, then a case-insensitive
                                // comparison. For example, preferred "Sam" with display "Samuel"
                                // gives the formatted string with "Sam", while "Sam" with "sam"
                                // gives the argument-free string.
                                if (preferredName != displayName && (preferredName == null
                                        || displayName == null
                                        || !preferredName.equalsIgnoreCase(displayName))) {
                                    statusText = statusContext.getString(2132038582, preferredName);
                                } else {
                                    statusText = statusContext.getString(2132038581);
                                }
                            }
                        }
                    }
                    subheadings.add(statusText);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadRequestToJoinSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.communitymessaging.requesttojoin.requesttojoinchatthreadsettingscontextsubheading.CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading", "getSubheading");
                try {
                    CommunityMessagingRequestToJoinChatThreadSettingsContextSubheading communityMessagingRequestToJoinChatThreadSettingsContextSubheading = plugins.requestToJoinSubheading;
                    ThreadSummary requestSummary = communityMessagingRequestToJoinChatThreadSettingsContextSubheading.summary;
                    GroupThreadData groupData;
                    String description;
                    // True only when the summary, its group data and a non-empty description all
                    // exist.
                    boolean hasDescription = (requestSummary == null || (groupData = requestSummary.getGroupThreadData()) == null || (description = groupData.description) == null || description.length() <= 0) ? false : true;
                    // A newline is appended only when the group has a description; otherwise an
                    // empty string is concatenated.
                    subheadings.add(StringUtils2.concatStrings(communityMessagingRequestToJoinChatThreadSettingsContextSubheading.context.getString(2132035516), hasDescription ? "\n" : ""));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadCommunityThreadSettingsSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.communitymessaging.threadsettings.contextsubheading.CommunityMessagingThreadSettingsContextSubheading", "getSubheading");
                try {
                    ThreadSummary communitySummary = plugins.communityThreadSettingsSubheading.summary;
                    GroupThreadData communityGroupData;
                    String communityDescription;
                    // A missing summary, group data or description, or an empty description, all
                    // become "", which the filter discards.
                    if (communitySummary == null || (communityGroupData = communitySummary.getGroupThreadData()) == null
                            || (communityDescription = communityGroupData.description) == null || communityDescription.length() <= 0) {
                        communityDescription = "";
                    }
                    subheadings.add(communityDescription);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadCommunityPrivacySubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.communitymessaging.communityinfo.privacylevelsubheading.CommunityInfoPrivacyLevelSubheading", "getSubheading");
                try {
                    CommunityInfoPrivacyLevelSubheading communityInfoPrivacyLevelSubheading = plugins.communityPrivacySubheading;
                    Object communityAttribute = communityInfoPrivacyLevelSubheading.provider.getAttribute(null, Community.class);
                    if (communityAttribute == null) {
                        throw CollectionFactory.newIllegalStateException();
                    }
                    Community community = (Community) communityAttribute;
                    // The community id must parse as a long and the group name must be non-empty,
                    // or this plugin throws before any label is chosen.
                    long parseIdOrThrow = ViewHelpers.parseLongOrThrow(community.communityId);
                    Preconditions2.requireNonEmpty(community.groupName);
                    String privacyLabel;
                    // The unlinked-group check decides first; only linked groups look at the group
                    // type.
                    if (!GroupIdValidator.isUnlinkedGroupId(ProviderFactory.parseId(community.groupName), parseIdOrThrow)) {
                        CommunityMessagingFbGroupType type = community.type;
                        if (type != null) {
                            // Labels follow the enum's declaration order, so reordering
                            // `CommunityMessagingFbGroupType` would change which string each type
                            // gets; a null type or any ordinal past 2 yields "".
                            int ordinal = type.ordinal();
                            if (ordinal == 0) {
                                privacyLabel = communityInfoPrivacyLevelSubheading.context.getString(2132034877);
                            } else if (ordinal == 1) {
                                privacyLabel = communityInfoPrivacyLevelSubheading.context.getString(2132034633);
                            } else if (ordinal == 2) {
                                privacyLabel = communityInfoPrivacyLevelSubheading.context.getString(2132025555);
                            } else {
                                privacyLabel = "";
                            }
                        } else {
                            privacyLabel = "";
                        }
                    } else {
                        privacyLabel = communityInfoPrivacyLevelSubheading.context.getString(2132022559);
                    }
                    subheadings.add(privacyLabel);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadCommunityDescriptionSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.communitymessaging.communityinfo.communitydescriptionsubheading.CommunityDescriptionSubheading", "getSubheading");
                try {
                    Community community = (Community) plugins.communityDescriptionSubheading.provider.getAttribute(null, Community.class);
                    // Both a missing `Community` and a missing description throw rather than
                    // yielding an empty subheading.
                    if (community == null) {
                        throw CollectionFactory.newIllegalStateException();
                    }
                    String description = community.description;
                    if (description == null) {
                        throw CollectionFactory.newIllegalStateException();
                    }
                    subheadings.add(StringFormatter3.concatWith("\n", description));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadThirdPartyAttributionSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.cuckoo.contextsubheading.ThirdPartyAttributionContextSubheading", "getSubheading");
                try {
                    ThreadSummary attributionSummary = plugins.thirdPartyAttributionSubheading.summary;
                    // Null when there is no summary; the filter removes it.
                    subheadings.add(attributionSummary != null ? attributionSummary.attributionText : null);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadPublicChatsAttributionSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.publicchats.threaddetails.attributionsubheading.PublicChatsAttributionSubheadingImplementation", "getSubheading");
                try {
                    PublicChatsAttributionSubheadingImplementation publicChatsAttributionSubheadingImplementation = plugins.publicChatsAttributionSubheading;
                    ConfigHolder9 config = (ConfigHolder9) ServiceLocator3.get(114688);
                    ThreadSummary publicChatSummary = publicChatsAttributionSubheadingImplementation.summary;
                    boolean isPublicChat = ThreadSummaryUtils.isPublicChat(publicChatSummary);
                    int memberCount;
                    // With the gate on, public chats and open groups read `memberCount` from the
                    // summary, narrowed to int, while other chats count participants. With it off,
                    // public chats use 0 so only the label is shown.
                    if (CoroutineUtils.isGated(ConfigHolder9.getConfig(config), 36315782440953654L)) {
                        if (isPublicChat || PublicChatUtil.isOpenGroup(publicChatSummary)) {
                            memberCount = (int) publicChatSummary.memberCount;
                        } else {
                            Preconditions2.requireNonNullAt(publicChatSummary, 0);
                            memberCount = MessagingUtils.getParticipantCount(publicChatSummary);
                        }
                    } else if (isPublicChat) {
                        memberCount = 0;
                    } else {
                        Preconditions2.requireNonNullAt(publicChatSummary, 0);
                        memberCount = MessagingUtils.getParticipantCount(publicChatSummary);
                    }
                    int threshold = 1000;
                    Context chatContext = publicChatsAttributionSubheadingImplementation.context;
                    // The count is formatted for the context's locale, with 1000 passed as the
                    // threshold argument.
                    String format = CountFormatter.format(ProviderFactory.getLocale(chatContext), Integer.valueOf(memberCount), threshold, true, true, false);
                    boolean noMembers = memberCount == 0;
                    // A count of 0 gives just the label. Otherwise the label, " • ", the formatted
                    // count, a space and a plural resource are joined; e.g. a non-public chat with
                    // 1 member uses the singular resource, and 5 members uses the other one.
                    subheadings.add(noMembers ? chatContext.getString(isPublicChat ? 2132034828 : 2132037189) : StringUtils2.concatFiveStrings(chatContext.getString(isPublicChat ? 2132034828 : 2132037189), " • ", format, " ", chatContext.getResources().getString(memberCount == 1 ? 2132037190 : 2132037191)));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ThreadSettingsSubheadingRegistry.loadPublicChatsDescriptionSubheading(plugins)) {
                atomicInteger.getAndIncrement();
                traceSession.beginSection("messaging.publicchats.threaddetails.descriptionsubheading.PublicChatsDescriptionSubheadingImplementation", "getSubheading");
                try {
                    ThreadSummary descriptionSummary = plugins.publicChatsDescriptionSubheading.summary;
                    GroupThreadData descriptionGroupData;
                    // Null when the summary or its group data is missing; an empty description is
                    // also dropped by the filter.
                    subheadings.add((descriptionSummary == null || (descriptionGroupData = descriptionSummary.getGroupThreadData()) == null) ? null : descriptionGroupData.description);
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            // Pad to the expected number of plugin results
            while (subheadings.size() < ThreadSettingsSubheadingRegistry.countSubheadings(plugins)) {
                subheadings.add(null);
            }
        } finally {
            traceSession.end();
        }

        // Filter non-empty subheadings
        ArrayList visibleSubheadings = CollectionFactory.newArrayList();
        // Keeps only non-null, non-empty text in plugin order, discarding the padding and every
        // plugin that produced nothing.
        for (Object item : subheadings) {
            CharSequence text = (CharSequence) item;
            if (text != null && !TextHelpers.isEmpty(text)) {
                visibleSubheadings.add(item);
            }
        }

        User rowUser = input.user;
        // Enabled for bot users, and for thread keys that are AI bots, non-canonical or AI agents;
        // every other thread gets a disabled row.
        boolean isEnabled = (rowUser != null && rowUser.isBot) || threadKey.isAiBotOrNonCanonical() || threadKey.isAiAgent();

        HeterogeneousMapBuilder extrasBuilder = HeterogeneousMap.builder();

        // Action button header items
        ActionButtonHeaderSpec actionButtonHeaderSpec = (ActionButtonHeaderSpec) GateState.createSpec(
                "com_facebook_messaging_threadsettings_plugins_interfaces_actionbuttonheader_ActionButtonHeaderInterfaceSpec",
                "All",
                new Object[]{context, threadKey, summary, input.user, listener, input.capabilities, dataProvider, userSession});
        // This spec also receives the listener, which the subheading spec did not.
        ActionButtonHeaderPlugins plugins2 = actionButtonHeaderSpec.plugins;
        atomicInteger.getAndIncrement();
        TraceSession3 traceSession2 = plugins2.tracer;
        traceSession2.startTrace("messaging.threadsettings.actionbuttonheader.ActionButtonHeaderInterfaceSpec", "getActionButtonHeaderItem");
        ArrayList headerItems;
        try {
            // -1 means the count has not been computed yet. It is then summed from the four
            // presence checks and cached on the plugin set; e.g. E2EE and edit present gives 2.
            int buttonCount = plugins2.cachedCount;
            if (buttonCount == -1) {
                buttonCount = ActionButtonHeaderPlugins.hasE2eeButton(plugins2) ? 1 : 0;
                if (ActionButtonHeaderPlugins.hasCommunityHeader(plugins2)) {
                    buttonCount++;
                }
                if (ActionButtonHeaderPlugins.hasEditButton(plugins2)) {
                    buttonCount++;
                }
                if (ActionButtonHeaderPlugins.hasUgcButton(plugins2)) {
                    buttonCount++;
                }
                plugins2.cachedCount = buttonCount;
            }

            headerItems = CollectionFactory.newArrayListWithCapacity(buttonCount);

            if (ActionButtonHeaderPlugins.hasE2eeButton(plugins2)) {
                atomicInteger.getAndIncrement();
                traceSession2.beginSection("messaging.cutover.threadsettingse2eeactionbutton.E2EEPrivacyDisclosureThreadSettingsButtonImpl", "getActionButtonHeaderItem");
                try {
                    E2EEPrivacyDisclosureThreadSettingsButtonImpl e2EEPrivacyDisclosureThreadSettingsButtonImpl = plugins2.e2eeButton;
                    LazyProvider3 colorSchemeProvider = UiFactory.createPool();
                    Context e2eeContext = e2EEPrivacyDisclosureThreadSettingsButtonImpl.context;
                    CharSequence e2eeLabel = e2eeContext.getString(2132023269);
                    Drawable drawable = e2eeContext.getDrawable(2132476554);
                    if (drawable != null) {
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        // Two spaces go in front of the label: the first is covered by the icon
                        // span and the second separates the icon from the text.
                        spannableStringBuilder.append(" ");
                        spannableStringBuilder.append(" ");
                        spannableStringBuilder.append(e2eeLabel);
                        // The icon is sized to a 9dp square and tinted with the scheme's primary
                        // color before it is spanned.
                        int iconSize = PixelConverter.dpToPx(e2eeContext, 9.0F);
                        drawable.setBounds(0, 0, iconSize, iconSize);
                        drawable.setColorFilter(DrawableFactory2.tint(((MigColorScheme) colorSchemeProvider.get()).getPrimaryColor()));
                        // The span covers index 0 only; 33 is `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`,
                        // so text inserted at either edge does not join the span.
                        spannableStringBuilder.setSpan(new DrawableSpan(drawable, 2), 0, 1, 33);
                        e2eeLabel = spannableStringBuilder;
                    }
                    // When the drawable is missing, the plain string label is used without an
                    // icon.
                    headerItems.add(new ActionButtonItem(ThreadSettingsClickListener.create(e2EEPrivacyDisclosureThreadSettingsButtonImpl, 65), (String) null, e2eeLabel, true));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ActionButtonHeaderPlugins.hasCommunityHeader(plugins2)) {
                atomicInteger.getAndIncrement();
                traceSession2.beginSection("messaging.communitymessaging.threadsettings.actionbuttonheader.CommunityMessagingActionButtonHeaderImplementation", "getActionButtonHeaderItem");
                try {
                    CommunityMessagingActionButtonHeaderImplementation communityMessagingActionButtonHeaderImplementation = plugins2.communityHeader;
                    Context communityContext = communityMessagingActionButtonHeaderImplementation.context;
                    String buttonText = communityContext.getString(2132018004);
                    String secondaryText = communityContext.getString(2132022888);
                    // The only header item here with secondary text; the other items pass null for
                    // it.
                    headerItems.add(new ActionButtonItem(ThreadSettingsClickListener.create(communityMessagingActionButtonHeaderImplementation, 55), secondaryText, buttonText, false));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ActionButtonHeaderPlugins.hasEditButton(plugins2)) {
                atomicInteger.getAndIncrement();
                traceSession2.beginSection("messaging.communitymessaging.communityinfo.editcommunitybutton.CommunityMessagingEditCommunityButtonImplementation", "getActionButtonHeaderItem");
                try {
                    CommunityMessagingEditCommunityButtonImplementation communityMessagingEditCommunityButtonImplementation = plugins2.editButton;
                    ThreadSummary editSummary = communityMessagingEditCommunityButtonImplementation.summary;
                    // The timestamp is null when the plugin has no summary, and is handed to the
                    // click listener either way.
                    Long timestamp = editSummary != null ? MessagingUtils.getTimestamp(editSummary) : null;
                    String editLabel = communityMessagingEditCommunityButtonImplementation.context.getString(2132022894);
                    headerItems.add(new ActionButtonItem(ThreadSettingsClickListener2.create(timestamp, communityMessagingEditCommunityButtonImplementation, 24), (String) null, editLabel, false));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            if (ActionButtonHeaderPlugins.hasUgcButton(plugins2)) {
                atomicInteger.getAndIncrement();
                traceSession2.beginSection("messaging.aibot.botpicker.ugcbot.creation.threadsettingsentrypoint.UgcCreationThreadSettingsActionButtonHeaderImplementation", "getActionButtonHeaderItem");
                try {
                    UgcCreationThreadSettingsActionButtonHeaderImplementation ugcCreationThreadSettingsActionButtonHeaderImplementation = plugins2.ugcButton;
                    // The insights attribute may be null; it is captured by the click handler
                    // as-is.
                    InsightsData insightsData = (InsightsData) ugcCreationThreadSettingsActionButtonHeaderImplementation.dataProvider.getAttribute(null, InsightsData.class);
                    String ugcLabel = ugcCreationThreadSettingsActionButtonHeaderImplementation.context.getString(2132018559);
                    headerItems.add(new ActionButtonItem(new ClickHandler(insightsData, ugcCreationThreadSettingsActionButtonHeaderImplementation, 4), (String) null, ugcLabel, false));
                } finally {
                    MessagingUtils2.endSystraceSection();
                    Logger4.log(2);
                }
            }

            // Pad to the expected number of plugin results
            while (true) {
                int size = headerItems.size();
                // Normally this reuses the value cached before the plugins ran; it is recomputed
                // here only if that cache is still -1.
                int expectedCount = plugins2.cachedCount;
                if (expectedCount == -1) {
                    expectedCount = ActionButtonHeaderPlugins.hasE2eeButton(plugins2) ? 1 : 0;
                    if (ActionButtonHeaderPlugins.hasCommunityHeader(plugins2)) {
                        expectedCount++;
                    }
                    if (ActionButtonHeaderPlugins.hasEditButton(plugins2)) {
                        expectedCount++;
                    }
                    if (ActionButtonHeaderPlugins.hasUgcButton(plugins2)) {
                        expectedCount++;
                    }
                    plugins2.cachedCount = expectedCount;
                }
                if (size >= expectedCount) {
                    break;
                }
                // Pads with nulls until the size reaches the expected count, so skipped buttons
                // still take a slot.
                headerItems.add(null);
            }
        } finally {
            traceSession2.end();
        }

        // Because of the padding, the attached list can contain null entries; it is attached
        // whenever it has any entries at all.
        if (!headerItems.isEmpty()) {
            MetadataKey consentMetadataKey = ActionButtonHeaderItems.KEY;
            ActionButtonHeaderItems actionButtonHeaderItems = new ActionButtonHeaderItems();
            actionButtonHeaderItems.items = headerItems;
            extrasBuilder.put(consentMetadataKey, actionButtonHeaderItems);
        }

        // Insights are copied into the extras only for bot threads, and only when the attribute
        // exists.
        if (threadKey.isAiBot()) {
            Object insights = dataProvider.getAttribute(null, InsightsData.class);
            if (insights != null) {
                extrasBuilder.put(InsightsData.KEY, insights);
            }
        }

        // A fixed key and value pair marks the row when `ThreadCapabilityGate` allows it for the
        // input capabilities.
        if (ThreadCapabilityGate.isAvailableFor(input.capabilities)) {
            extrasBuilder.put(SettingsKeys.KEY, SettingsKeys.VALUE);
        }

        Object metadata = dataProvider.getAttribute(null, ThreadSettingsMetadata.class);
        if (metadata != null) {
            extrasBuilder.put(ThreadSettingsMetadata.KEY, metadata);
        }

        ThreadSettingsState4 threadSettingsState4 = (ThreadSettingsState4) dataProvider.getAttribute(null, ThreadSettingsState4.class);
        // The state is attached only when its inner state reports enabled.
        if (threadSettingsState4 != null && threadSettingsState4.state.isEnabled()) {
            extrasBuilder.put(ThreadSettingsState4.KEY, threadSettingsState4);
        }

        // Override capabilities take precedence; the default set must then be non-null, because
        // `has` is called on it directly.
        Capabilities capabilities = input.overrideCapabilities;
        if (capabilities == null) {
            capabilities = input.defaultCapabilities;
        }
        // Both capability 310 and a non-disabled feature gate are required before the session
        // service is warmed up and the config flag is read.
        if (capabilities.has(310) && !ActiveStatusUtils.isDisabled(featureGate)) {
            ServiceLocator4.warmUp(userSession, 114953);
            // The config read defaults to false, so an unset flag leaves the feature flag extra
            // out.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig()).getBoolean(72343363982931208L, false)) {
                extrasBuilder.put(FeatureFlag3.KEY, FeatureFlag3.INSTANCE);
            }
        }

        HeterogeneousMap extras = extrasBuilder.build();
        SettingsListItem settingsListItem = new SettingsListItem();
        settingsListItem.kind = namedList;
        settingsListItem.style = montageBucket;
        settingsListItem.items = visibleSubheadings;
        settingsListItem.enabled = isEnabled;
        settingsListItem.extras = extras;
        // Every row from this provider uses the same fixed key.
        settingsListItem.key = "ContextRow";
        return settingsListItem;
    }
}
