/*
 * Decides which dialog, if any, the thread view shows for a clicked view id, and returns it as
 * DialogParams or null. resolveActions first asks an optional resolver and returns its non-null
 * result; otherwise it runs an ordered chain of checks: reachability banner, non-participant
 * notice, safety intervention cue, report dialog, scam notice, community-role and read-only
 * notices. Each check builds a DialogBuilder3 and returns on the first match. Services come
 * through provider holders kept in fields. scamNoticeShown is shared across calls, so the scam
 * impression is logged at most once per resolver instance.
 */
package app.messaging

import android.content.res.Resources
import com.facebook.auth.usersession.FbUserSession
import com.facebook.auth.usersession.manager.FbUserSessionImpl
import com.facebook.graphql.enums.EnumHelper
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.xapp.messaging.capability.vector.Capabilities
import com.facebook.xapp.messaging.feature.communitymessaging.role.participantmetadata.CommunityRoleParticipantMetadata
import com.facebook.xapp.messaging.map.HeterogeneousMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Each provider field is looked up by numeric id when the resolver is constructed. resolveActions
 * reaches services through these holders, and getCommunityRoleAction reads resourcesProvider
 * through the resolver passed to it.
 */
class ThreadActionsResolver : ThreadDialogResolver {

    /**
     * Optional resolver that is consulted before any built-in rule; when it is absent, every click
     * goes straight to the checks in resolveActions.
     */
    val fallbackResolver: ThreadDialogResolver? = ServiceLocator4.optional(179).orNull() as ThreadDialogResolver?
    val resourcesProvider = ScopedServiceLocator.provider(114918)
    val messagingSettingsProvider = ServiceLocator4.provider(82198)
    val inboxProvider = ServiceLocator4.provider(82201)
    val scamNoticeManagerProvider = ServiceLocator4.provider(115047)
    /**
     * Starts false and is only ever set to true in the shown code, so after the first logged
     * impression, later calls with a notice still build the dialog but skip logging.
     */
    val scamNoticeShown = AtomicBoolean(false)
    val communityRoleProvider = ServiceLocator4.provider(82159)
    val actionMenuProvider = ServiceLocator4.provider(83329)
    val mobileConfigProvider = ServiceLocator4.provider(81960)
    val colorSchemeProvider = ServiceLocator4.provider(66240)

    /**
     * Returns the first dialog whose conditions match clickedViewId and the thread state, or null
     * when none match. Order matters, because each returning branch hides every later one. For
     * example, click id 1 with a qualifying reachability item gets the reachability dialog even if
     * the thread also has a scam notice.
     */
    override fun resolveActions(
        fbUserSession: FbUserSession,
        indexedItems: IndexedItemList?,
        threadInfo: ThreadInfo2,
        capabilities: Capabilities,
        heterogeneousMap: HeterogeneousMap,
        otherLiveUser: CtaMessage?,
        lastVisibleItems: List<CtaMessage?>,
        clickedViewId: Int
    ): DialogParams? {
        // A non-null result from the optional resolver short-circuits every rule below; a null
        // result falls through.
        fallbackResolver?.let {
            val fallback = it.resolveActions(
                fbUserSession, indexedItems, threadInfo, capabilities, heterogeneousMap, otherLiveUser, lastVisibleItems,
                clickedViewId
            )
            if (null != fallback) {
                return fallback
            }
        }
        messagingSettingsProvider.holder.get()
        // Click ids 1 and 15 share this reachability check, which only runs while capability 21 is
        // absent. With capability 21 set, these ids may reach the report dialog further down.
        if (clickedViewId == 1 || clickedViewId == 15) {
            if (!capabilities.A00(21)) {
                var showReachabilityDialog = false
                // The optional flag defaults to false when it is absent, and the first-item check
                // below depends on it.
                val isApPlusBannerEnabled = (ServiceLocator4.optional(16694).or(false) as Boolean)
                val firstLiveUser =
                        if (isApPlusBannerEnabled) ListUtils2.firstOrNull(lastVisibleItems) as CtaMessage? else null
                // Only the first visible item is tested here. If it does not qualify, the loop
                // below scans every item for an invite-banner match instead.
                if (isApPlusBannerEnabled &&
                        firstLiveUser != null &&
                        ParticipantPermission.AP_PLUS_MESSAGING_REACHABLE_TEXT_ONLY_AND_BANNER.equals(firstLiveUser.reachability())) {
                    showReachabilityDialog = true
                } else {
                    // This is read once outside the loop; when it is false, no item can match and
                    // showReachabilityDialog stays false.
                    val isMessageRequestHideEnabled = capabilities.A00(219)
                    for (ctaMessage in lastVisibleItems) {
                        // An invite banner item only counts when the invite capability and the gate are both on
                        if (ctaMessage != null &&
                                ctaMessage.capabilities != null &&
                                ctaMessage.capabilities!!.A00(64) &&
                                (MobileConfigProvider.unsafeContext() as MobileConfigUnsafeContext).B1R(72339472743467220L) &&
                                ParticipantPermission.REACHABLE_INVITE_BANNER == ctaMessage.reachability() &&
                                isMessageRequestHideEnabled) {
                            showReachabilityDialog = true
                            break
                        }
                    }
                }

                if (showReachabilityDialog) {
                    val resourcesSource = AppScope.getInstance(229378) as ResourcesSource
                    // With exactly one visible item of the text-only-and-banner kind, the string
                    // is read from the context-scoped Resources; otherwise it comes through
                    // ResourcesSource's provider. Both paths request the same string id. The size
                    // check guarantees that first() has an element.
                    val hideBannerMessage =
                            if (lastVisibleItems.size == 1 &&
                                    ParticipantPermission.AP_PLUS_MESSAGING_REACHABLE_TEXT_ONLY_AND_BANNER.equals(
                                        (ListUtils2.first(lastVisibleItems) as CtaMessage).reachability())) {
                                (ContextScope.getInstance(114918) as Resources).getString(
                                        2132028463)
                            } else {
                                IteratorUtil.resourcesOf(resourcesSource.provider).getString(
                                        2132028463)
                            }

                    // Dialog type 10012 at priority 800; no buttons or title are set.
                    val builder = DialogBuilder3().apply {
                        dialogType = 10012
                        message = hideBannerMessage
                        priority = 800
                    }
                    return DialogParams(builder)
                }
            }
        }

        inboxProvider.holder.get()
        // Only click id 204 with a participant list reaches this. It scans the participant ids for
        // the session viewer and stops at the first match.
        if (indexedItems != null && clickedViewId == 204) {
            var isViewerInThread = false
            for (i in 0 until indexedItems.getCount()) {
                if (IteratorUtil.isViewer(fbUserSession, indexedItems.participantId(i).toString())) {
                    isViewerInThread = true
                    break
                }
            }
            // If the viewer is absent, the notice is shown with button style 3. This includes an
            // empty list, where the loop never runs.
            if (!isViewerInThread) {
                val builder = DialogBuilder3().apply {
                    dialogType = 10022
                    message =
                            (resourcesProvider.holder.get() as Resources).getString(2132033793)
                    buttonStyle = 3
                }
                return DialogParams(builder)
            }
        }

        // Safety intervention transparency dialog
        if (5 == clickedViewId) {
            // Each nullable step ends this branch quietly: a missing intervention key, a missing
            // first visible item, or a caller id that does not parse in base 10 all fall through
            // to the report check.
            threadInfo.interventionKey()?.let { interventionKey ->
                val caller = ListUtils2.firstOrNull(lastVisibleItems) as CtaMessage?
                caller?.let {
                    val lastLiveItemUserIdStr = caller.userId
                    NumberParser2.parseWithRadix(lastLiveItemUserIdStr, 10)?.toLong()?.let { callerUserId ->
                        val parsedContextId = NumberParser2.parseOrNull(threadInfo.contextIdText())
                        val surface = threadInfo.interventionSurface()

                        // Only one surface value qualifies, and both config booleans must be true
                        // before the cue is fetched.
                        if (StringPool.get(474).equals(surface)) {
                            val configHolder = mobileConfigProvider.holder
                            if (CoroutineErrors.getBoolean(ContextUtil.mobileConfigOf(configHolder), 72339644541963542L) &&
                                CoroutineErrors.getBoolean(ContextUtil.mobileConfigOf(configHolder), 72339644541439248L)) {

                                val colorScheme = LazyProvider4.resolve(colorSchemeProvider) as ColorSchemeHolder
                                val resolvedContext = InterventionTarget(callerUserId, parsedContextId)
                                // A missing channel or query id becomes an empty string, and a
                                // missing group id becomes 0, so SafetyInterventionData always
                                // gets non-null values for these three.
                                val channelName = threadInfo.interventionChannel() ?: ""
                                val queryId = threadInfo.interventionQueryId() ?: ""
                                val interventionType = TraceUtils.toPrimitiveLong(threadInfo.interventionType())
                                val interventionDetails = threadInfo.interventionDetails()
                                val interventionGroupId = threadInfo.interventionGroupId()?.toLong() ?: 0L
                                val safetyInterventionDataCallback = SafetyInterventionData(
                                    interventionDetails,
                                    interventionKey,
                                    channelName,
                                    queryId,
                                    interventionType,
                                    interventionGroupId
                                )

                                // The cue is fetched from a session-scoped repository by target
                                // and intervention key. Any cue that is not a TransparencyCue
                                // falls through to the later checks.
                                val cue = (ServiceLocator.getForSession(fbUserSession, 65561) as SafetyCueRepository).getCue(
                                    resolvedContext,
                                    interventionKey
                                )

                                if (cue is TransparencyCue) {
                                    val title = cue.title
                                    // A cue with both title and body empty shows nothing and falls
                                    // through; one non-empty part is enough to build the dialog.
                                    if (title.isNotEmpty() || cue.body.isNotEmpty()) {
                                        // This single value decides both whether the dialog is
                                        // actionable and whether a SafetyInterventionCallback is
                                        // attached.
                                        val replyFromServer = BooleanUtils2.isEqual(cue.showActions, true)
                                        val builder = DialogBuilder3().apply {
                                            targetUserId = resolvedContext.userId
                                            contextId = resolvedContext.contextId?.let { ContextUtil.longToString(it) } ?: ""
                                            buttonStyle = 3
                                            priority = 900
                                            setTitle(title)
                                            message = cue.body
                                            actionable = replyFromServer
                                            tag = StringPool.get(346)
                                            // The same SafetyInterventionData object goes into the
                                            // extras under its KEY and, when actions are shown,
                                            // into the callback.
                                            setExtras(
                                                HeterogeneousMap.of(
                                                    SafetyInterventionData.KEY,
                                                    safetyInterventionDataCallback
                                                )
                                            )
                                            // The highlight name is mapped through
                                            // HighlightColor.BY_NAME and resolved against the
                                            // color scheme. A missing or unknown name falls back
                                            // to the fixed color id that the scam notice also
                                            // uses.
                                            val highlightName = cue.highlight?.colorName
                                            val highlight =
                                                if (highlightName != null) HighlightColor.BY_NAME[highlightName] as HighlightColor? else null
                                            highlightColor = if (highlight != null) {
                                                ColorSchemeResolver.resolve(
                                                    LazyProvider4.resolve(colorScheme.colorSchemeProvider) as MigColorScheme,
                                                    highlight
                                                )
                                            } else {
                                                2132542690
                                            }
                                            if (replyFromServer) {
                                                callback = SafetyInterventionCallback(fbUserSession, safetyInterventionDataCallback, resolvedContext, interventionKey)
                                            }
                                        }
                                        return DialogParams(builder)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The report dialog needs a click that is not a message request, capability 21, and either
        // no visible items or a first item whose capabilities include 1.
        if (!ClickTypes.isMessageRequest(clickedViewId) && capabilities.A00(21) &&
                (lastVisibleItems.isEmpty() || (lastVisibleItems[0]!!.capabilities != null && lastVisibleItems[0]!!.capabilities!!.A00(1)))) {
            // Example: three visible items with any click id give type 10, priority 50 and a
            // leave-group button. One item with a click id other than 2 gives type 4, priority 800
            // and a block button.
            val isGroup = clickedViewId == 2 || lastVisibleItems.size > 1
            val builder = DialogBuilder3().apply {
                dialogType = if (isGroup) 10 else 4
                val helperHolder = actionMenuProvider.holder
                val reportHelper = helperHolder.get() as ReportDialogHelper
                // For one-to-one threads, an enabled gate selects its own string pair first.
                // Otherwise interop threads choose by whether interopUsername is null or empty,
                // then the optional flag picks its pair, then the default pair applies. Outside
                // interop, each pair has a nameless variant that is used when the first item's
                // name is missing or blank.
                val reportMessage =
                        if (!isGroup) {
                            val isApPlusBannerEnabled = ServiceLocator4.optional(16694).or(false) as Boolean
                            val firstLiveUser = ListUtils2.firstOrNull(lastVisibleItems) as CtaMessage?
                            val isNameMissing = firstLiveUser?.name?.let { StringUtils.isBlank(it) } ?: true
                            val isUsernameMissing = threadInfo.interopUsername().isNullOrEmpty()
                            if ((reportHelper.actionMenuGate.holder.get() as AiBotNuxGate).isEnabled(fbUserSession)) {
                                val resources = reportHelper.resourcesProvider.holder.get() as Resources
                                if (isNameMissing) {
                                    resources.getString(2132028855)
                                } else {
                                    resources.getString(
                                            2132028854,
                                            lastVisibleItems[0]!!.name)
                                }
                            } else {
                                val isInterop = "Interop" == threadInfo.threadOrigin()
                                val resources = reportHelper.resourcesProvider.holder.get() as Resources
                                if (isInterop) {
                                    if (isUsernameMissing) {
                                        resources.getString(2132028853,
                                                lastVisibleItems[0]!!.name)
                                    } else {
                                        resources.getString(2132028852,
                                                lastVisibleItems[0]!!.name, threadInfo.interopUsername())
                                    }
                                } else if (isApPlusBannerEnabled) {
                                    if (isNameMissing) {
                                        resources.getString(2132028848)
                                    } else {
                                        resources.getString(
                                                2132028847,
                                                lastVisibleItems[0]!!.name)
                                    }
                                } else if (isNameMissing) {
                                    resources.getString(2132028856)
                                } else {
                                    resources.getString(
                                            2132028851,
                                            lastVisibleItems[0]!!.name)
                                }
                            }
                        } else {
                            // Group threads get one of two fixed strings, chosen only by the gate;
                            // no name is formatted in.
                            val isGateEnabled =
                                    (reportHelper.actionMenuGate.holder.get() as AiBotNuxGate).isEnabled(fbUserSession)
                            val resources = reportHelper.resourcesProvider.holder.get() as Resources
                            resources.getString(if (isGateEnabled) 2132028861 else 2132028860)
                        }
                message = reportMessage

                val configHelper = helperHolder.get() as ReportDialogHelper
                val reportConfig = LazyProvider4.resolveMobileConfig(configHelper.mobileConfigProvider)
                // The config key differs for group and one-to-one threads, so the settings button
                // can be switched on for one kind without the other.
                val curateButton = CoroutineErrors.getBooleanWithGroup(
                        MobileConfigOptions.DEFAULT, reportConfig, if (isGroup) 36318423843812479L else 36318423843681406L)
                var buttonSpec: ActionButton? = null
                if (curateButton) {
                    val defaultConfig = MobileConfigProvider.defaultContext()
                    val shouldShowButtonCTA = TraceUtils.booleanOrDefault(ServiceLocator4.optional(16694), false)
                    val showInvitesSpamSettings = CoroutineErrors.getBoolean(defaultConfig, 36320829025829188L)
                    val settingsLabel = ContextUtil.getString(IteratorUtil.resourcesOf(configHelper.resourcesProvider), 2132035245)
                    val settingsButton = ActionButton(CtaType.REACHABILITY_SETTINGS, settingsLabel)
                    // The settings button is attached only when the gate is off, the thread is not
                    // interop, and either the optional flag is false or the invites-spam config is
                    // on. Otherwise primaryAction stays null.
                    if (!BooleanUtils3.isGateEnabled(
                               fbUserSession,
                               configHelper.actionMenuGate) &&
                            ("Interop" != threadInfo.threadOrigin()) &&
                            (!(shouldShowButtonCTA) || showInvitesSpamSettings)) {
                        buttonSpec = settingsButton
                    }
                }

                primaryAction = buttonSpec
                // Both buttons use id 0 and are told apart by their action names: delete thread
                // first, then leave group or block. The second label also follows isGroup.
                firstButtonId = 0L
                setFirstButtonAction(CtaType.DELETE_THREAD.actionName)
                val resourcesHolder = resourcesProvider.holder
                setFirstButtonLabel((resourcesHolder.get() as Resources).getString(2132028481))
                secondButtonId = 0L
                setSecondButtonAction((if (isGroup) CtaType.LEAVE_GROUP else CtaType.BLOCK).actionName)
                setSecondButtonLabel((resourcesHolder.get() as Resources).getString(if (isGroup) 2132028862 else 2132028232))
                priority = if (isGroup) 50 else 800
            }

            return DialogParams(builder)
        }

        // When the config check passes, the notice type comes from threadInfo's name mapped
        // through BY_NAME, and an unknown name yields null. Otherwise the notice is looked up by
        // thread key in a session-scoped store.
        val experimentManager = MobileConfigProvider.defaultContext() as MobileConfigUnsafeContext
        val experimentGroup = MobileConfigOptions.DEFAULT
        val notice =
                if (experimentManager.B1c(experimentGroup, 36317620685451492L)) {
                    threadInfo.scamNoticeType()?.let { ScamNoticeType.BY_NAME[it] as ScamNoticeType? }
                } else {
                    ScamNoticeLookup.find(
                            fbUserSession,
                            ServiceLocator.getForSession(fbUserSession, 163840) as ScamNoticeStore,
                            threadInfo.threadKey())?.noticeType
                }
        if (notice != null) {
            // The impression is logged only on the first notice this resolver sees; the dialog
            // itself is returned on every call with a notice.
            if (!scamNoticeShown.get()) {
                (scamNoticeManagerProvider.holder.get() as ScamNoticeLogger)
                        .logImpression(notice, threadInfo.threadKey())
                scamNoticeShown.set(true)
            }
            // The title and message are built from the notice type, and the primary action is a
            // learn-more link; priority 900 matches the safety cue dialog.
            val builder = DialogBuilder3().apply {
                val resourcesHolder = resourcesProvider.holder
                setTitle(
                        ScamNoticeText.title(
                                resourcesHolder.get() as ComposerContext2,
                                notice))
                message = ScamNoticeText.message(
                        fbUserSession,
                        resourcesHolder.get() as ComposerContext2,
                        notice)
                primaryAction = ActionLink(CtaType.LEARN_MORE_MARKETPLACE_SCAM_NOTICE)
                highlightColor = 2132542690
                priority = 900
            }
            return DialogParams(builder)
        }

        // Click ids 27 and 28 go to the read-only check in the else branch; every other id passes
        // through the community checks.
        if (clickedViewId != 27 && clickedViewId != 28) {
            // For ids 150 to 155, when the other user's metadata role is admin and capability 133
            // is set, the notice is shown only if the participant list lacks an active regular
            // member. A null or empty list counts as lacking one.
            if (clickedViewId in 150..155) {
                val role =
                        (otherLiveUser?.metadataMap()?.A05(CommunityRoleParticipantMetadata.A01)
                                as CommunityRoleParticipantMetadata?)?.A00
                if (role == CommunityRoles.ADMIN &&
                        capabilities.A00(133)) {
                    var hasRegularMember = false
                    if (indexedItems != null) {
                        // Walks indexes 0 through lastIndex and stops at the first participant of
                        // type 0 that is neither pending nor removed. A lastIndex of -1 skips the
                        // walk.
                        val lastIndex = indexedItems.getCount() - 1
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                val participantType = indexedItems.getParticipantType(index)
                                val isPending = indexedItems.isPending(index)
                                val isRemoved = indexedItems.isRemoved(index)
                                if (participantType == 0 && !isPending && !isRemoved) {
                                    hasRegularMember = true
                                    break
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    if (!hasRegularMember) {
                        return DialogBuilder3().apply {
                            val resourcesHolder = resourcesProvider.holder
                            setTitle((resourcesHolder.get() as Resources).getString(2132038314))
                            message = (resourcesHolder.get() as Resources).getString(
                                    2132038313)
                            buttonStyle = 3
                        }.let { DialogParams(it) }
                    }
                }
            }
            // Click id 152 still reaches this when the admin notice above was not returned, and
            // the result of getCommunityRoleAction, which may be null, is returned directly.
            if (clickedViewId == 152 && capabilities.A00(223)) {
                return getCommunityRoleAction(this, lastVisibleItems.iterator())
            }
        } else {
            // An unrecognized or unset status maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is
            // not read-only, so it gets the notice. Only announcement read-only chats skip it.
            val status = EnumHelper.A01(threadInfo.threadStatus(), ThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as ThreadStatusEnum
            if (status != ThreadStatusEnum.ANNOUNCEMENT_CHAT_READ_ONLY) {
                return DialogParams(DialogBuilder3().apply {
                    message = (resourcesProvider.holder.get() as Resources)
                            .getString(2132018882)
                    buttonStyle = 3
                })
            }
        }

        heterogeneousMap.get(ThreadViewKeys.KEY)
        communityRoleProvider.holder.get()
        if (indexedItems != null) {
            val lastIndex = indexedItems.getCount() - 1
            if (lastIndex >= 0) {
                var index = 0
                while (indexedItems.participantId(index).toString() != (fbUserSession as FbUserSessionImpl).A02 &&
                        index != lastIndex) {
                    index++
                }
            }
        }
        // Reaching here means no rule matched, and the caller receives null.
        return null
    }


    /**
     * JvmStatic exposes the helper as a static method for Java callers as well.
     */
    companion object {
        @JvmStatic
        fun getCommunityRoleAction(
                lf: ThreadActionsResolver,
                iterator: Iterator<CtaMessage?>
        ): DialogParams? {

            // Takes the first visible item whose metadata role is admin; when none qualifies, null
            // is returned. The iterator is consumed up to and including that item.
            val otherUserItem = iterator.asSequence().firstOrNull { ctaMessage ->
                val role = (ctaMessage!!.metadataMap().A05(CommunityRoleParticipantMetadata.A01)
                        as CommunityRoleParticipantMetadata?)?.A00
                return@firstOrNull role == CommunityRoles.ADMIN
            } ?: return null

            val otherUsersName = otherUserItem.name
            // A null or empty name returns null rather than a message with a blank name.
            if (otherUsersName.isNullOrEmpty()) {
                return null
            }

            // The admin's name is formatted into the message, and button style 3 matches the other
            // plain notices in resolveActions.
            return DialogBuilder3().apply {
                message = (lf.resourcesProvider.holder.get() as Resources).getString(
                    2132038392, otherUsersName
                )
                buttonStyle = 3
            }.let { DialogParams(it) }
        }
    }
}
