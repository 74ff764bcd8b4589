/*
 * Keeps a session, a context, a player view controller, a VitoViewHolder, a view group, a player
 * context and a CallerContext together as public fields with no methods.
 */
package app.messaging;

import android.content.Context;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class VideoPlayerHolder {
    public FbUserSession userSession;

    public Context context;

    public PlayerViewController playerViewController;

    public VitoViewHolder viewHolder;

    public ViewGroup viewGroup;

    public PlayerContextHolder playerContext;

    public CallerContext callerContext;
}
