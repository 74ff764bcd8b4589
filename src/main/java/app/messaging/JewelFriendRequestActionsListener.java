/*
 * Handles a friend request action chosen in the jewel bottom sheet by action code and target id,
 * then dismisses the sheet. Codes 61 and 62 send an invite through a FriendInviteSession obtained
 * for the session, 62 through the retry variant. Code 72 logs the request through a fragment
 * service, and 84 opens one of two fragments depending on a flag check. Any other code only
 * dismisses. Each branch reads the fragment's session, context or contentView, so the fragment
 * needs a session and an attached context when a code arrives.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.friending.jewel.bottomsheet.JewelFriendRequestActionsBottomSheetFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public final class JewelFriendRequestActionsListener implements FriendRequestActions2 {

    public final JewelFriendRequestActionsBottomSheetFragment fragment;

    public JewelFriendRequestActionsListener(JewelFriendRequestActionsBottomSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFriendRequestAction(int i, long id) {
        JewelFriendRequestActionsBottomSheetFragment jewelFriendRequestActionsBottomSheetFragment = this.fragment;
        MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
        FbUserSession fbUserSession = jewelFriendRequestActionsBottomSheetFragment.fbUserSession;
        // The session must be non-null. The consumption provider is looked up for every code,
        // though only 61 and 62 use it.
        Preconditions2.checkIndexNotNull(fbUserSession, 1);
        ConsumptionRepositoryProvider consumptionProvider =
                ServiceLocator4.getForSession(fbUserSession, 164137);
        if (i != 61) {
            if (i != 62) {
                if (i != 72) {
                    if (i == 84) {
                        ServiceLocator7 lazy = jewelFriendRequestActionsBottomSheetFragment.sessionProvider;
                        ServiceLocator7.ensureOpen(lazy);
                        // The flag is read through the session's user context after ensureOpen on
                        // the session provider. True opens LearnMoreHandler and false opens
                        // MenuNavigationHandler; each gets the JEWEL_NOTIFICATION argument and a
                        // handler holding the fragment and id.
                        if (CoroutineUtils.isFlagEnabled(
                                ProviderFactory.getUserContext(
                                        jewelFriendRequestActionsBottomSheetFragment.fbUserSession),
                                72343462766261643L)) {
                            LearnMoreHandler learnMoreHandler = new LearnMoreHandler();
                            Bundle newBundle = CollectionFactory.newBundle();
                            newBundle.putString(StringPool.get(180), "JEWEL_NOTIFICATION");
                            learnMoreHandler.setArguments(newBundle);
                            learnMoreHandler.actionsHandler =
                                    new FriendRequestActionsHandler(
                                            jewelFriendRequestActionsBottomSheetFragment, id);
                            ContentViewManager2 contentViewManager =
                                    jewelFriendRequestActionsBottomSheetFragment
                                            .contentView;
                            // A null contentView leaves the fragment unadded, yet the sheet is
                            // still dismissed below, so the tap then shows nothing.
                            if (contentViewManager != null) {
                                contentViewManager.addFragment(
                                        learnMoreHandler, "FriendRequestLeftNavFolderFragment");
                            }
                        } else {
                            Bundle newBundle2 = CollectionFactory.newBundle();
                            newBundle2.putString(StringPool.get(181), "JEWEL_NOTIFICATION");
                            MenuNavigationHandler menuNavigationHandler = new MenuNavigationHandler();
                            menuNavigationHandler.setArguments(newBundle2);
                            menuNavigationHandler.handler =
                                    new FriendRequestActionsHandlerAlt(
                                            jewelFriendRequestActionsBottomSheetFragment, id);
                            ContentViewManager2 contentViewManager2 =
                                    jewelFriendRequestActionsBottomSheetFragment
                                            .contentView;
                            if (contentViewManager2 != null) {
                                contentViewManager2.addFragment(
                                        menuNavigationHandler,
                                        "FriendRequestsHomeComposeFragment");
                            }
                        }
                    }
                } else {
                    FriendRequestLogger friendRequestLogger =
                            (FriendRequestLogger)
                                    BundleReader.getFragmentService(
                                            jewelFriendRequestActionsBottomSheetFragment,
                                            115843);
                    Object[] parts = new Object[3];
                    FbUserSession session = jewelFriendRequestActionsBottomSheetFragment.fbUserSession;
                    // The cast assumes the session is a FbUserSessionImpl; any other
                    // implementation throws ClassCastException here.
                    String userId = ((FbUserSessionImpl) session).userId;
                    Context requireContext2 = jewelFriendRequestActionsBottomSheetFragment.requireContext();
                    // The id is sent as its decimal string, so 12345L becomes "12345"; the invite
                    // branches convert it the same way.
                    String valueOf = String.valueOf(id);
                    parts[0] = StringTable4.getString(492);
                    parts[1] = userId;
                    parts[2] = valueOf;
                    Preconditions2.checkNotEmpty(StringUtils2.join("_", parts));
                    friendRequestLogger.logRequest(requireContext2, session, valueOf);
                }
            } else {
                // Takes the same arguments as code 61, apart from the retry variant and its own
                // pair of lazy listeners built from the fragment with distinct indexes.
                FriendInviteSession.sendInviteWithRetry(
                        (FriendInviteSession) consumptionProvider.get(),
                        jewelFriendRequestActionsBottomSheetFragment.requireContext(),
                        String.valueOf(id),
                        11,
                        null,
                        null,
                        LazyFactory.lazyListener(
                                jewelFriendRequestActionsBottomSheetFragment, 118),
                        LazyFactory.lazyListener(
                                jewelFriendRequestActionsBottomSheetFragment, 119));
            }
        } else {
            FriendInviteSession.sendInvite(
                    (FriendInviteSession) consumptionProvider.get(),
                    jewelFriendRequestActionsBottomSheetFragment.requireContext(),
                    String.valueOf(id),
                    11,
                    null,
                    null,
                    LazyFactory.lazyListener(
                            jewelFriendRequestActionsBottomSheetFragment, 116),
                    LazyFactory.lazyListener(
                            jewelFriendRequestActionsBottomSheetFragment, 117));
        }
        // Runs after every branch, including unknown codes, so the sheet closes even when nothing
        // else happened.
        jewelFriendRequestActionsBottomSheetFragment.dismissSheet();
    }
}
