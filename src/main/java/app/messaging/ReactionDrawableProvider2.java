/*
 * Looks up a drawable for a reaction emoji within a session. It asks the session's reactions model
 * for the drawable of a default-type Reaction built from the string. When that returns null, it
 * falls back to an emoji loader from the registry at the default size. The context is the
 * application, or a default, captured at construction.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.reactions.model.Reaction;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionDrawableProvider2 {
    public final Context context;
    public final ServiceLocator7 fallbackRegistry;

    @NeverInline
    public ReactionDrawableProvider2() {
        this.fallbackRegistry = RectFactory.create();
        this.context = RuntimeHelpers.applicationOrDefault();
    }

    public final Drawable getReactionDrawable(FbUserSession fbUserSession, String str) {
        Drawable reactionDrawable;
        Reaction reaction;
        Preconditions2.ensureNonNull(fbUserSession);
        Preconditions2.ensureNonNullString(str);
        ReactionsModel2 reactionsModel = (ReactionsModel2) ServiceLocator4.getService(fbUserSession, 65964);
        reaction = new Reaction(str, ReactionTypes.DEFAULT_TYPE);
        reactionDrawable = reactionsModel.getReactionDrawable(this.context, reaction);
        if (reactionDrawable == null) {
            reactionDrawable = ((EmojiDrawableLoader) ServiceLocator7.get(this.fallbackRegistry)).load(str, DrawableSizes.DEFAULT);
        }
        return reactionDrawable;
    }
}
