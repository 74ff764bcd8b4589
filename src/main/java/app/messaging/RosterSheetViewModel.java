/*
 * Holds the roster sheet's AdminDataState and keeps it current for the UI. Every change builds a
 * new state object, stores it in uiState and posts it to stateLiveData. Loading, lifecycle, query
 * and count work is passed on to the lazily obtained RosterLoader, RosterCountLoader and
 * RosterViewBinder, so this class keeps no loading state of its own. onAttach registers the call
 * and link listeners, builds a fresh state and then refreshes the link flags. onDetach removes the
 * same two listeners.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.links.api.VideoChatLink;
import com.facebook.rtc.interfaces.RtcCallStartParams;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class RosterSheetViewModel extends RosterViewModelBase implements AsyncLoader2, AsyncCountLoader, ViewBinder7 {
    public Context context;

    public LiveData liveData;

    public FbUserSession userSession;

    public MutableLiveData stateLiveData;

    /**
     * The current UI state. It is replaced, never mutated, and must be non-null before onAttach,
     * which reads four of its fields.
     */
    public AdminDataState uiState;

    public UserSettingsListener callListener;

    public EventListener8 linkListener;

    public LifecycleOwner lifecycleOwner;

    public ServiceLocator7 callStateProvider;

    public ServiceLocator7 userProvider;

    public ServiceLocator7 sessionProvider;

    public ServiceLocator7 userNameProvider;

    public ServiceLocator7 resourcesProvider;

    public ServiceLocator7 pendingApprovalProvider;

    public ServiceLocator7 callParamsProvider;

    public ServiceLocator7 callStateProvider2;

    public LazyValue4 rosterContentProvider;

    public LazyValue4 rosterActionProvider;

    public LazyValue4 rosterCountProvider;

    /**
     * Picks one of three subtitle sources. Invited participants give the first invited user's
     * formatted display name, or a fallback string. A non-empty roster gives a format chosen by
     * participant count. Otherwise the subtitle depends on the call status.
     */
    public static final String buildSubtitle(RosterSheetViewModel viewModel) {
        String str = null;
        if (hasInvitedParticipants(viewModel)) {
            RtcCallStartParams params = InternalHelpers.
                getCallParamsSource(viewModel.callParamsProvider).getStartParams();
            if (params != null) {
                ImmutableList immutableList = params.A06;
                if (immutableList != null) {
                    // Only the first invited user id is looked up, whatever the size of the list.
                    String str2 = (String)
                        CoroutineUtils.firstElement(immutableList);
                    if (str2 != null) {

                        User userOfUserId = ExecutorHolder4.getUserById(
                            (UserCache) ServiceLocator7.getService(viewModel.userProvider), str2);

                        if (userOfUserId != null) {
                            String displayName =
                                ((ContactNameResolver) ServiceLocator7.getService(viewModel.userNameProvider)).getDisplayName(userOfUserId);

                            if (displayName != null) {
                                Resources resources =
                                    MessagingHelpers2.resolveResources(viewModel.resourcesProvider);

                                str = MessagingHelpers2.getFormattedString(resources, displayName, 2132036037);
                            }
                        }
                    }
                }
            }
            // The fallback string covers every null along the chain: no start params, no invited
            // list, no first id, no cached user or no display name.
            if (str == null) {
                str = MessagingHelpers2.resolveResources(viewModel.resourcesProvider).getString(2132018237);
            }
        } else if (!((RosterLoader)
                viewModel.rosterContentProvider.getValue()).getParticipants().isEmpty()) {
            List participants =
                ((RosterLoader) viewModel.rosterContentProvider.getValue()).getParticipants();

            Resources resources;
            int format;
            Object[] formatArgs;
            // Names at most three participants. For example, five participants pass only the first
            // three to the three-argument format, two use the two-argument format and one uses the
            // single-argument format.
            if (participants.size() >= 3) {
                resources = MessagingHelpers2.resolveResources(viewModel.resourcesProvider);
                format = 2132018239;
                formatArgs = new Object[3];
                formatArgs[0] = participants.get(0);
                formatArgs[1] = participants.get(1);
                formatArgs[2] = participants.get(2);
            } else if (participants.size() == 2) {
                resources = MessagingHelpers2.resolveResources(viewModel.resourcesProvider);
                format = 2132018238;
                formatArgs = new Object[2];
                formatArgs[0] = participants.get(0);
                formatArgs[1] = participants.get(1);
            } else if (participants.size() == 1) {
                resources = MessagingHelpers2.resolveResources(viewModel.resourcesProvider);
                format = 2132018240;
                formatArgs = new Object[1];
                formatArgs[0] = participants.get(0);
            } else {
                return null;
            }
            // The roster branch returns here directly and never reaches the null check at the end.
            return resources.getString(format, formatArgs);
        } else {
            ServiceLocator7.ensureOpen(viewModel.callStateProvider);
            int callStatus =
                InternalHelpers.getUserSettings(viewModel.callStateProvider2).getCallStatus();
            Resources resources = MessagingHelpers2.resolveResources(viewModel.resourcesProvider);
            // A call status of 4 reuses the same string as the invited fallback. Any other status
            // uses the other string.
            str = resources.getString(
                callStatus == 4 ? 2132018237 : 2132018241);
        }
        Preconditions2.checkNotNullResult(str);
        return str;
    }

    /**
     * Acts only when a current link exists and the call status is 4. With video enabled, the link
     * counts as closed only when LOCKED_BY_OWNER. Without video, it counts as closed unless OPEN.
     * For example, a LOCKED_BY_OWNER link with video off gives true, and an OPEN link with video
     * on gives false.
     */
    public static final void refreshLinkState(RosterSheetViewModel viewModel) {
        boolean linkClosed;
        if (InternalHelpers.getUserSettings(viewModel.callStateProvider2).currentLink
            != null && InternalHelpers.getUserSettings(viewModel.callStateProvider2).getCallStatus() == 4) {

            AdminDataState copy = viewModel.uiState;
            UserSettings callController = InternalHelpers.getUserSettings(viewModel.callStateProvider2);
            VideoChatLink link = callController.currentLink;
            // The link is read again here. If it has become null since the check above, it counts
            // as closed.
            if (link == null) {
                linkClosed = true;
            } else {
                ActionState6 actionState6 = link.A04;
                boolean linkOpen;
                if (callController.isVideoEnabled()) {
                    linkOpen = actionState6 != ActionState6.LOCKED_BY_OWNER;
                } else {
                    linkOpen =
                        actionState6 == ActionState6.OPEN;
                }
                linkClosed = !linkOpen;
            }

            // The new state is derived from the current one through copy with the given bitmask
            // and flags. It replaces uiState and is posted, as everywhere in this class.
            copy = AdminDataState.copy(copy, null, null, null, null, 16375, linkClosed, false, false);
            viewModel.uiState = copy;
            viewModel.stateLiveData.postValue(copy);
        }
    }

    public static final void refreshUiState(RosterSheetViewModel viewModel) {
        AdminDataState copy = viewModel.uiState;
        AdminDataState copy2 = AdminDataState.copy(copy, null, null, null, null, 16351, false, false, viewModel.hasPendingApprovals());
        viewModel.uiState = copy2;
        viewModel.stateLiveData.postValue(copy2);
    }

    /**
     * Always false when the session flag is off. Otherwise true only when the PendingApprovalStore
     * lists at least one participant with PENDING_APPROVAL.
     */
    private final boolean hasPendingApprovals() {

        ServiceLocator7.ensureOpen(this.pendingApprovalProvider);

        if (SessionFlagChecker.isEnabled(this.userSession)) {
            if (((PendingApprovalStore) ServiceLocator7.getService(this.sessionProvider)).getParticipantsWithStatus(ParticipantCallStatus.PENDING_APPROVAL).isEmpty()) {
                return false;
            }
            return true;
        }

        return false;
    }

    /**
     * True only when start params name at least one invited id in A06 and the call is not
     * connecting.
     */
    public static final boolean hasInvitedParticipants(RosterSheetViewModel viewModel) {
        RtcCallStartParams params =
            InternalHelpers.getCallParamsSource(viewModel.callParamsProvider).getStartParams();
        return params != null && params.A06 != null && !params.A06.isEmpty()
            && !InternalHelpers.getUserSettings(viewModel.callStateProvider2).isConnecting;
    }

    /**
     * The loader and binder methods below only forward to the lazily obtained loaders and binder.
     */
    @Override
    public Integer computeCount(boolean forceRefresh) {
        return ((RosterCountLoader)
            this.rosterCountProvider.getValue()).computeCount(forceRefresh);
    }

    @Override
    public LoadState getStatus() {
        return ((RosterLoader) this.rosterContentProvider.getValue()).statusFlow;
    }

    @Override
    public LoadState getState() {
        return ((RosterLoader) this.rosterContentProvider.getValue()).stateFlow;
    }

    @Override
    public void onStart() {
        ((RosterLoader) this.rosterContentProvider.getValue()).onStart();
    }

    @Override
    public void onStop() {
        ((RosterLoader) this.rosterContentProvider.getValue()).onStop();
    }

    @Override
    public void onRetry() {
        ((RosterLoader) this.rosterContentProvider.getValue()).onRetry();
    }

    @Override
    public void onRefresh() {
        ((RosterLoader) this.rosterContentProvider.getValue()).onRefresh();
    }

    @Override
    public void setQuery(String str) {
        ((RosterLoader) this.rosterContentProvider.getValue()).setQuery(str);
    }

    @Override
    public void onViewBound(Context context, View view, ThreadListeners callbacks) {
        // Both callbacks and context must be non-null before the view is handed to the binder.
        Preconditions2.checkNotNull(callbacks);
        Preconditions2.checkNotNullArg(context);
        ((RosterViewBinder) this.rosterActionProvider.getValue()).onViewBound(context, view, callbacks);
    }

    @Override
    public ListenableFuture loadAsync() {
        return ((RosterCountLoader) this.rosterCountProvider.getValue()).loadAsync();
    }

    @Override
    public ListenableFuture fetchAsync() {
        return ((RosterLoader) this.rosterContentProvider.getValue()).fetchAsync();
    }

    @Override
    public void onAttach() {
        // The listeners are registered before the state is built, so changes that happen during
        // the build still reach this view model.
        InternalHelpers.getUserSettings(this.callStateProvider2).addListener(this.callListener);
        ((EventSource) ServiceLocator7.getService(this.sessionProvider)).addListener(this.linkListener);
        AdminDataState copy = this.uiState;

        // isOnlyActiveAdminPhase is true exactly when the call status equals 4.
        boolean intEquals = CollectionFactory.intEquals(
            InternalHelpers.getUserSettings(this.callStateProvider2).getCallStatus(), 4);

        ServiceLocator7.ensureOpen(this.callStateProvider);

        String title = ((RosterLoader)
            this.rosterContentProvider.getValue()).getTitle();
        String subtitle = buildSubtitle(this);
        boolean hasInvitedParticipants = hasInvitedParticipants(this);
        LobbyState lobbyState =
            ((RosterLoader) this.rosterContentProvider.getValue()).getLobbyState();
        boolean hasPendingApprovals = hasPendingApprovals();
        boolean isSpeakerLocked =
            InternalHelpers.getUserSettings(((RosterLoader) this.rosterContentProvider.getValue()).userSettingsProvider).isSpeakerLocked();
        VideoChatLink currentLink =
            PromoHelper.getCurrentLink((RosterLoader) this.rosterContentProvider.getValue());

        LiveVideoLobby liveVideoLobby = currentLink != null ? currentLink.A05 : null;
        VideoChatLink currentLink2 = InternalHelpers.getUserSettings(this.callStateProvider2).currentLink;

        // adminId comes from the user attached to the current link. It is null when there is no
        // link or the link has no user.
        String id = null;
        if (currentLink2 != null) {
            User user = currentLink2.A06;
            if (user != null) {
                id = user.id;
            }
        }

        ServiceLocator7.ensureOpen(this.callStateProvider);

        // Only these four fields carry over from the previous state. Everything else is rebuilt,
        // and onlyActiveAdminCtaType is reset to null.
        boolean showUnlockDialog = copy.shouldShowUnlockOrEndCallDialog;
        boolean anonymousAllowed = copy.isAnonymousAllowed;
        LabelProvider5 labelProvider5 = copy.shareLinkData;
        SettingsHolder5 settingsHolder5 = copy.videoSettingsData;
        // shareLinkData and videoSettingsData must already be non-null in the previous state.
        Preconditions2.checkNotNullField(labelProvider5);
        Preconditions2.checkNotNullParameter(settingsHolder5, 12);

        copy = new AdminDataState(0);
        copy.isOnlyActiveAdminPhase = intEquals;
        copy.lobbyTitle = title;
        copy.lobbySubtitle = subtitle;
        copy.shouldShowUnlockOrEndCallDialog = showUnlockDialog;
        copy.isAdminRingingBack = hasInvitedParticipants;
        copy.hasPendingApprovals = hasPendingApprovals;
        copy.isLive = isSpeakerLocked;
        copy.liveVideoLobby = liveVideoLobby;
        copy.isAnonymousAllowed = anonymousAllowed;
        copy.adminId = id;
        copy.onlyActiveAdminCtaType = null;
        copy.shareLinkData = labelProvider5;
        copy.videoSettingsData = settingsHolder5;
        copy.sharedData = lobbyState;
        this.uiState = copy;
        // The full state is posted first. refreshLinkState may then post a second copy with
        // updated link flags. With LiveData.postValue, values posted before the main thread runs
        // are merged, and only the latest is delivered.
        this.stateLiveData.postValue(copy);
        refreshLinkState(this);
    }

    /**
     * Removes exactly the two listeners that onAttach added.
     */
    @Override
    public void onDetach() {
        InternalHelpers.getUserSettings(this.callStateProvider2).removeListener(this.callListener);
        ((EventSource) ServiceLocator7.getService(this.sessionProvider)).removeListener(this.linkListener);
    }
}
