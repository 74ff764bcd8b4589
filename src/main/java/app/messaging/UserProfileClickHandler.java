/*
 * Opens a profile when a profile card item is tapped. bind reads the user id from the item's
 * content and, when it parses to a Long, calls ProfileLauncher with the stored session and the
 * context. getCount and isVisible return fixed values.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

public final class UserProfileClickHandler implements ViewModelBinder {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    @NeverInline
    public UserProfileClickHandler(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public int getCount(ComponentContextRef componentContextRef) {
        return 0;
    }

    @Override
    public boolean isVisible(ComponentContextRef componentContextRef) {
        return true;
    }

    @Override
    public void bind(Context context, View view, ComponentContextRef componentContextRef) {
        NullChecks.checkContextNotNull(context);
        NullChecks.checkItemNotNull(componentContextRef);
        // The content must be a ProfileCardModel or the cast throws; a null parse result makes the
        // tap do nothing.
        Long userId = LongParser.toLongOrNull(((ProfileCardModel) ((FilterItemInput) componentContextRef).content).userId);
        if (userId != null) {
            UserKey.fromId(userId);
            ProfileLauncher.open(this.userSession, context);
        }
    }
}
