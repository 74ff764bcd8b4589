/*
 * Bundles a context, a session, an inbox row, a montage bucket preview, a User, a screen host, a
 * Note and a string as public fields; any of them may be null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;

public final class InboxRowHolder {
    public Context context;

    public FbUserSession userSession;

    public InboxRow inboxRow;

    public MontageBucketPreview montageBucketPreview;

    public User user;

    public ScreenHost screenHost;

    public Note note;

    public String stringOne;
}
