/*
 * Supplies Drawables, each needing a Context: a default, one for a specific Reaction under a user
 * session, a fallback, a call-reaction one and a chevron.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.reactions.model.Reaction;

public interface ReactionDrawableProvider {
    Drawable getDrawable(Context context);

    Drawable getDrawable(Context context, FbUserSession fbUserSession, Reaction reaction);

    Drawable getFallbackDrawable(Context context);

    Drawable getCallReactionDrawable(Context context);

    Drawable getChevronDrawable(Context context);
}
