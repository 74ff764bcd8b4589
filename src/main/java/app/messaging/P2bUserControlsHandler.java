/*
 * For the P2B user controls capability, and only when controller is set, this opens the P2B
 * controller for the other user of a one-to-one thread. It attaches a UserControlsListener tagged
 * 1 to the returned result.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class P2bUserControlsHandler implements ContextCallback {
    public P2bControlsHost controller;
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public void onContextReady(Context context, Binding binding) {
        Preconditions2.checkParameterNotNull(context);
        Preconditions2.checkArgumentNotNull(binding);
        if (binding.getActionType() == CapabilityInfo.ADMIN_MSG_P2B_USER_CONTROLS && this.controller != null) {
            ThreadKey key = this.threadKey;
            // Keys that are not one-to-one are skipped; the other user's id is turned into the
            // UserKey.
            if (ThreadKey.isOneToOneKey(key)) {
                BooleanUtils3.getP2bController().open(context, this.session, UserKey.fromFbId(key.getOtherUserId())).addListener(new UserControlsListener(this, 1));
            }
        }
    }
}
