/*
 * Picks and builds the fragment for one home drawer folder, then handles opening that folder and
 * pressing back in it. createFragment gets a plugin holder for the session and folder key and
 * hands it to createFragmentForKey, which walks a fixed list of fragment creator plugins. For each
 * plugin it works out the state on first use: an explicit plugin override decides first; without
 * one, a kill-switch value comes from the override map or from a static cache stamped with the
 * registry generation; then, for all plugins but one, the folder key must match. The first plugin
 * whose state isn't DISABLED builds the fragment, often through the companion helpers.
 * openFolderFragment and handleBackPress take an already built fragment and record analytics
 * around showing it or passing back presses to it.
 */
package app.messaging

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.LithoView
import com.facebook.messaging.aibot.botpicker.common.AiBotPickerEntryPointResolver
import com.facebook.messaging.communitymessaging.model.CommunityExtraData
import com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.fragmentcreator.CommunitiesChatsDrawerFolderSectionFragmentCreator
import com.facebook.messaging.cuckoo.plugins.drawerfragmentcreator.InteropsDrawerFragmentCreatorImplementation
import com.facebook.messaging.friending.plugins.homedrawer.fragmentcreator.FriendRequestsFragmentCreator
import com.facebook.messaging.inboxfolders.model.FolderEntryPointDataModel
import com.facebook.messaging.marketplace.plugins.marketplacefolder.fragmentcreator.MarketplaceFragmentCreator
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger
import com.facebook.messaging.navigation.home.drawer.model.AiCreationDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.AiHomeDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.CommunityChatsHomeDrawerFolderKey.StandAloneCommunityChatsDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.CommunityDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.DrawerSnippetInfo
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.PublicChannelsInvitesDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.SpecialDrawerFolderKey
import com.facebook.messaging.navigation.home.drawer.model.TravelDrawerFolderKey
import com.facebook.messaging.navigation.plugins.aihomefolder.fragmentcreator.AiDrawerFolderFragmentCreator
import com.facebook.messaging.navigation.plugins.closefriendsfolder.fragmentcreator.CloseFriendsFolderFragmentCreator
import com.facebook.messaging.navigation.plugins.communities.communitiesdrawerfragmentcreator.CommunitiesDrawerFragmentCreatorImplementation
import com.facebook.messaging.navigation.plugins.travel.traveldrawerfragmentcreator.TravelDrawerFragmentCreatorImplementation
import com.facebook.messaging.quicksnap.creation.audience.ui.fragment.MsgrQuicksnapAudiencePickerFragment
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.events.common.lifecycle.OnVisible
import com.facebook.xapp.messaging.map.HeterogeneousMap
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData
import dalvik.annotation.optimization.NeverInline
import java.util.concurrent.atomic.AtomicInteger
import X._0AF
import X._0XG

/**
 * Creates the fragment shown for a home drawer folder. The fragment comes from the first enabled
 * fragment creator plugin, asked in a fixed order; each plugin's enabled state is worked out once
 * and then kept.
 */
class DrawerFolderFragmentFactory(@JvmField val userSession: FbUserSession) {
    /**
     * Provider for the MenuRedesignLogger that openFolderFragment fetches on its last line to
     * record a folder open; nothing else in the class reads it.
     */
    @JvmField
    val lazyService: LazyProvider4 = ProviderFactory.create(116134)

    /**
     * Gets a plugin holder for this session and qmt's folder key and runs the plugin walk inside
     * one interface-call trace. The finally block ends that trace even when a plugin throws. The
     * result is then checked twice: null throws an exception naming the key, and a fragment that
     * doesn't implement DrawerFolderFragment throws as well. A caller therefore gets a usable
     * folder fragment or an exception, never null.
     */
    fun createFragment(qmt: BannerData2): Fragment {
        val key = qmt.folderKey
        // The implementation is built from the session and the folder key. The enabled checks
        // below read the key as plugins.folderKey, while the build steps mostly use the key and
        // qmt passed in directly.
        val spec = PluginRegistry.createImplementation(
            "com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_fragmentcreator_HomeDrawerFolderFragmentCreatorInterfaceSpec",
            "All",
            arrayOf<Any?>(userSession, key)
        ) as HomeDrawerFolderFactorySpec
        // The holder keeps each plugin's state, its creator object, the override maps and the
        // tracer that the walk below reads and writes.
        val plugins = spec.folderState
        // One counter for this request: it goes up for every plugin init, inline kill-switch
        // computation and plugin call, and the shared kill-switch compute functions receive it
        // too.
        val counter: AtomicInteger = CoroutineErrors.newCounter()
        val tracer = plugins.tracer
        tracer.beginInterfaceCall(
            "messaging.navigation.drawer.folder.fragmentcreator.HomeDrawerFolderFragmentCreatorInterfaceSpec",
            "createFragment"
        )
        val fragment: Fragment?
        try {
            // A plugin that throws, whether while working out its state or while building, ends
            // the walk here. The exception leaves createFragment after the trace is closed.
            fragment = createFragmentForKey(plugins, counter, key, qmt)
        } finally {
            tracer.endInterfaceCall()
        }
        // Null comes back either when every plugin is disabled or when the chosen plugin built
        // nothing, as buildAiFragment does for a key that is not an AI key.
        if (fragment == null) {
            throw TraceUtils.exceptionFor(key, "No fragment was provided for folder ")
        }
        if (fragment !is DrawerFolderFragment) {
            throw CollectionUtils2.newException("Drawer folder fragments must implement the DrawerFolderFragment interface!")
        }
        return fragment
    }

    /**
     * Checks the plugins one after another. When a plugin's state is anything but DISABLED, its
     * build step runs and its result is returned at once, null included, so no later plugin is
     * asked. Example: a FolderNameDrawerFolderKey named PENDING fails the standalone-chats,
     * archive, communities and marketplace tests, then passes the message-requests test if that
     * kill switch is on, and gets a MessageRequestsHomeFragment.
     */
    private fun createFragmentForKey(
        plugins: HomeDrawerFolderFragmentCreatorPlugins,
        counter: AtomicInteger,
        key: DrawerFolderKey,
        qmt: BannerData2
    ): Fragment? {
        val tracer = plugins.tracer

        // A null state means this holder hasn't checked the plugin yet. Once ENABLED or DISABLED
        // is stored, later walks on the same holder skip the whole block.
        if (plugins.communitiesChatsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.communitymessaging.communitieschatsdrawerfoldersection.fragmentcreator.CommunitiesChatsDrawerFolderSectionFragmentCreator",
                { plugins.communitiesChatsState = it }
            ) { initTracer ->
                val killSwitchName = StringResources.get(270)
                // A non-null override takes priority over the kill switch and over the key test.
                // True builds the creator from plugins.folderKey whatever its type, and false
                // disables the plugin.
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.communitymessaging.plugins.communitieschatsdrawerfoldersection.fragmentcreator.CommunitiesChatsDrawerFolderSectionFragmentCreator"
                )
                if (override != null) {
                    if (override) {
                        val creator = CommunitiesChatsDrawerFolderSectionFragmentCreator()
                        creator.folderKey = plugins.folderKey
                        plugins.communitiesChatsCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        PluginRegistry.DISABLED
                    }
                } else {
                    // With no override, a kill-switch value from the override map comes first.
                    // Only when that map is null or has no value does the static cache count, and
                    // only if its generation equals the registry's current one. On a mismatch
                    // compute runs again, so bumping the generation refreshes every cached switch.
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (CommunitiesChatsKillSwitch.generation == generation) {
                            CommunitiesChatsKillSwitch.cachedValue
                                ?: CommunitiesChatsKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            CommunitiesChatsKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        PluginRegistry.DISABLED
                    } else {
                        val folderKey = plugins.folderKey
                        // Only a standalone community chats key qualifies. Any other key leaves
                        // the plugin disabled even with its switch on, and the walk moves on.
                        if (folderKey !is StandAloneCommunityChatsDrawerFolderKey) {
                            PluginRegistry.DISABLED
                        } else {
                            val creator = CommunitiesChatsDrawerFolderSectionFragmentCreator()
                            creator.folderKey = folderKey
                            plugins.communitiesChatsCreator = creator
                            PluginRegistry.ENABLED
                        }
                    }
                }
            }
        }
        // Kept in a local so every later state check and every remaining compute lambda compares
        // against, and returns, the same DISABLED value.
        val disabled = PluginRegistry.DISABLED
        // Any state other than DISABLED selects this plugin. Because the init above has stored a
        // value, a null state can't get this far.
        if (StateChecks.differs(plugins.communitiesChatsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.communitymessaging.communitieschatsdrawerfoldersection.fragmentcreator.CommunitiesChatsDrawerFolderSectionFragmentCreator"
            ) {
                // The creator stored during init supplies the folder key. Its type is checked by
                // the cast a few lines down.
                val creator = plugins.communitiesChatsCreator
                val data = SecondaryDataBuilder2()
                // The folder key itself is the first parcelable handed to the data builder. The
                // next line adds the entry point.
                data.setPreviousEntryPoint(key)
                // The entry point is fixed to MENU_TAB here, while most other plugins take it from
                // qmt through resolveEntryPoint.
                val secondaryData = SecondaryDataUtils.withEntryPoint(FolderListener.MENU_TAB, data)
                // The cast throws ClassCastException when an override enabled this plugin for a
                // key of another type. Without an override, the init test makes it pass.
                creator.folderKey as StandAloneCommunityChatsDrawerFolderKey
                // This plugin sets its builder fields by hand instead of calling buildFragment,
                // because it also sets the folder thread key.
                val builder = FolderEntryBuilder()
                builder.setFolderName(StandAloneCommunityChatsDrawerFolderKey.FOLDER_NAME)
                builder.enabledNuxTypes = qmt.threadKey
                builder.enableTabAndDisableSystrace = true
                builder.analyticsAudienceParams = true
                builder.folderThreadKey = ThreadKey.fromId(-14L)
                builder.audienceData = secondaryData
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // Archive comes second in the order. It is tested only after the standalone community
        // chats plugin has come out disabled.
        if (plugins.archiveState == null) {
            initPluginState(
                plugins, counter,
                "messaging.archivedchats.archive.fragmentcreator.ArchiveFragmentCreator",
                { plugins.archiveState = it }
            ) { initTracer ->
                val killSwitchName = StringResources.get(1536)
                // A true override enables archive without storing a creator. Its build step below
                // needs only key and qmt, so none is required.
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.archivedchats.plugins.archive.fragmentcreator.ArchiveFragmentCreator"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (ArchiveKillSwitch.generation == generation) {
                            // The archive switch is computed with the current viewer context in
                            // addition to the tracer, counter and generation.
                            ArchiveKillSwitch.cachedValue ?: ArchiveKillSwitch.compute(
                                SessionContext.viewerContext(), initTracer, counter, generation
                            )
                        } else {
                            ArchiveKillSwitch.compute(SessionContext.viewerContext(), initTracer, counter, generation)
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        // Both the key type and the folder name must match. A
                        // FolderNameDrawerFolderKey for any other folder leaves archive disabled
                        // and falls through to the later name-based plugins.
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.ARCHIVED) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.archiveState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.archivedchats.archive.fragmentcreator.ArchiveFragmentCreator"
            ) {
                val data = SecondaryDataBuilder2()
                // resolveEntryPoint hands the key to the data builder and returns qmt's entry
                // point, or UNKNOWN when qmt has none. withEntryPoint then gets that entry point
                // and the builder and yields the secondary data.
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.ARCHIVED)
                // buildFragment sets the four fields these folders share. Only the folder name is
                // set here first.
                buildFragment(builder, qmt, secondaryData)
            }
        }

        // Communities comes third. Its creator keeps the session and the key, and its build step
        // reads both.
        if (plugins.communitiesState == null) {
            initPluginState(
                plugins, counter,
                "messaging.navigation.communities.communitiesdrawerfragmentcreator.CommunitiesDrawerFragmentCreatorImplementation",
                { plugins.communitiesState = it }
            ) { initTracer ->
                val killSwitchName = NavigationStrings.get(451)
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.navigation.plugins.communities.communitiesdrawerfragmentcreator.CommunitiesDrawerFragmentCreatorImplementation"
                )
                // A true override stores a creator for whatever key the holder has. The build step
                // below then throws for anything that isn't a CommunityDrawerFolderKey.
                if (override != null) {
                    if (override) {
                        val session = plugins.userSession
                        val folderKey = plugins.folderKey
                        val creator = CommunitiesDrawerFragmentCreatorImplementation()
                        creator.userSession = session
                        creator.folderKey = folderKey
                        plugins.communitiesCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (CommunitiesKillSwitch.generation == generation) {
                            CommunitiesKillSwitch.cachedValue
                                ?: CommunitiesKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            CommunitiesKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else {
                        val folderKey = plugins.folderKey
                        // Without an override, any CommunityDrawerFolderKey qualifies. The key's
                        // name, id and type are read later when the fragment is built.
                        if (folderKey !is CommunityDrawerFolderKey) {
                            disabled
                        } else {
                            val creator = CommunitiesDrawerFragmentCreatorImplementation()
                            creator.userSession = plugins.userSession
                            creator.folderKey = folderKey
                            plugins.communitiesCreator = creator
                            PluginRegistry.ENABLED
                        }
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.communitiesState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.navigation.communities.communitiesdrawerfragmentcreator.CommunitiesDrawerFragmentCreatorImplementation"
            ) {
                val creator = plugins.communitiesCreator
                val creatorKey = creator.folderKey
                // The key type is checked again because an override can enable this plugin for
                // another key type. The exception names qmt, not the key.
                if (creatorKey !is CommunityDrawerFolderKey) {
                    throw TraceUtils.exceptionFor(
                        qmt,
                        "CommunitiesDrawerFragmentCreatorImplementation should not have been called to create a fragment for "
                    )
                }
                // Keeps only visible snippets of the channel type, in their original order. A null
                // list stays null, an empty or fully filtered list gives an empty one, and both
                // skip the snippet step further down.
                val snippets = qmt.snippets
                val channelSnippets: ArrayList<Any?>? = if (snippets != null) {
                    val filtered: ArrayList<Any?> = CollectionUtils2.newArrayList()
                    for (item in snippets) {
                        val info = item as DrawerSnippetInfo
                        if (info.visible && info.type == IntConstants.CHANNEL_SNIPPET) {
                            filtered.add(item)
                        }
                    }
                    filtered
                } else {
                    null
                }
                val data = SecondaryDataBuilder2()
                val communityName = creatorKey.communityName
                val communityId = creatorKey.communityId
                val extras: HeterogeneousMap = qmt.extras
                // Each extra is optional: a missing entry in qmt.extras gives null for source,
                // threadInfo or flag, and those nulls go into CommunityExtraData unchanged.
                val source = (extras.getTyped(CommunitySourceInfo.KEY) as CommunitySourceInfo?)?.value
                val folderIndex = qmt.folderIndex
                val threadInfo = (extras.getTyped(CommunityDetails.KEY) as CommunityDetails?)?.threadInfo
                val flag = (extras.getTyped(CommunityFlag.KEY) as CommunityFlag?)?.enabled
                val communityType = creatorKey.communityType
                // Up to four parcelables reach the builder, in this order: the community extra
                // data, the creator's key, the entry-point model, and the first matching channel
                // snippet if there is one.
                data.setPreviousEntryPoint(
                    CommunityExtraData(
                        threadInfo, communityType, false, flag,
                        folderIndex, null, communityName, source, communityId
                    )
                )
                data.setPreviousEntryPoint(creatorKey)
                val entryPoint = qmt.folderEntryPoint
                // A missing entry point is stored as UNKNOWN, so the model is never built from
                // null. The raw value, possibly null, is still the one tested below.
                data.setPreviousEntryPoint(FolderEntryPointDataModel(entryPoint ?: FolderListener.UNKNOWN))
                if (channelSnippets != null && !channelSnippets.isEmpty()) {
                    // Only the first filtered snippet is passed, cast to Parcelable. Any further
                    // channel snippets are dropped.
                    data.setPreviousEntryPoint(channelSnippets[0] as Parcelable)
                }
                val builder = FolderEntryBuilder()
                builder.enableTabAndDisableSystrace = true
                builder.setFolderName(ThreadFolder.COMMUNITY_CHANNELS)
                // The folder thread key comes from the community id, while the other plugins here
                // use a fixed id or none at all.
                builder.folderThreadKey = ThreadKey.fromId(communityId)
                builder.enabledNuxTypes = qmt.threadKey
                builder.audienceData = data.build()
                val analyticsAudienceParams: Boolean
                // analyticsAudienceParams is false for the community container and for community
                // entry points other than the preview left nav. For every other entry point it is
                // the inverse of the left-nav config for the creator's session. Example:
                // COMMUNITY_PREVIEW_LEFT_NAV gives false with the config enabled and true with it
                // disabled.
                if (entryPoint != FolderListener.COMMUNITY_CONTAINER) {
                    AppServiceLocator.get(115542)
                    analyticsAudienceParams =
                        if (EntryPoints.isCommunityEntryPoint(entryPoint) &&
                            entryPoint != FolderListener.COMMUNITY_PREVIEW_LEFT_NAV
                        ) {
                            false
                        } else {
                            !(AppServiceLocator.get(98447) as CommunityLeftNavConfig).isEnabled(creator.userSession)
                        }
                } else {
                    analyticsAudienceParams = false
                }
                builder.analyticsAudienceParams = analyticsAudienceParams
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // Marketplace comes fourth. Its creator keeps only the session, and its build step doesn't
        // read it.
        if (plugins.marketplaceState == null) {
            initPluginState(
                plugins, counter,
                "messaging.marketplace.marketplacefolder.fragmentcreator.MarketplaceFragmentCreator",
                { plugins.marketplaceState = it }
            ) { initTracer ->
                val killSwitchName = FolderStrings.get(92)
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.marketplace.plugins.marketplacefolder.fragmentcreator.MarketplaceFragmentCreator"
                )
                // A true override stores a marketplace creator even when the key isn't a
                // SpecialDrawerFolderKey. The build step below doesn't look at the key's type.
                if (override != null) {
                    if (override) {
                        val creator = MarketplaceFragmentCreator()
                        creator.userSession = plugins.userSession
                        plugins.marketplaceCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (MarketplaceKillSwitch.generation == generation) {
                            MarketplaceKillSwitch.cachedValue ?: MarketplaceKillSwitch.compute(
                                SessionContext.viewerContext(), initTracer, counter, generation
                            )
                        } else {
                            MarketplaceKillSwitch.compute(SessionContext.viewerContext(), initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else if (plugins.folderKey !is SpecialDrawerFolderKey) {
                        disabled
                    } else {
                        val creator = MarketplaceFragmentCreator()
                        creator.userSession = plugins.userSession
                        plugins.marketplaceCreator = creator
                        PluginRegistry.ENABLED
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.marketplaceState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.marketplace.marketplacefolder.fragmentcreator.MarketplaceFragmentCreator"
            ) {
                val data = SecondaryDataBuilder2()
                // The key handed on is the one passed to createFragment, not a creator's key.
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.MARKETPLACE)
                builder.enabledNuxTypes = qmt.threadKey
                builder.enableTabAndDisableSystrace = true
                builder.analyticsAudienceParams = true
                builder.folderThreadKey = ThreadKey.fromId(-12L)
                builder.audienceData = secondaryData
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // Message requests comes fifth. It is selected by the PENDING folder name and builds its
        // fragment without a folder entry builder.
        if (plugins.messageRequestsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.wellbeing.unknowncontact.messagerequests.homedrawer.fragmentcreator.MessageRequestsFragmentCreator",
                { plugins.messageRequestsState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.homedrawer.fragmentcreator.MessageRequestsFragmentCreator"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    // This plugin names its kill switch with a literal instead of a looked-up
                    // string. The override, cache and generation order is the same as for the
                    // others.
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.homedrawer.WellbeingUnknowncontactMessagerequestsHomedrawerKillSwitch"
                    ) ?: run {
                        val generation = PluginRegistry.generation
                        if (MessageRequestsKillSwitch.generation == generation) {
                            MessageRequestsKillSwitch.cachedValue
                                ?: MessageRequestsKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            MessageRequestsKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.PENDING) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.messageRequestsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.wellbeing.unknowncontact.messagerequests.homedrawer.fragmentcreator.MessageRequestsFragmentCreator"
            ) {
                // A null entry point becomes UNKNOWN, and the fragment receives its enum name
                // under the message-requests argument key.
                val entryPoint = qmt.folderEntryPoint ?: FolderListener.UNKNOWN
                val bundle = CollectionUtils2.newBundle()
                bundle.putString("message_requests_folder_entry_point", entryPoint.name)
                val fragment = MessageRequestsHomeFragment()
                fragment.arguments = bundle
                fragment
            }
        }

        // Friend requests comes sixth. Its creator carries a config provider, which its build step
        // preloads.
        if (plugins.friendRequestsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.friending.homedrawer.fragmentcreator.FriendRequestsFragmentCreator",
                { plugins.friendRequestsState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.friending.plugins.homedrawer.fragmentcreator.FriendRequestsFragmentCreator"
                )
                if (override != null) {
                    if (override) {
                        val creator = FriendRequestsFragmentCreator()
                        creator.userSession = plugins.userSession
                        // The same provider is made in both the override path and the key-matched
                        // path, so the build step finds a provider either way.
                        creator.configLazy = ProviderFactory.create(163910)
                        plugins.friendRequestsCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.friending.plugins.homedrawer.FriendRequestsHomeDrawerKillSwitch"
                    ) ?: run {
                        // Here the kill switch is computed inline. On a cache miss it bumps the
                        // counter, opens a kill-switch trace, reads the friending config for the
                        // current session, and stores both the value and the generation. The trace
                        // ends in finally even if the config read throws.
                        val generation = PluginRegistry.generation
                        val cachedGeneration = FriendRequestsKillSwitch.generation
                        val cached = if (cachedGeneration == generation) FriendRequestsKillSwitch.cachedValue else null
                        if (cached != null) {
                            cached
                        } else {
                            if (FriendRequestsKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement()
                                initTracer.beginKillSwitch("messaging.friending.homedrawer.FriendRequestsHomeDrawerKillSwitch")
                                try {
                                    val session = SessionContext.currentUserSession()
                                    FriendRequestsKillSwitch.cachedValue =
                                        (AppServiceLocator.get(163911) as FriendingConfig).isEnabled(session)
                                    FriendRequestsKillSwitch.generation = generation
                                } finally {
                                    initTracer.endKillSwitch()
                                }
                            }
                            // After the store above the cache holds a value, so the assertion
                            // passes. If the config read threw, the exception left before this
                            // line and the init stores DISABLED.
                            FriendRequestsKillSwitch.cachedValue!!
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else {
                        val folderKey = plugins.folderKey
                        // The key must be a FolderNameDrawerFolderKey for the friend requests
                        // folder. Any other type or name gives DISABLED.
                        if (folderKey !is FolderNameDrawerFolderKey || folderKey.folderName != ThreadFolder.FRIEND_REQUESTS) {
                            disabled
                        } else {
                            val creator = FriendRequestsFragmentCreator()
                            creator.userSession = plugins.userSession
                            creator.configLazy = ProviderFactory.create(163910)
                            plugins.friendRequestsCreator = creator
                            PluginRegistry.ENABLED
                        }
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.friendRequestsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.friending.homedrawer.fragmentcreator.FriendRequestsFragmentCreator"
            ) {
                val creator = plugins.friendRequestsCreator
                val entryPoint = qmt.folderEntryPoint ?: FolderListener.UNKNOWN
                // The config provider is preloaded before the mobile-config check chooses which
                // fragment to build.
                LazyProvider4.preload(creator.configLazy)
                val bundle: Bundle
                val fragment: Fragment
                // The mobile-config flag chooses between the left-nav fragment and the compose
                // fragment. Each gets the entry point name under a key prefixed with its own class
                // name, so the key has to change together with the fragment class.
                if (CoroutineErrors.isEnabled(MobileConfigs.forUser(creator.userSession), 72343462766261643L)) {
                    bundle = CollectionUtils2.newBundle()
                    bundle.putString(
                        "FriendRequestLeftNavFolderFragment.friend_requests_folder_entry_point",
                        entryPoint.name
                    )
                    fragment = FriendRequestLeftNavFolderFragment()
                } else {
                    bundle = CollectionUtils2.newBundle()
                    bundle.putString(
                        "FriendRequestsHomeComposeFragment.friend_requests_folder_entry_point",
                        entryPoint.name
                    )
                    fragment = FriendRequestsHomeComposeFragment()
                }
                fragment.arguments = bundle
                fragment
            }
        }

        // The AI folder plugin comes seventh. It covers both AI key types and leaves the choice of
        // fragment to buildAiFragment.
        if (plugins.aiDrawerState == null) {
            initPluginState(
                plugins, counter,
                "messaging.navigation.aihomefolder.fragmentcreator.AiDrawerFolderFragmentCreator",
                { plugins.aiDrawerState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.navigation.plugins.aihomefolder.fragmentcreator.AiDrawerFolderFragmentCreator"
                )
                if (override != null) {
                    if (override) {
                        val creator = AiDrawerFolderFragmentCreator()
                        creator.userSession = plugins.userSession
                        // A fresh dependency is made for the creator on each init, in the override
                        // path and in the key-matched path alike.
                        creator.dependency = SecondaryDataUtils.newAiFolderDependency()
                        plugins.aiDrawerCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.navigation.plugins.aihomefolder.NavigationAihomefolderKillSwitch"
                    ) ?: run {
                        val generation = PluginRegistry.generation
                        if (AiHomeFolderKillSwitch.generation == generation) {
                            AiHomeFolderKillSwitch.cachedValue
                                ?: AiHomeFolderKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            AiHomeFolderKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else {
                        val folderKey = plugins.folderKey
                        // Each AI key type qualifies only with its own folder name. An
                        // AiHomeDrawerFolderKey carrying the creation folder name, or any other
                        // key type, gives false.
                        val matches = when (folderKey) {
                            is AiHomeDrawerFolderKey -> folderKey.folderName == ThreadFolder.AI_HOME
                            is AiCreationDrawerFolderKey -> folderKey.folderName == ThreadFolder.AI_CREATION
                            else -> false
                        }
                        if (matches) {
                            val creator = AiDrawerFolderFragmentCreator()
                            creator.userSession = plugins.userSession
                            creator.dependency = SecondaryDataUtils.newAiFolderDependency()
                            plugins.aiDrawerCreator = creator
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.aiDrawerState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.navigation.aihomefolder.fragmentcreator.AiDrawerFolderFragmentCreator"
            ) {
                // buildAiFragment gets the key passed to createFragment. For any type other than
                // the two AI keys it returns null, and createFragment then throws.
                buildAiFragment(key, qmt)
            }
        }

        // Interops comes eighth. Its creator keeps the holder's key, and the build step hands that
        // key to the data builder.
        if (plugins.interopsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.cuckoo.drawerfragmentcreator.InteropsDrawerFragmentCreatorImplementation",
                { plugins.interopsState = it }
            ) { initTracer ->
                val killSwitchName = StringResources.get(29)
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.cuckoo.plugins.drawerfragmentcreator.InteropsDrawerFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) {
                        val creator = InteropsDrawerFragmentCreatorImplementation()
                        creator.folderKey = plugins.folderKey
                        plugins.interopsCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (InteropsKillSwitch.generation == generation) {
                            InteropsKillSwitch.cachedValue ?: InteropsKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            InteropsKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    // Unlike every other plugin here, the enabled path has no folder-key test.
                    // With its switch on, this plugin takes every key not claimed earlier, and the
                    // plugins after it run only when it is off.
                    if (!enabled) {
                        disabled
                    } else {
                        val creator = InteropsDrawerFragmentCreatorImplementation()
                        creator.folderKey = plugins.folderKey
                        plugins.interopsCreator = creator
                        PluginRegistry.ENABLED
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.interopsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.cuckoo.drawerfragmentcreator.InteropsDrawerFragmentCreatorImplementation"
            ) {
                val creator = plugins.interopsCreator
                val data = SecondaryDataBuilder2()
                // The entry point comes from resolveEntryPoint called with the creator's key. It
                // is then also wrapped in a FolderEntryPointDataModel and added to the same
                // builder before build().
                val entryPoint = resolveEntryPoint(creator.folderKey, qmt, data)
                data.setPreviousEntryPoint(FolderEntryPointDataModel(entryPoint))
                val builder = FolderEntryBuilder()
                builder.enableTabAndDisableSystrace = true
                builder.setFolderName(ThreadFolder.INTEROP)
                builder.enabledNuxTypes = qmt.threadKey
                builder.audienceData = data.build()
                builder.analyticsAudienceParams = true
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // Travel is checked only when interops came out disabled, and it needs a
        // TravelDrawerFolderKey.
        if (plugins.travelState == null) {
            initPluginState(
                plugins, counter,
                "messaging.navigation.travel.traveldrawerfragmentcreator.TravelDrawerFragmentCreatorImplementation",
                { plugins.travelState = it }
            ) { initTracer ->
                val killSwitchName = NavigationStrings.get(452)
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.navigation.plugins.travel.traveldrawerfragmentcreator.TravelDrawerFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) {
                        val creator = TravelDrawerFragmentCreatorImplementation()
                        creator.folderKey = plugins.folderKey
                        plugins.travelCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        if (TravelKillSwitch.generation == generation) {
                            TravelKillSwitch.cachedValue ?: TravelKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            TravelKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else {
                        val folderKey = plugins.folderKey
                        if (folderKey !is TravelDrawerFolderKey) {
                            disabled
                        } else {
                            val creator = TravelDrawerFragmentCreatorImplementation()
                            creator.folderKey = folderKey
                            plugins.travelCreator = creator
                            PluginRegistry.ENABLED
                        }
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.travelState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.navigation.travel.traveldrawerfragmentcreator.TravelDrawerFragmentCreatorImplementation"
            ) {
                // As with communities, the key is checked again because an override can store a
                // creator for any key type. The exception names qmt.
                if (plugins.travelCreator.folderKey !is TravelDrawerFolderKey) {
                    throw TraceUtils.exceptionFor(
                        qmt,
                        "TravelDrawerFragmentCreatorImplementation should not have been called to create a fragment for "
                    )
                }
                // Travel builds its fragment directly, with no bundle, secondary data or folder
                // entry builder.
                TravelFolderFragment(0)
            }
        }

        // The support folder is selected only by the SUPPORT folder name. No creator object is
        // stored.
        if (plugins.supportState == null) {
            initPluginState(
                plugins, counter,
                "messaging.support.supportfolder.fragmentcreator.SupportFolderFragmentCreatorImplementation",
                { plugins.supportState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.support.plugins.supportfolder.fragmentcreator.SupportFolderFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.support.plugins.supportfolder.SupportFolderKillSwitch"
                    ) ?: run {
                        val generation = PluginRegistry.generation
                        val cached = if (SupportFolderKillSwitch.generation == generation) {
                            SupportFolderKillSwitch.cachedValue
                        } else {
                            null
                        }
                        // On a cache miss StartupChecks.ensureInitialized runs right before
                        // compute. When the cache holds a value for the current generation, both
                        // calls are skipped.
                        cached ?: run {
                            StartupChecks.ensureInitialized()
                            SupportFolderKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.SUPPORT) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.supportState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.support.supportfolder.fragmentcreator.SupportFolderFragmentCreatorImplementation"
            ) {
                val data = SecondaryDataBuilder2()
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.SUPPORT)
                buildFragment(builder, qmt, secondaryData)
            }
        }

        // Business chats matches the BUSINESS_CHATS folder name. Its build step also sets a fixed
        // folder thread key before calling buildFragment.
        if (plugins.businessChatsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.businesschats.businesschatsfolder.fragmentcreator.BusinessChatsFolderFragmentCreatorImplementation",
                { plugins.businessChatsState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.businesschats.plugins.businesschatsfolder.fragmentcreator.BusinessChatsFolderFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.businesschats.plugins.businesschatsfolder.BusinesschatsBusinesschatsfolderKillSwitch"
                    ) ?: run {
                        val generation = PluginRegistry.generation
                        if (BusinessChatsKillSwitch.generation == generation) {
                            BusinessChatsKillSwitch.cachedValue
                                ?: BusinessChatsKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            BusinessChatsKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.BUSINESS_CHATS) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.businessChatsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.businesschats.businesschatsfolder.fragmentcreator.BusinessChatsFolderFragmentCreatorImplementation"
            ) {
                val data = SecondaryDataBuilder2()
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.BUSINESS_CHATS)
                builder.folderThreadKey = ThreadKey.fromId(-38L)
                // buildFragment leaves the thread key set just above alone, because it sets only
                // the four shared fields.
                buildFragment(builder, qmt, secondaryData)
            }
        }

        // Public channel invites is matched by key type alone, with no folder-name test.
        if (plugins.publicChannelInvitesState == null) {
            initPluginState(
                plugins, counter,
                "messaging.publicchats.fragmentcreator.publicchannelinvitesdrawerfragmentcreator.PublicChannelInvitesDrawerFragmentCreatorImplementation",
                { plugins.publicChannelInvitesState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.publicchats.plugins.fragmentcreator.publicchannelinvitesdrawerfragmentcreator.PublicChannelInvitesDrawerFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.publicchats.plugins.fragmentcreator.PublicchatsFragmentcreatorKillSwitch"
                    ) ?: run {
                        // The inline computation always stores true. Unless the kill-switch
                        // override map or a plugin override supplies a value, only the key-type
                        // test decides this plugin.
                        val generation = PluginRegistry.generation
                        val cachedGeneration = PublicChatsKillSwitch.generation
                        val cached = if (cachedGeneration == generation) PublicChatsKillSwitch.cachedValue else null
                        if (cached != null) {
                            cached
                        } else {
                            if (PublicChatsKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement()
                                initTracer.beginKillSwitch("messaging.publicchats.fragmentcreator.PublicchatsFragmentcreatorKillSwitch")
                                try {
                                    PublicChatsKillSwitch.cachedValue = true
                                    PublicChatsKillSwitch.generation = generation
                                } finally {
                                    initTracer.endKillSwitch()
                                }
                            }
                            PublicChatsKillSwitch.cachedValue!!
                        }
                    }
                    if (enabled && plugins.folderKey is PublicChannelsInvitesDrawerFolderKey) {
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                }
            }
        }
        // Like the interops build step, this one sets its builder fields by hand and leaves the
        // folder thread key unset.
        if (StateChecks.differs(plugins.publicChannelInvitesState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.publicchats.fragmentcreator.publicchannelinvitesdrawerfragmentcreator.PublicChannelInvitesDrawerFragmentCreatorImplementation"
            ) {
                val data = SecondaryDataBuilder2()
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.PUBLIC_CHANNEL_INVITES)
                builder.enableTabAndDisableSystrace = true
                builder.enabledNuxTypes = qmt.threadKey
                builder.analyticsAudienceParams = true
                builder.audienceData = secondaryData
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // The spam plugin is selected by the OTHER folder name and otherwise works like support,
        // including the startup check on a cache miss.
        if (plugins.spamState == null) {
            initPluginState(
                plugins, counter,
                "messaging.nativepagereply.spam.spamfolder.fragmentcreator.SpamFolderFragmentCreatorImplementation",
                { plugins.spamState = it }
            ) { initTracer ->
                val killSwitchName = FolderStrings.get(446)
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.fragmentcreator.SpamFolderFragmentCreatorImplementation"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(killSwitchName) ?: run {
                        val generation = PluginRegistry.generation
                        val cached = if (SpamFolderKillSwitch.generation == generation) {
                            SpamFolderKillSwitch.cachedValue
                        } else {
                            null
                        }
                        cached ?: run {
                            StartupChecks.ensureInitialized()
                            SpamFolderKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.OTHER) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.spamState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.nativepagereply.spam.spamfolder.fragmentcreator.SpamFolderFragmentCreatorImplementation"
            ) {
                val data = SecondaryDataBuilder2()
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.OTHER)
                buildFragment(builder, qmt, secondaryData)
            }
        }

        // The new friend bump overflow plugin matches the NFB_OVERFLOW_FOLDER name.
        if (plugins.newFriendBumpState == null) {
            initPluginState(
                plugins, counter,
                "messaging.newfriendbump.fragmentcreator.overflowfolderfragment.NewFriendBumpOverflowFolderFragmentCreator",
                { plugins.newFriendBumpState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.newfriendbump.plugins.fragmentcreator.overflowfolderfragment.NewFriendBumpOverflowFolderFragmentCreator"
                )
                if (override != null) {
                    if (override) PluginRegistry.ENABLED else disabled
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.newfriendbump.plugins.fragmentcreator.NewfriendbumpFragmentcreatorKillSwitch"
                    ) ?: run {
                        // As with public channel invites, a cache miss always stores true. The
                        // folder name and the override maps are what can disable this plugin.
                        val generation = PluginRegistry.generation
                        val cachedGeneration = NewFriendBumpKillSwitch.generation
                        val cached = if (cachedGeneration == generation) NewFriendBumpKillSwitch.cachedValue else null
                        if (cached != null) {
                            cached
                        } else {
                            if (NewFriendBumpKillSwitch.cachedValue == null || cachedGeneration != generation) {
                                counter.getAndIncrement()
                                initTracer.beginKillSwitch("messaging.newfriendbump.fragmentcreator.NewfriendbumpFragmentcreatorKillSwitch")
                                try {
                                    NewFriendBumpKillSwitch.cachedValue = true
                                    NewFriendBumpKillSwitch.generation = generation
                                } finally {
                                    initTracer.endKillSwitch()
                                }
                            }
                            NewFriendBumpKillSwitch.cachedValue!!
                        }
                    }
                    if (enabled) {
                        val folderKey = plugins.folderKey
                        if (folderKey is FolderNameDrawerFolderKey && folderKey.folderName == ThreadFolder.NFB_OVERFLOW_FOLDER) {
                            PluginRegistry.ENABLED
                        } else {
                            disabled
                        }
                    } else {
                        disabled
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.newFriendBumpState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.newfriendbump.fragmentcreator.overflowfolderfragment.NewFriendBumpOverflowFolderFragmentCreator"
            ) {
                val data = SecondaryDataBuilder2()
                val secondaryData = SecondaryDataUtils.withEntryPoint(resolveEntryPoint(key, qmt, data), data)
                val builder = FolderEntryBuilder()
                builder.setFolderName(ThreadFolder.NFB_OVERFLOW_FOLDER)
                builder.enabledNuxTypes = qmt.threadKey
                builder.enableTabAndDisableSystrace = true
                builder.analyticsAudienceParams = true
                builder.audienceData = secondaryData
                ActivityHost.newInstance(FolderEntryParams(builder))
            }
        }

        // Close friends is the last plugin asked. When it is disabled too, the walk ends with
        // null.
        if (plugins.closeFriendsState == null) {
            initPluginState(
                plugins, counter,
                "messaging.navigation.closefriendsfolder.fragmentcreator.CloseFriendsFolderFragmentCreator",
                { plugins.closeFriendsState = it }
            ) { initTracer ->
                val override = plugins.pluginOverrides?.getOverride(
                    "com.facebook.messaging.navigation.plugins.closefriendsfolder.fragmentcreator.CloseFriendsFolderFragmentCreator"
                )
                if (override != null) {
                    if (override) {
                        val creator = CloseFriendsFolderFragmentCreator()
                        creator.userSession = plugins.userSession
                        plugins.closeFriendsCreator = creator
                        PluginRegistry.ENABLED
                    } else {
                        disabled
                    }
                } else {
                    val enabled = plugins.killSwitchOverrides?.getValue(
                        "com.facebook.messaging.navigation.plugins.closefriendsfolder.CloseFriendsFolderKillswitch"
                    ) ?: run {
                        val generation = PluginRegistry.generation
                        if (CloseFriendsKillSwitch.generation == generation) {
                            CloseFriendsKillSwitch.cachedValue
                                ?: CloseFriendsKillSwitch.compute(initTracer, counter, generation)
                        } else {
                            CloseFriendsKillSwitch.compute(initTracer, counter, generation)
                        }
                    }
                    if (!enabled) {
                        disabled
                    } else {
                        val folderKey = plugins.folderKey
                        // The key must be a FolderNameDrawerFolderKey named CLOSE_FRIENDS. Other
                        // names fall through to the null return.
                        if (folderKey !is FolderNameDrawerFolderKey || folderKey.folderName != ThreadFolder.CLOSE_FRIENDS) {
                            disabled
                        } else {
                            val creator = CloseFriendsFolderFragmentCreator()
                            creator.userSession = plugins.userSession
                            plugins.closeFriendsCreator = creator
                            PluginRegistry.ENABLED
                        }
                    }
                }
            }
        }
        if (StateChecks.differs(plugins.closeFriendsState, disabled)) {
            return createWithPlugin(
                tracer, counter,
                "messaging.navigation.closefriendsfolder.fragmentcreator.CloseFriendsFolderFragmentCreator"
            ) {
                // The close friends folder is served by the quicksnap audience picker. It opens on
                // the default list with the CF_STATUS audience type and the SAVE action, and a
                // null entry point is passed as UNKNOWN.
                val audienceList: MsgrQuicksnapAudienceList = QuicksnapAudienceLists.defaultList()
                val pickerConfig = AudiencePickerConfig.INSTANCE
                val audienceType = QuicksnapAudienceType.CF_STATUS
                val entryPoint = qmt.folderEntryPoint
                MsgrQuicksnapAudiencePickerFragment.newInstance(
                    null,
                    entryPoint ?: FolderListener.UNKNOWN, audienceType,
                    AudiencePickerAction.SAVE, audienceList, null, null, pickerConfig, false, false,
                    false
                )
            }
        }

        // Reached only when every plugin's state is DISABLED. createFragment turns this into an
        // exception naming the key.
        return null
    }

    // Works out and stores a plugin's enabled state once; a failed check leaves the plugin disabled.
    private inline fun initPluginState(
        plugins: HomeDrawerFolderFragmentCreatorPlugins,
        counter: AtomicInteger,
        pluginName: String,
        updateState: (Any) -> Unit,
        computeState: (PluginTracer) -> Any
    ) {
        // The counter goes up once per init attempt, before the check runs, so a check that throws
        // is counted too.
        counter.getAndIncrement()
        val initTracer = plugins.tracer
        initTracer.beginInit(pluginName)
        try {
            try {
                // The computed state is stored through updateState before the trace is closed, so
                // later walks on this holder skip the check.
                updateState(computeState(initTracer))
            } catch (e: Exception) {
                // An Exception stores DISABLED before it is rethrown, so this holder won't run the
                // check again. An Error skips this store and leaves the state null, so the next
                // walk retries the check.
                updateState(PluginRegistry.DISABLED)
                throw e
            }
        } catch (e: Throwable) {
            // Both exits have trace-ending calls to match the beginInit above. The failure path
            // ends the sections directly, and the success path below goes through TraceUtils.
            if (Systrace.isTracing(4L)) {
                SectionTracer.endSection(4L, -1763805368)
            }
            Systrace2.endSectionIntern(2)
            throw e
        }
        TraceUtils.endSystraceSection()
        Systrace2.endSectionIntern(2)
    }

    // Runs a plugin's createFragment inside its trace section.
    private inline fun createWithPlugin(
        tracer: PluginTracer,
        counter: AtomicInteger,
        pluginName: String,
        create: () -> Fragment?
    ): Fragment? {
        // The counter goes up once per plugin call, added to the increments already made during
        // init.
        counter.getAndIncrement()
        tracer.beginPluginCall(pluginName, "createFragment")
        try {
            // The plugin's result, null included, goes back unchanged; createFragmentForKey
            // returns it straight away.
            return create()
        } finally {
            // The sections end in finally, so a create step that throws still leaves the trace
            // closed.
            if (Systrace.isTracing(4L)) {
                SectionTracer.endSection(4L, 820237276)
            }
            Systrace2.endSectionIntern(2)
        }
    }
/**
 * Helpers that the plugins' build steps call; they keep no state and use only their arguments.
 */
companion object {

    @JvmStatic
    fun resolveEntryPoint(
        parcelable: Parcelable,
        qmt: BannerData2,
        builder1: SecondaryDataBuilder2
    ): FolderListener {
        // The parcelable is handed to the builder first, as a side effect. The return value is
        // qmt's entry point, or UNKNOWN when it is null, so callers never get null.
        builder1.setPreviousEntryPoint(parcelable)
        return qmt.folderEntryPoint ?: FolderListener.UNKNOWN
    }

    @JvmStatic
    fun buildFragment(
        builder: FolderEntryBuilder,
        qmt: BannerData2,
        data: ParcelableSecondaryData
    ): ActivityHost {
        // Sets the four shared fields after whatever the caller set, so a value the caller gave
        // any of them is overwritten. Folder name and folder thread key stay as the caller left
        // them.
        return ActivityHost.newInstance(
            FolderEntryParams(
                builder.apply {
                    enableTabAndDisableSystrace = true
                    enabledNuxTypes = qmt.threadKey
                    audienceData = data
                    analyticsAudienceParams = true
                }
            )
        )
    }
}

    /**
     * Chooses the AI fragment by key type. The home key needs a Variant in qmt.extras, the
     * creation key always gets the bot picker, and any other key gives null.
     */
    private fun buildAiFragment(key: DrawerFolderKey, qmt: BannerData2): Fragment? {
        return when (key) {
            is AiHomeDrawerFolderKey -> {
                // A missing Variant throws here; there is no default fragment.
                val variant =
                    qmt.extras.getTyped(Variant.KEY) as Variant?
                        ?: throw CollectionUtils2.newException("AI Home drawer folders must specify their fragment variant")
                val builder = CollectionUtils2.newBundle()
                // 0, 1 and 2 map to the picker, the Garvoria picker and the home entry fragment; any
                // other value throws. Only variant 0 passes a resolver and forces redirect to
                // creation off.
                val fragment: Fragment = when (variant.variant.toInt()) {
                    0 -> AiBotPickerFragment().apply {
                        builder.putParcelable("entry_point_resolver", AiBotPickerEntryPointResolver(variant.entryPoint, null))
                        builder.putBoolean("arg_should_redirect_to_creation", false)
                    }
                    1 -> AiBotPickerGarvoriaFragment().apply {
                        builder.putString("arg_entry_point", variant.entryPoint?.name)
                        builder.putSerializable("AiBotPickerGarvoriaFragment.force_dark_mode", variant.forceDarkMode)
                    }
                    2 -> AiHomeEntryFragment().apply {
                        builder.putString("arg_entry_point", variant.entryPoint?.name)
                    }
                    else -> throw CoroutineErrors.noWhenBranchMatched()
                }
                // The bundle filled in the chosen branch is attached here, once, for all three
                // variants.
                fragment.setArguments(builder)
                fragment
            }
            is AiCreationDrawerFolderKey -> {
                val aiBotPickerEntryPoint: AiBotPickerEntryPoint =
                    AiBotPickerEntryPoint.AI_STUDIO_LEFT_NAV_CREATE
                // The creation key reads redirect-to-creation from a mobile-config flag. Its
                // resolver also carries qmt's folder entry point, which may be null.
                val shouldRedirectToCreation =
                    CoroutineErrors.isEnabled(ServiceLocator3.mobileConfig(), 72340026793464398L)
                val folderEntryPoint = qmt.folderEntryPoint
                val builder = CollectionUtils2.newBundle()
                builder.putParcelable("entry_point_resolver", AiBotPickerEntryPointResolver(aiBotPickerEntryPoint, folderEntryPoint))
                builder.putBoolean("arg_should_redirect_to_creation", shouldRedirectToCreation)
                val fragment = AiBotPickerFragment().apply { arguments = builder }
                fragment
            }
            else -> null
        }
    }

    /**
     * Opens a drawer folder and logs analytics. A BaseMenuFragment is animated open in place, and
     * any other fragment leads to a transaction on fragmentManager. The folder-open log at the end
     * runs only when neither the commit check nor the saved-state check returns early.
     */
    fun openFolderFragment(
        fragment: Fragment,
        fragmentManager: _0XG,
        folderType: Int?,
        openCount: Int?,
        drawerFolderPosition: Int
    ) {
        // The analytics logger is started for the session before the tap is logged.
        val folderStateLogger = ServiceLocator2.get(116136) as DrawerFolderAnalyticsLogger
        folderStateLogger.start(userSession)
        // folderType must not be null, or the assertion throws NullPointerException, and it must
        // be 0, 1 or 2. Type 1 is logged as chats_tab, 0 and 2 log an empty name, and any other
        // value throws before anything is logged.
        val folderName = when (folderType!!) {
            1 -> "chats_tab"
            0, 2 -> ""
            else -> throw CoroutineErrors.noWhenBranchMatched()
        }
        // The tap is logged before the branch on fragment type, so it is recorded even when the
        // open later fails or returns early.
        val activityAnalyticsLogger = ServiceLocator.getForUser(userSession, 116135) as DrawerFolderActivityLogger
        activityAnalyticsLogger.logEvent(userSession, "tap", folderName)
        if (fragment is BaseMenuFragment) {
            // The cast throws ClassCastException for a BaseMenuFragment that isn't a
            // MoreTabFragment.
            val menuFragment = fragment as MoreTabFragment
            val config = LazyProvider4.get(menuFragment.tabConfigLazy) as TabFeatureConfig
            // When the tab config is enabled, nothing is animated or published in this branch;
            // only the final open log runs.
            if (!config.isEnabled(menuFragment.fbUserSession)) {
                val tree = (menuFragment.contentView() as LithoView).A01
                val root = tree?.A0W
                // The animation needs a live hierarchy: a root in the Litho tree, a context, and a
                // fragment that is added and not being removed. If any is missing, a
                // ui_hierarchy_destroyed failure is logged and the animation is skipped.
                if (root != null && menuFragment.context != null && menuFragment.isAdded && !menuFragment.isRemoving) {
                    // The fragment is marked visible and set to the opening state before the
                    // animation starts. OnVisible is published once the animation has been
                    // started.
                    menuFragment.visibleInDrawer = true
                    MoreTabFragment.setOpenState(menuFragment, IntConstants.OPENING)
                    val animator = menuFragment.animator
                    // The animation's target offset comes from the root's current position, worked
                    // out by the fragment's own animator.
                    val offset = animator.offsetFor(root.position())
                    MenuAnimator.animateTo(root, animator, AnimationTarget(offset), animator.listener)
                    menuFragment.publisher.publish(OnVisible.INSTANCE)
                } else {
                    val logger = menuFragment.drawerLogger()
                    menuFragment.fbUserSession
                    // A failure logged here is not followed by a return, so the folder-open log
                    // below still runs.
                    DrawerFolderAnalyticsLogger.fail(logger, "ui_hierarchy_destroyed", 87.toShort(), false)
                }
            }
        } else {
            // If the manager can't commit stateful transactions, a failure is logged and the
            // method returns, which also skips the folder-open log.
            if (!FragmentStateChecker.canCommit(fragmentManager)) {
                DrawerFolderAnalyticsLogger.fail(
                    ServiceLocator2.get(116136) as DrawerFolderAnalyticsLogger,
                    "cannot_commit_stateful_fragment_transactions", 3.toShort(), false
                )
                return
            }
            val fragmentTransaction = _0AF(fragmentManager)
            fragmentTransaction.A0R(MoreTabFragment.newInstance(), StringResources.get(147), drawerFolderPosition)
            fragmentTransaction.A06 = 0
            fragmentTransaction.A06()
            // If the state has been saved by now, the method returns before the last manager call
            // and before the folder-open log.
            if (FragmentStateChecker.isStateSaved(fragmentManager)) return
            fragmentManager.A0s()
        }
        (LazyProvider4.get(lazyService) as MenuRedesignLogger).logFolderOpen(userSession, openCount)
    }

    /**
     * Logs the folder as shown for any DrawerFolderFragment, then passes the back press on. Only a
     * HatchKitNavigable fragment can consume it, and every other fragment returns false. The
     * logging runs whether or not the press is consumed.
     */
    @NeverInline
    fun handleBackPress(fragment: Fragment): Boolean {
        if (fragment is DrawerFolderFragment) {
            val activityAnalyticsLogger = ServiceLocator.getForUser(userSession, 116135) as DrawerFolderActivityLogger
            // The analytics key comes from the fragment itself, so each folder fragment decides
            // how it is reported.
            val state = fragment.folderAnalyticsKey()
            activityAnalyticsLogger.logFolderShown(userSession, state)
        }
        if (fragment is HatchKitNavigable) return fragment.onBackPressed()
        return false
    }
}
