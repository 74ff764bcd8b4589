/*
 * Handles a click on a community's leave row. When both a community and a thread key are present,
 * it looks up the leave mode, logs which button and dialog the user sees, and starts the leave
 * flow with a callback tied to the current actions menu. Otherwise it shows a fallback dialog that
 * uses only the stored name and tag. Both paths end the trace section begun at the top.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.leavecommunityrow.LeaveCommunityRowImplementation;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LeaveCommunityClickListener implements View.OnClickListener {

    public final Community community;
    public final LeaveCommunityRowImplementation row;
    public final ThreadKey threadKey;
    public final String communityName;
    public final String tag;

    public LeaveCommunityClickListener(Community community, LeaveCommunityRowImplementation row, ThreadKey threadKey, String communityName, String tag) {
        this.community = community;
        this.threadKey = threadKey;
        this.row = row;
        this.communityName = communityName;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        int level = TraceLogger2.begin(-690858797);

        if (this.community != null && this.threadKey != null) {
            ActionsMenuConfig menuConfig = ControllerFactory2.findActionsMenu(view);

            String name = this.community.communityName;
            // Admin status is checked by the community's name, not by its id.
            boolean isMessengerAdmin = AdminChecker.INSTANCE.isAdmin(CollectionFactory.toKey(name));

            CommunityLeaveHelper leaveHelper = (CommunityLeaveHelper) LazyProvider4.get(row.leaveHelperLazy);
            FbUserSession session = row.fbUserSession;
            Context context = row.context;

            // The leave mode chooses what is logged: 2 means deleting the community, 3 means a
            // transition to a group, and any other value means the leave dialog.
            Number when = leaveHelper.getLeaveMode(session, this.community);

            CommunityLogger logger = UiHelpers.communityLogger();

            String type;
            int i = when.intValue();

            String buttonType;
            String currentUiConfig;
            // For example, mode 2 logs delete_community_button with
            // render_delete_community_dialog, mode 3 logs leave_community_button with
            // transition_to_fb_group, and mode 1 logs leave_community_button with
            // render_leave_community_dialog.
            if (i == 2) {
                session = row.fbUserSession;
                type = community.communityId;
                buttonType = "delete_community_button";
                currentUiConfig = "render_delete_community_dialog";
            } else {
                session = row.fbUserSession;
                type = community.communityId;
                buttonType = "leave_community_button";
                if (i != 3) {
                    currentUiConfig = "render_leave_community_dialog";
                } else {
                    currentUiConfig = "transition_to_fb_group";
                }
            }

            // Logged before the leave flow starts, with community_settings as the surface and
            // messenger as the app.
            logger.log(session, new CommunityMessagingLoggerModel(null, null, type, null, null, null, buttonType, "community_settings", currentUiConfig, "messenger", null, null));

            CommunityLeaveHelper leaveHelper1 = (CommunityLeaveHelper) LazyProvider4.get(row.leaveHelperLazy);
            long id = this.threadKey.getCanonicalId();
            FbUserSession session1 = row.fbUserSession;
            // The flow receives the thread's canonical id and the admin flag. Its callback is
            // given the menu config, row, name and tag for use once the flow reports back.
            leaveHelper1.showLeaveFlow(context, session1, this.community, row.rowListener, row.colorScheme, new LeaveCommunityCallback(this.community, menuConfig, row, this.communityName, this.tag, 2), id, isMessengerAdmin);
        } else {
            // Reached when either the community or the thread key is null.
            LeaveCommunityRowImplementation leaveCommunityRowImplementation = row;
            Context context = leaveCommunityRowImplementation.context;
            LazyProvider4.ensureOpen(leaveCommunityRowImplementation.leaveHelperLazy);
            CommunityLeaveHelper.showFallbackDialog(context, leaveCommunityRowImplementation.colorScheme, this.communityName, this.tag);
        }
        TraceLogger2.end(-255790944, level);
    }
}
