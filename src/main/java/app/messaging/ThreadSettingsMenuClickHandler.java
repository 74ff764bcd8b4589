/*
 * Menu click handler that captures a session, a user key and a display name when it is
 * constructed. When the one matching menu item is clicked, it shows a confirmation dialog through
 * the controller. The dialog's positive button runs a confirm action for that user, and the
 * negative button only dismisses. Clicks on any other item are ignored.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.MenuItem;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;

public final class ThreadSettingsMenuClickHandler implements MenuItemCallback {
    public final UserDialogController host;

    public final String displayName;

    public final UserKey userKey;

    public final FbUserSession sessionUser;

    public ThreadSettingsMenuClickHandler(FbUserSession fbUserSession, UserDialogController controller, UserKey userKey, String str) {
        this.host = controller;
        this.sessionUser = fbUserSession;
        this.userKey = userKey;
        this.displayName = str;
    }

    @Override
    public final void onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.id_0x7f0b0fe2) {
            UserDialogController controller = this.host;
            FbUserSession fbUserSession = this.sessionUser;
            UserKey key = this.userKey;
            String name = this.displayName;
            // The controller's callback is created lazily on the first click and reused on later
            // clicks.
            if (controller.callback == null) {
                controller.callback = new ControllerCallback(controller, 4);
            }
            Context context = controller.context;
            Resources resources = context.getResources();
            String message;
            // Without a display name a generic message resource is used; otherwise the name is
            // formatted into a separate string resource.
            if (name == null) {
                message = resources.getString(2132030800);
            } else {
                message = MessagingHelpers2.getFormattedString(resources, name, 2132030799);
            }
            Preconditions.checkNotNullExpressionValue(message);
            DialogBuilder builder = new DialogBuilder(context);
            builder.setMessage(message);
            // The confirm listener gets the session, key and controller captured at construction,
            // so it acts on the user this handler was built for.
            builder.setPositiveButton(new ConfirmActionListener(6, fbUserSession, key, controller), 2132022450);
            builder.setNegativeButton(new DismissClickListener(3), 2132022428);
            Dialog dialog = builder.create();
            DialogStyler.apply(dialog);
            dialog.show();
        }
    }
}
