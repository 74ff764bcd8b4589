/*
 * A mutable data class that holds the state of an admin call lobby. It implements LobbyState,
 * SettingsHolder5, LabelProvider5 and ThreadListeners by forwarding nearly every property to one
 * of three nested holders: sharedData, shareLinkData and videoSettingsData. Callers therefore read
 * a single object. The forwarding getters hold no cached copy, so replacing a nested holder
 * changes every value that comes from it on the next read. Only lobbyDescription, isLiveNow and
 * isAdminRinging are worked out from this class's own fields.
 */
package app.messaging

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper
import com.facebook.user.model.UserKey
import com.google.common.collect.ImmutableList

/**
 * Every constructor parameter has a default, so AdminDataState() builds a complete state: all
 * flags false, the lobby texts, admin id and CTA type null, and each nested holder filled with
 * null or false values.
 */
data class AdminDataState(
    var isOnlyActiveAdminPhase: Boolean = false,
    override var lobbyTitle: String? = null,
    override var lobbySubtitle: String? = null,
    var shouldShowUnlockOrEndCallDialog: Boolean = false,
    var isAdminRingingBack: Boolean = false,
    var hasPendingApprovals: Boolean = false,
    var isLive: Boolean = false,
    override var liveVideoLobby: LiveVideoLobby? = null,
    var isAnonymousAllowed: Boolean = false,
    var adminId: String? = null,
    var onlyActiveAdminCtaType: Int? = null,
    var shareLinkData: LabelProvider5 = ShareLinkDataImpl(false, null),
    var videoSettingsData: SettingsHolder5 = VideoSettingsDataImpl(null, NullableFlag(null, false), false, true),
    var sharedData: LobbyState = SharedDataImpl(
        null, null, null, null, null, null, null, null, null, null, null, null, null,
        SharedDataDefaults.defaultValue(), 0, 0, 0,
        false, false, false, false, false, false, false, false, false, false, false, false, false,
    ),
) : DataClassSuper(),
    LobbyState,
    SettingsHolder5,
    LabelProvider5,
    ThreadListeners {
    /**
     * Each forwarding getter reads sharedData, shareLinkData or videoSettingsData at call time.
     * Assigning a new holder to one of those fields switches every property that depends on it at
     * once.
     */
    override val sharedDataCount: Int
        get() = sharedData.sharedDataCount

    override val sharedDataItems: ImmutableList<*>?
        get() = sharedData.sharedDataItems

    override val settings: NullableFlag
        get() = videoSettingsData.settings

    override val state: CameraFacing
        get() = videoSettingsData.state

    override val isSharedDataEnabled: Boolean
        get() = sharedData.isSharedDataEnabled

    /**
     * isVisible comes from shareLinkData, while isVisible2 further down comes from
     * videoSettingsData, so these are two separate flags.
     */
    override val isVisible: Boolean
        get() = shareLinkData.isVisible

    override val sharedDataUserKey: UserKey?
        get() = sharedData.sharedDataUserKey

    override val sharedDataUserName: String
        get() = sharedData.sharedDataUserName

    override val sharedDataTitle: String?
        get() = sharedData.sharedDataTitle

    override val sharedDataPriority: Int
        get() = sharedData.sharedDataPriority

    override val sharedDataList: ImmutableList<*>?
        get() = sharedData.sharedDataList

    // No lobby description while an only-active-admin CTA is set
    override val lobbyDescription: String?
        get() = if (this.onlyActiveAdminCtaType == null) sharedData.lobbyDescription else null

    override val sharedDataSource: WorkCommunity?
        get() = sharedData.sharedDataSource

    override val sharedDataExtras: Map<*, *>?
        get() = sharedData.sharedDataExtras

    override val sharedDataHistory: ImmutableList<*>?
        get() = sharedData.sharedDataHistory

    override val label: String?
        get() = shareLinkData.label

    override val sharedDataState: SelfWorkCommunity
        get() = sharedData.sharedDataState

    override val isSharedDataVisible: Boolean
        get() = sharedData.isSharedDataVisible

    override val isSharedDataPinned: Boolean
        get() = sharedData.isSharedDataPinned

    override val enabled: Boolean
        get() = videoSettingsData.enabled

    override val sharedDataOwner: Meeting?
        get() = sharedData.sharedDataOwner

    override val isSharedDataLocked: Boolean
        get() = sharedData.isSharedDataLocked

    override val isSharedDataShared: Boolean
        get() = sharedData.isSharedDataShared

    override val isSharedDataArchived: Boolean
        get() = sharedData.isSharedDataArchived

    override val isSharedDataMuted: Boolean
        get() = sharedData.isSharedDataMuted

    override val isSharedDataPrivate: Boolean
        get() = sharedData.isSharedDataPrivate

    override val isSharedDataReadOnly: Boolean
        get() = sharedData.isSharedDataReadOnly

    /**
     * isLiveNow and isAdminRinging expose this class's own isLive and isAdminRingingBack fields
     * rather than anything in the nested holders.
     */
    override val isLiveNow: Boolean
        get() = this.isLive

    override val isVisible2: Boolean
        get() = videoSettingsData.isVisible2

    override val isAdminRinging: Boolean
        get() = this.isAdminRingingBack

    // The CTA type has a single value, so any non-null value prints as TYPE_RECORDINGS
    override fun toString(): String =
        "AdminDataViewModelImpl(isOnlyActiveAdminPhase=$isOnlyActiveAdminPhase, lobbyTitle=$lobbyTitle, " +
            "lobbySubtitle=$lobbySubtitle, shouldShowUnlockOrEndCallDialog=$shouldShowUnlockOrEndCallDialog, " +
            "isAdminRingingBack=$isAdminRingingBack, hasPendingApprovals=$hasPendingApprovals, isLive=$isLive, " +
            "liveVideoLobby=$liveVideoLobby, isAnonymousAllowed=$isAnonymousAllowed, adminId=$adminId, " +
            "onlyActiveAdminCtaType=${if (onlyActiveAdminCtaType != null) "TYPE_RECORDINGS" else "null"}, " +
            "shareLinkData=$shareLinkData, videoSettingsData=$videoSettingsData, sharedData=$sharedData)"
}
