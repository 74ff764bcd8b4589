/*
 * Carries out block, restrict and report actions from a profile for one target user, using the
 * context, session and fragment provider of the wrapped ImmersiveProfileV2ActionHandler. Block and
 * restrict need a FragmentManager from the handler's provider and show nothing when it yields
 * null; report goes straight to the ReportLauncher. Cover photo and username edits are no-ops
 * here.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.immersiveprofilev2.actionhandler.handler.ImmersiveProfileV2ActionHandler;
import com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet.data.RestrictUserBottomSheetUserModel;
import com.facebook.user.model.User;

public final class ProfileUserActionListener implements Navigator {

    public final ReportLauncher reportLauncher;
    public final ImmersiveProfileV2ActionHandler handler;
    public final User targetUser;

    public ProfileUserActionListener(
            ImmersiveProfileV2ActionHandler handler, ReportLauncher reportLauncher, User user) {
        this.reportLauncher = reportLauncher;
        this.handler = handler;
        this.targetUser = user;
    }

    @Override
    public final void onBlock() {
        ImmersiveProfileV2ActionHandler handler = this.handler;
        // The block is logged before the fragment host is checked, so it is recorded even when no
        // presenter is shown.
        handler.stateLogger.logSectionsRendered(
                ProfileMenuAction.BLOCK, SheetSource.FRIENDS_OPTIONS_SHEET, null, null);
        User user = this.targetUser;
        // fragmentProvider is invoked on each action rather than cached, so the result reflects
        // the moment of the tap.
        FragmentManager fragmentHost = (FragmentManager) handler.fragmentProvider.invoke();
        if (fragmentHost != null) {
            ServiceLocator5.getService(
                    231830);
            Context context = handler.context;
            new MemberListPresenter(context)
                    .show(
                            fragmentHost,
                            handler.session,
                            EntryPoint3.PROFILE,
                            EntryType.USER,
                            user);
        }
    }

    @Override
    public final void onChangeCoverPhoto() {
    }

    @Override
    public final void onEditUsername() {
    }

    @Override
    public final void onRestrictUser() {
        ImmersiveProfileV2ActionHandler handler = this.handler;
        User user = this.targetUser;
        FragmentManager fragmentHost = (FragmentManager) handler.fragmentProvider.invoke();
        if (fragmentHost != null) {
            Context context = handler.context;
            FbUserSession fbUserSession = handler.session;
            // The dialog receives a user model built from the target user and the PROFILE and USER
            // entry values, with null or false for its other options.
            RestrictUserBottomSheetUserModel restrictUserBottomSheetUserModel =
                    RestrictUserBottomSheetUserModel.fromUser(user);
            RestrictUserDialog restrictUserDialog =
                    new RestrictUserDialog(
                            context,
                            fbUserSession,
                            null,
                            null,
                            EntryPoint3.PROFILE,
                            EntryType.USER,
                            null,
                            restrictUserBottomSheetUserModel,
                            null,
                            false);
            restrictUserDialog.show(fragmentHost, null);
        }
    }

    @Override
    public final void onReport() {
        ReportLauncher reportLauncher = this.reportLauncher;
        ImmersiveProfileV2ActionHandler handler = this.handler;
        // Unlike block and restrict, report does not need a fragment host.
        reportLauncher.launch(handler.context, handler.session, this.targetUser, null);
    }
}
